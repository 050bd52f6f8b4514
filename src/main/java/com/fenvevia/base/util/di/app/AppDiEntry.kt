package com.fenvevia.base.util.di.app

/**
 * The default init entry that CommonModule binds: it has nothing of its own to run; its place in
 * the init order is what it adds.
 */
class AppDiEntry : AppDiModule {
    override suspend fun initialize() {}
}
