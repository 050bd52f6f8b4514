/*
 * Contract for starting remote time setup, with a shared instance taken lazily from the global DI
 * module.
 */
package com.fenvevia.base.network.encrypt.remotetime

import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.inject

interface RemoteTimeProvider {
    fun initialize()

    companion object {
        val instance: RemoteTimeProvider by DiGlobalModule.inject()
    }
}
