/*
 * Creates Store instances for one type string, given an identity and owner.
 */
package com.fenvevia.base.util.store;

/**
 * 存储信息注册工厂类
 */
public interface StoreFactory {
    String getType();
    Store create(int identity, String owner);
}
