/*
 * Wraps a CloudResult in an exception whose ErrorResult is taken from that result.
 */
package com.fenvevia.base.network.encrypt.exception

import app.errorhandling.ErrorResultOwner
import app.errorhandling.wrapError
import com.fenvevia.base.network.encrypt.model.CloudResult
import com.fenvevia.base.util.error.ErrorResult

/**
 * Exception for cloud data results.
 */
class DataException(val resultInfo: CloudResult<*>) : RuntimeException(), ErrorResultOwner {

    /**
     * wrapError receives this exception, so it is computed anew on each access.
     */
    override val errorResult: ErrorResult
        get() = resultInfo.wrapError(this)
}
