package com.fenvevia.base.util.di.app

import com.fenvevia.base.util.di.core.DiModule

interface AppDiModule : DiModule {
    /**
     * Runs once as an init entry (see InitializerEntry).
     */
    suspend fun initialize()
}
