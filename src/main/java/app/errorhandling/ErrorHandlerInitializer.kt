@file:OptIn(ExperimentalStdlibApi::class)

package app.errorhandling

import com.fenvevia.base.util.di.app.AppDiModule
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiScope
import com.fenvevia.base.util.di.core.keyOf
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ErrorHandlerInitializer(
    @JvmField val module: DiContainer,
    errorResultManager: ErrorResultManager
) : AppDiModule {

    override val scope: DiScope
        get() = keyOf(this)

    override val dependencies: List<Any>
        get() = emptyList()

    override val order: Int
        get() = 0

    /**
     * Every AppLogger bound in the container is resolved; any such entry fails the init.
     */
    override suspend fun initialize() {
        val type = typeOf<AppLogger>().javaType
        val loggers = module.getProvider(type).getAll<Any?>().iterator()

        // Fails as soon as the provider yields any entry
        if (loggers.hasNext()) {
            throw NotImplementedError()
        }
    }
}
