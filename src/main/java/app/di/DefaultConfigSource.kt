package app.di

import com.fenvevia.base.util.di.core.BindingProvider
import com.fenvevia.base.util.di.core.DiBinding
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.DiModuleInterceptor
import com.fenvevia.base.util.di.core.DiValueHolder
import com.fenvevia.base.util.di.core.unwrapModule
import com.fenvevia.base.util.lang.ParameterizedTypeImpl
import com.fenvevia.base.util.lang.TypeUtils
import java.lang.reflect.Type

object DefaultConfigSource : DiModuleInterceptor {
    /**
     * Differs from createTransientProvider only in the flag passed: 1 here, 0 there.
     */
    override fun createProvider(factory: DiBinding<*>): BindingProvider<*> =
        BindingProvider(factory, 1)

    override fun createBinding(module: DiModule): DiModule =
        module.extend(unwrapModule(this, module))

    override fun createTransientProvider(factory: DiBinding<*>): BindingProvider<*> =
        BindingProvider(factory, 0)

    /**
     * For String this yields DiValueHolder<DefaultConfigSource, String>.
     */
    override fun resolveHolder(type: Type): ParameterizedTypeImpl =
        TypeUtils.newParameterizedType(DiValueHolder::class.java, DefaultConfigSource::class.java, type)
}
