package com.fenvevia.base.util.di.core;

import java.lang.reflect.Type;

public interface DiResolver {
    DiInstances DEFAULT_INSTANCES = DiInstances.DEFAULT;

    Object create(DiContainer diContainer, Type type, String str, DiBinding diBinding);

    /**
     * DiContainerFactory calls this with either the builder or a container bound inside it.
     */
    ScopeWrapper bindModule(DiContainer diContainer);
}
