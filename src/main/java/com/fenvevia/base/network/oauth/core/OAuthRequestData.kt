package com.fenvevia.base.network.oauth.core

import java.io.Serializable

// 请求加密实体（Client -> Server）
data class OAuthRequestData<T>(
    var timestamp: String?=null,
    var randomNumber: String?=null,
    var oauthToken: String?=null,
    var encryData: T? = null,
    var sign: String? = null
) : Serializable {

    // 由于请求时 T 一般为 String (AES加密后的密文)，我们需要一个辅助方法来创建
    // 这里的 T 是用户业务传入的明文数据
    fun <R> withEncryData(encryData: R): OAuthRequestData<R> {
        // Keeps timestamp, randomNumber, oauthToken and sign as they are; only the payload and its
        // type change.
        return OAuthRequestData(timestamp, randomNumber, oauthToken, encryData, sign)
    }
}
