/*
 * Adapts a stored block to a one-argument function chosen by kind: kind 0 runs it on a builder
 * scope made from the argument, and other kinds register the argument module with ModuleHooks.
 */
package com.fenvevia.base.util.di.core

import hooks.ModuleHooks
import app.di.ModuleInstallAction

class ModuleLaunchFunction(val kind: Int, val block: Function1<*, *>)
    : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> (block as (BuilderScope) -> Unit).invoke((p1 as DiModuleBuilder).createBuilder())
            1 -> {
                val module = p1 as DiModule
                ModuleHooks.addModule(module, ModuleInstallAction(module, block, 1))
            }
            else -> {
                val module = p1 as DiModule
                ModuleHooks.addModule(module, ModuleInstallAction(module, block, 0))
            }
        }
        return Unit
    }
}
