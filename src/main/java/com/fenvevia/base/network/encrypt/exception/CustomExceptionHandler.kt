package com.fenvevia.base.network.encrypt.exception

import android.content.Context
import app.errorhandling.ErrorResultManager
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.util.NetworkCoreLogs
import com.fenvevia.base.util.di.app.DiGlobalModule

internal class CustomExceptionHandler(
    val context: Context,
    val errorResultManager: ErrorResultManager,
    val paramsHelper: ParamsHelper
) {
    val logger = NetworkCoreLogs.networkCoreLogger.createLogger("CustomExceptionHandler")

    companion object {
        // The Lazy from DiGlobalModule is resolved only on the first read. Later reads reuse that
        // value.
        private val instance: CustomExceptionHandler by PropertyValueProvider(
            DiGlobalModule.inject<CustomExceptionHandler>(),
            0
        )
    }
}
