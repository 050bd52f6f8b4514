/*
 * Holds the server's OAuth response envelope, with empty-string defaults for its text fields. It
 * exposes data as respondData for WrappedResponse callers and copies every field into a
 * CloudResult via asCloudResult. Success is judged by isSuccessStatus on code.
 */
package com.fenvevia.base.network.oauth.core

import com.fenvevia.base.network.encrypt.model.CloudResult
import app.errorhandling.isSuccessStatus
import response.WrappedResponse
import java.io.Serializable

data class OAuthResponseData<T>(
    var code: String ="",
    var msg: String="",
    var data: T? = null,
    var identifier: String="",
    var sign: String="") : Serializable, WrappedResponse<T> {
    override val respondData: T?
        get() = data

    @Suppress("MemberVisibilityCanBePrivate")
    fun asCloudResult(): CloudResult<T> {
        val temp = CloudResult<T>()
        temp.setCode(code)
        temp.setMessage(msg)
        temp.setRespondData(respondData)
        temp.setIdentifier(identifier)
        temp.setSign(sign)
        return temp
    }

    val isSuccess: Boolean
        get() = isSuccessStatus(code)
}
