/*
 * Wraps a FansClubResult in an exception whose ErrorResult is derived from that result.
 */
package com.fenvevia.base.network.encrypt.exception

import app.errorhandling.ErrorResultOwner
import app.errorhandling.wrapError
import com.fenvevia.base.network.encrypt.model.FansClubResult
import com.fenvevia.base.util.error.ErrorResult

/**
 * Unified Exception for Fans Club Data Error
 */
class FansClubDataException(
    var resultInfo: FansClubResult<*>,
) : RuntimeException(), ErrorResultOwner {

    /**
     * resultInfo is a var, so this always reflects the result currently assigned.
     */
    override val errorResult: ErrorResult
        get() = resultInfo.wrapError(this)
}
