package com.fenvevia.base.util.di.core;

public interface DiProvider {
    /**
     * Every provider reports a scope; DiModule and DiScope both extend this.
     */
    DiScope getScope();
}
