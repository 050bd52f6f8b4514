/*
 * Produces a DI container from a DiModuleBuilderImpl, with the class id choosing the route. Id 0
 * looks for a DiContainer bound under the empty name, falls back to the builder itself, and binds
 * the result into a resolver. Any other id wraps the builder in a DiModuleRaw and passes that
 * through each registered interceptor in iteration order.
 */
package com.fenvevia.base.util.di.core;

import java.util.Iterator;

public final class DiContainerFactory implements kotlin.jvm.functions.Function0<Object> {

    public final int $r8$classId;
    public final DiModuleBuilderImpl f$0;

    public DiContainerFactory(DiModuleBuilderImpl f$0, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.f$0 = f$0;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                // A container bound in the builder itself takes the builder's place.
                DiModuleBuilderImpl builder = this.f$0;
                DiBinding binding = builder.getFactory(DiContainer.class, "");
                DiContainer bound = null;
                Object instance;
                if (binding != null) {
                    instance = binding.create(builder);
                } else {
                    instance = null;
                }
                // A missing binding, a null instance, or an instance that is not a DiContainer all
                // leave bound null, so the builder itself is used.
                if (instance instanceof DiContainer) {
                    bound = (DiContainer) instance;
                }
                DiContainer container = bound == null ? builder : bound;
                boolean debug = builder.debug;
                DiResolver defaultResolver = UnscopedScope.INSTANCE;
                // Debug mode creates a new CycleCheckScope on every call; otherwise the shared
                // default resolver is used.
                return (debug ? new CycleCheckScope() : defaultResolver).bindModule(container);
            }
            default: {
                DiModuleBuilderImpl builder = this.f$0;
                DiContainer container;
                container = new DiModuleRaw(builder);
                // Each interceptor wraps the container in turn.
                Iterator iterator = builder.interceptors.iterator();
                while (iterator.hasNext()) {
                    // Each interceptor receives the previous one's result. With interceptors [A,
                    // B] the result is B.intercept(A.intercept(raw)), and an empty list returns
                    // the raw container unchanged.
                    container = ((DiModuleInterceptor) iterator.next()).intercept(container);
                }
                return container;
            }
        }
    }
}
