package com.fenvevia.base.util.di.core

interface Ordered {
    /**
     * Implementations return a fixed int; RxDiModule returns 0.
     */
    val order: Int
}
