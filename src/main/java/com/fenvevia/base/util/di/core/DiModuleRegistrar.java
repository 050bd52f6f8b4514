package com.fenvevia.base.util.di.core;

public interface DiModuleRegistrar extends DiModule {
    /**
     * Receives the builder to add bindings, and as a DiModule it also carries scope and order.
     */
    void register(DiModuleBuilder diModuleBuilder);
}
