/*
 * Builds a CheckCodeCrypto from the container's Context each time this factory function is
 * invoked.
 */
package com.fenvevia.base.network.encrypt

import android.content.Context
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.get
import network.crypto.CheckCodeCrypto

internal val CheckCodeCryptoFactory: (DiContainer) -> CheckCodeCrypto = { container ->
    CheckCodeCrypto(container.get<Context>())
}
