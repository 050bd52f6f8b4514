package com.fenvevia.base.util.store;

import callback.EventCallback;

import java.util.Map;

/**
 * 通用存储对象
 */
public interface Store {
    /**
     * Entries are addressed by StoreKey, and getEntry returns an accessor bound to one key's
     * value.
     */
    StoreIdentity getIdentity();
    StoreSpec getConfig();
    void mergeFrom(Store data);

    void clear();
    Object get(StoreKey key);
    void put(StoreKey key, Object value);
    void remove2(StoreKey key);
    boolean contains(StoreKey key);
    StoreEntry getEntry(StoreKey key);
    Map getAll();

    /**
     * 添加存储事件监听
     * @param callback: 回调方法
     */
    void addListener(EventCallback callback);
}
