package com.fenvevia.base.util.di.core;

public interface DiBinding {

    SingletonFactory getFactory();

    /**
     * Resolves against the container passed in; DiContainerFactory passes the builder itself.
     */
    Object resolve(DiContainer diContainer);
}
