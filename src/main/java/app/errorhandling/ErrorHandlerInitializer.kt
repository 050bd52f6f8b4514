@file:OptIn(ExperimentalStdlibApi::class)

package app.errorhandling

import androidx.recyclerview.widget.u_2
import com.fenvevia.base.util.di.app.AppDiModule
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiScope
import com.fenvevia.base.util.di.core.DiScopes
import com.fenvevia.base.util.di.core.ModuleProvider
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ErrorHandlerInitializer(
    @JvmField val module: DiContainer,
    errorResultManager: ErrorResultManager
) : AppDiModule {

    override val scope: DiScope
        get() = DiScopes.scopeOf(this)

    override val dependencies: List<Any>
        get() = emptyList()

    override val order: Int
        get() = 0

    /**
     * The resolved binding must be a ModuleProvider whose value is an Iterable of AppLogger
     * entries. Otherwise a cast throws ClassCastException before the check runs.
     */
    override suspend fun initialize() {
        val type = typeOf<AppLogger>().javaType
        val loggers = ((module.resolve(type) as ModuleProvider).get() as Iterable<*>).iterator()

        // Fails as soon as the provider yields any entry
        if (loggers.hasNext()) {
            throw u_2.h(loggers)
        }
    }
}
