/*
 * Pairs an initializer with a volatile cache slot, so a value written there by one thread is
 * visible to other threads.
 */
package com.fenvevia.base.util.lang;

public final class LazyHolder {

    public final kotlin.jvm.functions.Function0<?> initializer;

    public volatile Object cachedValue;

    public LazyHolder(kotlin.jvm.functions.Function0<?> initializer) {
        this.initializer = initializer;
    }
}
