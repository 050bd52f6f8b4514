/*
 * Defines a keyed data store contract: read, write, remove and test values by StoreKey, fetch
 * typed entries or a snapshot map, merge in another store, and register callbacks that receive the
 * store.
 */
package com.fenvevia.base.util.store;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * 通用存储对象
 */
public interface Store extends StoreBase {
    StoreIdentity getIdentity();
    StoreSpec getConfig();
    void mergeFrom(Store data);

    void clear();
    Object get(StoreKey key);
    void put(StoreKey key, Object value);
    void remove(StoreKey key);
    boolean contains(StoreKey key);
    <T> StoreEntry<T> getEntry(StoreKey key);
    Map<? extends StoreKey, ?> getAll();

    /**
     * 添加存储事件监听
     * @param callback: 回调方法
     */
    void addListener(Function1<? super Store, Unit> callback);
}
