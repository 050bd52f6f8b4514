/*
 * Supplies one object of the common module for each kind. Kinds 0 to 7 hand back the default
 * locale and shared helpers and instances. Kind 8 builds a ServiceLocator over a DiModule resolved
 * from the module. Any other kind, negative values included, creates a new AppConstantsImpl.
 */
package com.fenvevia.base.util

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenvevia.aeri.core.util.GsonUtils
import com.fenvevia.base.util.app.AppConstantsImpl
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.DiModule
import condition.ConditionDefaults
import condition.ConditionRegistry
import service.ServiceLocator
import java.util.Locale
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Each kind is one provider of the common module
class CommonModuleProvider(val kind: Int) : (DiModule) -> Any {

    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(module: DiModule): Any {
        return when (kind) {
            // The default is read on each call, so the result is whatever default locale is set
            // when the provider runs.
            0 -> Locale.getDefault()
            1 -> DiGlobalModule
            2 -> ConditionRegistry
            3 -> ConditionDefaults
            4 -> GsonUtils.getInstance().gson
            5 -> GsonUtils.getInstance()
            6 -> ContextUtil.getHandler()
            7 -> LocalBroadcastManager.getInstance(ContextUtil.application)
            8 -> {
                val moduleType = typeOf<DiModule>()
                // DiModule is not nullable, so a failed resolve is rethrown instead of passing
                // null to ServiceLocator.
                val diModule = module.resolver(moduleType.javaType).resolve("")
                    .getOrElse { if (moduleType.isMarkedNullable) null else throw it } as DiModule
                ServiceLocator(diModule)
            }
            else -> AppConstantsImpl()
        }
    }
}
