package com.fenvevia.base.util.di.app

import java.lang.reflect.Type

/** Launches the [stageType] stage of the global container (launchStage, as the app's DI set-up names it). */
fun DiGlobalModule.registerModule(stageType: Type) = launchStage(stageType)
