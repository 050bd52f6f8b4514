/*
 * An exception for a failed API response that carries a string status and a display message. It
 * may also carry a NetworkErrorInfo. The constructors taking a NetworkErrorInfo copy its status
 * into the primary constructor and then keep the enum itself. errorStatus and code are parsed from
 * the status string on every access. errorResult packs the status, the message, the attached
 * NetworkErrorInfo and the exception itself into one ErrorResult.
 */
package com.fenvevia.base.network.encrypt.exception

import app.errorhandling.ErrorResultOwner
import com.fenvevia.base.util.error.ErrorResult
import com.fenvevia.base.util.error.ErrorStatus

/**
 * An exception representing a non-successful API response with an explicit error status.
 */
class ApiException(
    val status: String,
    val displayMessage: String,
    cause: Throwable?,
) : Exception(displayMessage, cause), ErrorResultOwner {

    /**
     * The setter is private, so this is set only through the NetworkErrorInfo constructors and
     * stays null otherwise.
     */
    var networkErrorInfo: NetworkErrorInfo? = null
        private set

    constructor(networkErrorInfo: NetworkErrorInfo, displayMessage: String) :
        this(networkErrorInfo, displayMessage, null)

    constructor(networkErrorInfo: NetworkErrorInfo, displayMessage: String, cause: Throwable?) :
        this(networkErrorInfo.status, displayMessage, cause) {
        // This runs after the primary constructor, so the status is already taken from
        // networkErrorInfo.status when the enum is stored.
        this.networkErrorInfo = networkErrorInfo
    }

    constructor(status: String, displayMessage: String) : this(status, displayMessage, null)

    @Suppress("unused")
    constructor(code: Int, displayMessage: String) : this(code.toString(), displayMessage, null)

    /** Numeric parsed status code. */
    val code: Int
        get() = errorStatus.code

    /**
     * This is parsed again on each access, so code and errorStatus always follow status.
     */
    val errorStatus: ErrorStatus
        get() = ErrorStatus.parse(status)

    override val errorResult: ErrorResult
        get() {
            // A new ErrorResult is built on each call, with rawResult null when there is no
            // NetworkErrorInfo.
            val errorResult = ErrorResult(status, displayMessage, null)
            errorResult.rawResult = networkErrorInfo
            errorResult.throwable = this
            return errorResult
        }

    override fun toString(): String {
        return "ApiException{" +
            "status=" + status +
            ", displayMessage='" + displayMessage + '\''.toString() +
            ", networkErrorInfo=" + networkErrorInfo +
            '}'.toString()
    }
}
