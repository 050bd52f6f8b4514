package com.fenvevia.base.network.encrypt.exception

import app.errorhandling.ErrorResultOwner
import com.fenvevia.base.util.error.ErrorResult
import com.fenvevia.base.util.error.ErrorStatus
import kotlin.jvm.JvmStatic

enum class NetworkErrorInfo(val code: Int) : ErrorResultOwner {
    /**
     * Network is not connected.
     */
    URL_NO_CONN(1000),

    /**
     * Domain name resolution failed (DNS).
     */
    DNS_ERROR(1001),

    /**
     * Connection timeout.
     */
    CONNECT_TIME_OUT(1002),

    /**
     * Parsing error.
     */
    PARSE_ERROR(1003),

    /**
     * IMEI error.
     */
    IMEI_ERROR(1004),

    /**
     * Interface data error.
     */
    DATA_ERROR(1005),

    /**
     * Unknown error.
     */
    UNKNOWN(Integer.MIN_VALUE);

    companion object {

        /**
         * Whether an error should be recognized as a network error.
         */
        @JvmStatic
        fun isNetworkError(errorResultOwner: ErrorResultOwner): Boolean {
            return findByOwner(errorResultOwner) != null
        }

        /**
         * Consumes a domain error owner and resolves it to a typed error, or null otherwise.
         */
        @JvmStatic
        fun resolve(errorResultOwner: ErrorResultOwner): NetworkErrorInfo? {
            return findByOwner(errorResultOwner)
        }

        /** Finds the entry whose error status matches the owner's. */
        private fun findByOwner(errorResultOwner: ErrorResultOwner): NetworkErrorInfo? {
            // Returns the first entry, in declaration order, whose status equals the owner's; null
            // when none matches.
            return values().firstOrNull { it.matches(errorResultOwner) }
        }

    }

    override val errorResult: ErrorResult
        get() {
            val errorResult = ErrorResult(errorStatus, name)
            // Points the raw result back at this entry so callers can recover it.
            errorResult.rawResult = this
            return errorResult
        }

    /**
     * The status carries both the entry name and its code.
     */
    val errorStatus: ErrorStatus
        get() = ErrorStatus(name, code)

    val status: String
        get() = errorStatus.toString()

    /**
     * Compares only error statuses; reads the owner's errorResult, which may build a new result on
     * each call.
     */
    fun matches(errorResultOwner: ErrorResultOwner): Boolean =
        errorStatus == errorResultOwner.errorResult.errorStatus
}
