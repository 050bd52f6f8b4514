/*
 * When run, resolves a ModuleProvider by DiModule's Java type, gets its Result with an empty key,
 * and passes the module to the callback; a failed Result throws instead.
 */
package app.di

import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.ModuleProvider
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

class ModuleInstallAction(@JvmField val module: DiModule, @JvmField val callback: (DiModule) -> Unit) : () -> Unit {
    override fun invoke() {
        val moduleType = typeOf<DiModule>().javaType
        val provider = module.resolve(moduleType) as ModuleProvider<Result<DiModule>>
        val result = provider.get("")
        callback(result.getOrThrow())
    }
}
