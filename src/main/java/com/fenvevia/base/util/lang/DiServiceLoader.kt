package com.fenvevia.base.util.lang

import com.fenvevia.base.util.CommonUtils
import com.fenvevia.base.util.app.AppFlags
import java.util.ServiceLoader
import java.util.concurrent.Callable

/*
* DiServiceLoader provides a way to load services by their service type.
*
* Two mechanisms are supported:
* a registry of service factories, used when enableRegistry is set,
* and SPI through ServiceLoader.
*
* To apply SPI,
* services should be declared in file META-INF/services/xxx.
* */
object DiServiceLoader {
    private val registry by lazy { mutableMapOf<Class<*>, Callable<*>>() }

    var enableRegistry = false

    fun <S> load(c: Class<S>): Iterable<S> {
        if (enableRegistry) {
            // An empty registry or a service with no factory falls through to SPI.
            registry.takeIf(Map<*, *>::isNotEmpty)?.get(c)?.also {
                if (AppFlags.enabled) {
                    CommonUtils.log.withTag("DiServiceLoader")
                        .debug("#DiServiceLoader: " + ("load service with registry: " + c))
                }
            }?.let {
                // Factories must return an Iterable of the keyed service; this unchecked cast
                // defers a wrong type to first use.
                @Suppress("UNCHECKED_CAST")
                return it.call() as Iterable<S>
            }
        }

        if (AppFlags.enabled) {
            CommonUtils.log.withTag("DiServiceLoader")
                .debug("#DiServiceLoader: load service with SPI: service=$c, enableRegistry=$enableRegistry")
        }

        // Providers are instantiated lazily during iteration, so a bad provider entry fails there,
        // not here.
        val loader = ServiceLoader.load(c)

        return loader
    }

}
