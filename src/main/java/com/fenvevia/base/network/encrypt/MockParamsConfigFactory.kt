/*
 * Builds a new MockParamsConfig whose autoInfo is set to the fixed AutoInfo(2, "vin", 1) on every
 * call.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.model.AutoInfo
import com.fenvevia.base.network.encrypt.params.MockParamsConfig
import com.fenvevia.base.util.di.core.DiContainer

internal val MockParamsConfigFactory: (DiContainer) -> MockParamsConfig = { container ->
    MockParamsConfig().apply {
        autoInfo = AutoInfo(2, "vin", 1)
    }
}
