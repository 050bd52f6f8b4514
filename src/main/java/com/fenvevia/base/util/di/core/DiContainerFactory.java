package com.fenvevia.base.util.di.core;

import java.util.Iterator;

/**
 * Id 0 builds the scope wrapper through a resolver; any other id builds the intercepted container.
 */
public final class DiContainerFactory implements Y6.a_2 {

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
                DiBinding binding = DiModuleKt.findBinding(builder, DiContainer.class, "");
                DiContainer bound = null;
                Object instance;
                // With no binding, or a binding that resolves to something other than a container,
                // the builder itself is used.
                if (binding != null) {
                    instance = binding.resolve(builder);
                } else {
                    instance = null;
                }
                if (instance instanceof DiContainer) {
                    bound = (DiContainer) instance;
                }
                DiContainer container = bound == null ? builder : bound;
                boolean debug = builder.debug;
                DiResolver defaultResolver = DiResolverDefaults.RESOLVER;
                // Debug mode creates a new DebugDiResolver on every call; otherwise the shared
                // default resolver is used.
                return (debug ? new DebugDiResolver() : defaultResolver).bindModule(container);
            }
            default: {
                DiModuleBuilderImpl builder = this.f$0;
                DiContainer container;
                if (builder.debug) {
                    DiDebugSupport support = DiDebugSupport.INSTANCE;
                    DiModuleRaw raw = new DiModuleRaw(builder);
                    // In debug mode the raw container is combined with a debug wrapper of itself
                    // before any interceptor runs.
                    container = raw.combine(support.wrap(raw));
                } else {
                    container = new DiModuleRaw(builder);
                }
                // Each interceptor wraps the container in turn.
                Iterator iterator = builder.interceptors.iterator();
                // List order matters: the last interceptor produces the outermost container.
                while (iterator.hasNext()) {
                    container = ((DiModuleInterceptor) iterator.next()).intercept(container);
                }
                return container;
            }
        }
    }
}
