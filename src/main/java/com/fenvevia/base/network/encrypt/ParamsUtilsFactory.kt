package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.encrypt.params.ParamsUtils
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.ModuleProvider
import com.google.gson.Gson
import kotlin.reflect.typeOf

/**
 * Both dependencies resolve under the empty name; getOrThrow makes a missing binding fail
 * construction.
 */
private val ParamsUtilsFactory: (DiContainer) -> ParamsUtils = { container ->
    ParamsUtils(
        (container.resolve(typeOf<Gson>()) as ModuleProvider).get<Gson>("").getOrThrow(),
        (container.resolve(typeOf<ParamsHelper>()) as ModuleProvider).get<ParamsHelper>("").getOrThrow()
    )
}
