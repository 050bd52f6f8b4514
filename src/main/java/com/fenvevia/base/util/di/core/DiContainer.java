package com.fenvevia.base.util.di.core;

import java.lang.reflect.Type;
import java.util.Map;

public interface DiContainer {

    DiModuleCompanion COMPANION = DiModuleCompanion.INSTANCE;

    DiContainer combine(DiContainer diContainer);

    /**
     * Lookup uses both type and name; DiContainerFactory looks up the default container binding
     * with an empty name.
     */
    DiBinding getBinding(Type type, String str);

    DiResolver getResolver();

    Object resolveInstance(Type type, String str);

    Map getAllBindings();

    Map getBindingsByType(Type type);

    Object findInstance(Type type, String str);

    DiMarker getMarker(Type type);
}
