package com.fenvevia.base.util.di.core;

public interface Ordered {
    /**
     * Implementations return a fixed int; RxDiModule returns 0.
     */
    int getOrder();
}
