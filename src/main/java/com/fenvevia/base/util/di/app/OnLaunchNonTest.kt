package com.fenvevia.base.util.di.app

import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModuleBuilder

/** Runs [block] when the app starts, as [onLaunch] does, except in a test build (AppConfig.isTest). */
fun DiModuleBuilder.onLaunchNonTest(block: DiContainer.() -> Unit) = onLaunch {
    if (!AppConfig.getInstance().isTest) block()
}
