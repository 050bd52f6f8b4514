/*
 * Builds a fresh ParamsHolder; ParamsUtils is resolved first and its result is dropped, so that
 * binding's failure or side effects happen before construction.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.encrypt.params.ParamsHolder
import com.fenvevia.base.network.encrypt.params.ParamsUtils
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.get

internal val ParamsHolderFactory: (DiContainer) -> ParamsHolder = { container ->
    container.get<ParamsUtils>()
    ParamsHolder()
}
