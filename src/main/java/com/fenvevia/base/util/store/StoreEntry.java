/*
 * Typed access to one stored value through get and set, with withPolicy taking a Function0 that
 * supplies values.
 */
package com.fenvevia.base.util.store;

import com.fenvevia.base.util.lang.ValueHolder;

import kotlin.jvm.functions.Function0;

/**
 * 值的持有对象，用于对存储的值的访问
 */
public interface StoreEntry<T> {
    ValueHolder accessor();
    T get();
    T getValue();
    void set(T value);
    StoreEntry<T> withPolicy(Function0<? extends T> getValue);
}
