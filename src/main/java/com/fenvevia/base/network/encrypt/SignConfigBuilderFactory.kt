/*
 * Builds a SignConfigBuilder around the container's ParamsHelper, resolving it again each time
 * this factory is invoked.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.encrypt.params.SignConfigBuilder
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.get

internal val SignConfigBuilderFactory: (DiContainer) -> SignConfigBuilder = { container ->
    SignConfigBuilder(
        container.get<ParamsHelper>()
    )
}
