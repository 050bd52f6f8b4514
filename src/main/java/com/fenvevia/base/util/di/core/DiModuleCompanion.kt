/*
 * Wraps a builder block in a kind-0 ModuleLaunchFunction to make a DiModuleCreator.
 */
package com.fenvevia.base.util.di.core

object DiModuleCompanion {
    val builder = DiModuleBuilderImpl()

    fun create(fn: BuilderScope.() -> Unit): DiModuleCreator {
        val p = ModuleLaunchFunction(0, fn)
        return DiModuleCreator(p)
    }
}
