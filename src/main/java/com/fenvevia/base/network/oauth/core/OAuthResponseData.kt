package com.fenvevia.base.network.oauth.core

import com.fenvevia.base.network.encrypt.model.CloudResult
import com.fenvevia.base.util.error.ErrorStatus
import response.WrappedResponse
import java.io.Serializable

/**
 * Every parameter has a default, so a no-arg constructor exists and fields missing from the JSON
 * stay "" rather than null.
 */
data class OAuthResponseData<T>(
    var code: String ="",
    var msg: String="",
    var data: T? = null,
    var identifier: String="",
    var sign: String="") : Serializable, WrappedResponse {
    override val respondData: T?
        get() = data

    @Suppress("MemberVisibilityCanBePrivate")
    fun asCloudResult(): CloudResult<T> {
        val temp = CloudResult<T>()
        temp.code = code
        temp.message = msg
        // Same value as data.
        temp.respondData = respondData
        temp.identifier = identifier
        temp.sign = sign
        return temp
    }

    /**
     * Success is decided only by ErrorStatus from code.
     */
    val isSuccess: Boolean
        get() = ErrorStatus.isSuccessStatus(code)
}
