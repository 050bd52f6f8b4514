package com.fenvevia.base.network.encrypt.exception

import app.errorhandling.ErrorResultOwner
import com.fenvevia.base.util.error.ErrorResult
import com.fenvevia.base.util.error.ErrorStatus
import kotlin.jvm.JvmStatic

/**
 * Cloud response status codes.
 */
@Suppress("unused")
enum class ApiErrorCode(val code: Int) : ErrorResultOwner {

    /** Success */
    SUCCESS(0),

    /** Device is busy */
    BUSY(2),

    /** Wrong password */
    PIN_ERROR(3),

    /** Remote signal too weak */
    REMOTE_SIGNAL(8),

    PIN_RESET(16),

    /** The account needs to log in again */
    ACCOUNT_RESET(20),

    /** The vehicle is offline */
    REMOTE_OUTLINE(23),

    /** Remote control failed */
    REMOTE_ERROR(45),

    /** Permission has been deleted */
    AUTH_DELETE(82),

    /** Need to update timestamp */
    UPDATE_TIMESTAMP(100),

    /** Allow data collection */
    DATA_COLLECTION_ALLOW(110),

    /** Allow data collection for author */
    COLLECTION_ALLOW_AUTHOR(112),

    /** Location service is disabled */
    PAD_LOCATION_CLOSE(190),

    /** GPS is disabled */
    PAD_GPS_CLOSE(192),

    /** Operation was successful */
    OK(200),

    /** Not registered */
    UNREGISTER(220),

    /** Decryption error */
    DECRYPT_ERROR(224),

    /** Signature error */
    SIGN_ERROR(226),

    COMBINE_CLOUD_EXIT(228),

    COMBINE_CLUB_EXIT(229),

    /** 404 */
    NOT_FOUND(404),

    NET_BUSY(500),

    HOME_BUY_CAR_ERROR(40008),
    ;

    companion object {

        /**
         * Whether the cloud response status explicitly represents a successful result.
         */
        @JvmStatic
        fun isSuccess(status: String?): Boolean {
            // A null status is never a success; any other status is judged by ErrorStatus.
            return if (status == null) false else ErrorStatus.isSuccess(status)
        }

        @JvmStatic
        fun isSuccess(code: Int): Boolean {
            // The code is checked in its string form, so 0 is tested as "0".
            return ErrorStatus.isSuccess(code.toString())
        }
    }

    /**
     * The enum name becomes the message of the result.
     */
    override val errorResult: ErrorResult
        get() = ErrorResult(errorStatus, name)

    /**
     * Built with an empty first argument, unlike NetworkErrorInfo, which passes its name.
     */
    val errorStatus: ErrorStatus
        get() = ErrorStatus("", code)

    /**
     * Text form of the status built from the code, so it follows ErrorStatus formatting.
     */
    val status: String
        get() = errorStatus.toString()
}
