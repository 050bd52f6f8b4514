package service

import java.util.ServiceLoader
import java.util.concurrent.ConcurrentHashMap

/** Services by their type: the first implementation that java.util.ServiceLoader finds, kept once found; null when none is declared. */
object ServiceRegistry {
    private val services = ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    fun <T : Any> getService(type: Class<T>): T? {
        val found = services[type] ?: ServiceLoader.load(type).firstOrNull()?.also { services[type] = it }
        return type.cast(found)
    }
}
