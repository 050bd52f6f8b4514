/*
 * Plain value describing one call by url, service type, logging flag and encryption key.
 */
package com.fenvevia.base.network.client

data class Request(
    val serviceType: String?,
    val url: String,
    val logging: Boolean,
    /** 加密接口使用 */
    val encryptKey: String?
)
