/*
 * Builds a ParamsSigner from the container's Gson and ParamsHelper, resolved in that order, each
 * time this factory is invoked.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.encrypt.params.ParamsSigner
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.get
import com.google.gson.Gson

internal val ParamsUtilsFactory: (DiContainer) -> ParamsSigner = { container ->
    ParamsSigner(
        container.get<Gson>(),
        container.get<ParamsHelper>()
    )
}
