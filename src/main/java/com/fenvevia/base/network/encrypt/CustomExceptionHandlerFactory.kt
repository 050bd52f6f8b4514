/*
 * Builds a CustomExceptionHandler by resolving a Context, an ErrorResultManager and a ParamsHelper
 * from the container, in that order, and passing them straight to its constructor.
 */
package com.fenvevia.base.network.encrypt

import android.content.Context
import com.fenvevia.base.network.encrypt.exception.CustomExceptionHandler
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.get
import app.errorhandling.ErrorResultManager

internal val CustomExceptionHandlerFactory: (DiContainer) -> CustomExceptionHandler = { container ->
    CustomExceptionHandler(
        container.get<Context>(),
        container.get<ErrorResultManager>(),
        container.get<ParamsHelper>()
    )
}
