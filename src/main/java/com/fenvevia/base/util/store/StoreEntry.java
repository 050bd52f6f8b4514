package com.fenvevia.base.util.store;

import callback.ValueProvider;
import com.fenvevia.base.util.lang.ValueHolder;

/**
 * 值的持有对象，用于对存储的值的访问
 */
public interface StoreEntry {
    /**
     * One stored value; withPolicy takes a ValueProvider and returns a StoreEntry for callers to
     * use.
     */
    ValueHolder getValueType();
    Object get();
    Object getValue();
    void set(Object value);
    StoreEntry withPolicy(ValueProvider getValue);
}
