/*
 * Hooks applied to a DI module. DiContainerFactory calls intercept on each registered interceptor,
 * chaining the returned containers.
 */
package com.fenvevia.base.util.di.core;

import com.fenvevia.base.util.lang.ParameterizedTypeImpl;

import java.lang.reflect.Type;

public interface DiModuleInterceptor {

    FactoryWrapper createBinding(DiBinding diBinding);

    DiContainer intercept(DiContainer diContainer);

    FactoryWrapper createProvider(DiBinding diBinding);

    ParameterizedTypeImpl resolveHolder(Type type);
}
