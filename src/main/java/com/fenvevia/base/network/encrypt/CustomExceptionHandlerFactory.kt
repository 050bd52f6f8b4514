package com.fenvevia.base.network.encrypt

import android.content.Context
import com.fenvevia.base.network.encrypt.exception.CustomExceptionHandler
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.ModuleProvider
import com.fenvevia.base.util.error.ErrorResultManager
import kotlin.reflect.typeOf

/**
 * Context, ErrorResultManager and ParamsHelper resolve in argument order; the first missing one
 * throws and the rest are never resolved.
 */
private val CustomExceptionHandlerFactory: (DiContainer) -> CustomExceptionHandler = { container ->
    CustomExceptionHandler(
        (container.resolve(typeOf<Context>()) as ModuleProvider).get<Context>("").getOrThrow(),
        (container.resolve(typeOf<ErrorResultManager>()) as ModuleProvider).get<ErrorResultManager>("").getOrThrow(),
        (container.resolve(typeOf<ParamsHelper>()) as ModuleProvider).get<ParamsHelper>("").getOrThrow()
    )
}
