/*
 * Minimal store contract: an identity plus get and put by StoreKey.
 */
package com.fenvevia.base.util.store;

/**
 * 数据存储基类
 */
public interface StoreBase {
    StoreIdentity getIdentity();
    Object get(StoreKey key);
    void put(StoreKey key, Object value);
}
