package com.fenvevia.base.util.lang;

public final class LazyHolder {

    public final L5.e_2 initializer;

    /**
     * Volatile, so a value written by one thread is visible to readers on other threads.
     */
    public volatile Object cachedValue;

    public LazyHolder(L5.e_2 initializer) {
        this.initializer = initializer;
    }
}
