package com.fenvevia.base.util

import com.fenvevia.aeri.core.constants.ActivityControl
import com.fenvevia.base.util.app.AppConfig
import kotlinx.coroutines.CoroutineScope

/**
 * 基础工具配置类
 */
data class Options(
    val appConfig: AppConfig?,
    val activityControl: ActivityControl?,
    val log: LogAdapter?,
    val moduleFactory: Function1<*, *>?,
    val initCoroutineScope: CoroutineScope?,
    val isSpiTransformEnabled: Boolean?
)
