/*
 * Supplies a new DefaultParamsProvider as the EncryptParamsProvider on every call; nothing is read
 * from the container.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.params.DefaultParamsProvider
import com.fenvevia.base.network.encrypt.params.EncryptParamsProvider
import com.fenvevia.base.util.di.core.DiContainer

internal val DefaultParamsProviderFactory: (DiContainer) -> EncryptParamsProvider = { container ->
    DefaultParamsProvider()
}
