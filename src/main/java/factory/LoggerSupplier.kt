package factory

import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.dilink_flutter_base_plugin.logger.LoggerApi2

/** Supplies a logger by [kind]: 1 the plugin logger bound in the DI container (null when none is bound). */
class LoggerSupplier(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> DiGlobalModule.getOrNullByClass(LoggerApi2::class.java)
        else -> null
    }
}
