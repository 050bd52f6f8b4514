package com.fenvevia.base.network.encrypt

import android.content.Context
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.ModuleProvider
import network.crypto.CheckCodeCrypto
import kotlin.reflect.typeOf

/**
 * Needs only the Android Context, resolved under the empty name; a missing binding throws.
 */
private val CheckCodeCryptoFactory: (DiContainer) -> CheckCodeCrypto = { container ->
    CheckCodeCrypto((container.resolve(typeOf<Context>()) as ModuleProvider).get<Context>("").getOrThrow())
}
