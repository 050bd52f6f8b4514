/*
 * Builds one initializer entry for a dependency container, and the kind given at construction
 * decides what is built. Every entry pairs a new AtomicBoolean set to false with its target, so no
 * entry starts out marked as initialized. Kind 0 needs nothing from the container, kind 1 takes an
 * ActivityControl from it, and every other kind takes a DiContainer and an ErrorResultManager.
 */
package com.fenvevia.base.util

import com.fenvevia.aeri.core.constants.ActivityControl
import com.fenvevia.aeri.core.constants.Initializer
import com.fenvevia.base.util.di.app.AppDiEntry
import com.fenvevia.base.util.di.app.InitializerEntry
import com.fenvevia.base.util.di.core.DiContainer
import app.errorhandling.ErrorHandlerInitializer
import app.errorhandling.ErrorResultManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Each kind provides one initializer entry, not yet initialized
class AppModuleProvider(val kind: Int) : (DiContainer) -> Any {

    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(module: DiContainer): Any {
        return when (kind) {
            0 -> InitializerEntry(AtomicBoolean(false), AppDiEntry())
            1 -> {
                val initialized = AtomicBoolean(false)
                val controlType = typeOf<ActivityControl>()
                // The type is not marked nullable, so isMarkedNullable is false and a failed
                // lookup is rethrown rather than turned into null.
                val activityControl = module.getProvider(controlType.javaType).get<Any?>("")
                    .getOrElse { if (controlType.isMarkedNullable) null else throw it } as ActivityControl
                InitializerEntry(initialized, Initializer(activityControl))
            }
            else -> {
                val initialized = AtomicBoolean(false)
                val moduleType = typeOf<DiContainer>()
                val diModule = module.getProvider(moduleType.javaType).get<Any?>("")
                    .getOrElse { if (moduleType.isMarkedNullable) null else throw it } as DiContainer
                val managerType = typeOf<ErrorResultManager>()
                val manager = module.getProvider(managerType.javaType).get<Any?>("")
                    .getOrElse { if (managerType.isMarkedNullable) null else throw it } as ErrorResultManager
                InitializerEntry(initialized, ErrorHandlerInitializer(diModule, manager))
            }
        }
    }
}
