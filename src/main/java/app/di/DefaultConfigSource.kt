/*
 * Acts as a DI module interceptor: bindings and providers are wrapped in FactoryWrapper with
 * different flags. Intercepted modules are merged with unwrapModule's result for this interceptor.
 */
package app.di

import com.fenvevia.base.util.di.core.DiBinding
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModuleInterceptor
import com.fenvevia.base.util.di.core.DiValueHolder
import com.fenvevia.base.util.di.core.FactoryWrapper
import com.fenvevia.base.util.di.core.unwrapModule
import com.fenvevia.base.util.lang.ParameterizedTypeImpl
import com.fenvevia.base.util.lang.TypeUtils
import java.lang.reflect.Type

object DefaultConfigSource : DiModuleInterceptor {
    /**
     * Differs from createProvider only in the flag passed: 1 here, 0 there.
     */
    override fun createBinding(factory: DiBinding): FactoryWrapper =
        FactoryWrapper(factory, 1)

    /**
     * The incoming module is the receiver of merge, so the value returned comes from that module
     * combined with what unwrapModule gives.
     */
    override fun intercept(module: DiContainer): DiContainer =
        module.merge(unwrapModule(this, module))

    override fun createProvider(factory: DiBinding): FactoryWrapper =
        FactoryWrapper(factory, 0)

    /**
     * Builds a parameterized DiValueHolder type from this class and the requested type through
     * TypeUtils.
     */
    override fun resolveHolder(type: Type): ParameterizedTypeImpl =
        TypeUtils.run { DiValueHolder::class.java.newParameterizedType(DefaultConfigSource::class.java, type) }
}
