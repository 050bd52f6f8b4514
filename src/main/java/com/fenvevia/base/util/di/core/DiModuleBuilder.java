package com.fenvevia.base.util.di.core;

import java.lang.reflect.Type;

public interface DiModuleBuilder {

    ScopedModule bind(Type type, String name, Y6.b_2 parameterFactory);

    ScopedModule bindFactory(Type type, String str, DiBinding diBinding);

    DiModuleBuilder getParent();

    DiModuleBuilder getRoot();

    DiModuleBuilder install(DiModuleRegistrar diModuleRegistrar);

    DiModuleBuilder addModule(DiContainer diContainer);

    /**
     * debug(true) makes DiContainerFactory use a fresh DebugDiResolver and combine the raw
     * container with a debug wrapper.
     */
    DiModuleBuilder debug(boolean z2);

    DiWrapper wrapper();
}
