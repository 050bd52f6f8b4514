/*
 * Registers BydCryptor as the Crypto implementation in a lazily built DiContainer, using the
 * Context taken from the container. AutoService lists the class as a DiModule for service loading,
 * and its order is 100.
 */
package com.fenvevia.base.network.unsafe

import android.content.Context
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModule
import com.fenvevia.base.util.di.core.Ordered
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.di.core.provide
import com.google.auto.service.AutoService
import network.crypto.Crypto

@AutoService(DiModule::class)
class UnsafeBydModule : DiModule.Owner, Ordered {
    override val module: DiContainer by lazy {
        DiContainer.single {
            run {
                provide<Crypto> { BydCryptor(get<Context>()) }
            }
        }
    }

    override val order: Int
        get() = 100
}
