package com.fenvevia.base.util

/** The app's root logger (CommonUtils.log), as the DI set-up's service-loader lambda names it. */
object LogManager {
    val root get() = CommonUtils.log
}
