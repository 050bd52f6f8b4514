/*
 * Keeps per-request values in one map, with typed properties delegated to it by name, and reads
 * them back from a request's LocalAttributes tag.
 */
package com.fenvevia.base.network.client

import okhttp3.Request

class LocalAttributes {
    /**
     * withDefault makes a delegated read of an absent key return null instead of throwing.
     */
    val attributes: MutableMap<String, Any?> =
        mutableMapOf<String, Any?>().withDefault { null }

    var serviceType: String? by attributes
    var encryptKey: String? by attributes

    /** url是否被用户修改了 */
    var isUrlModified: Boolean? by attributes

    /** 请求体是否已按服务类型签名加密 */
    var applyEncryption: Boolean? by attributes

    companion object {
        /** 取请求上附带的 LocalAttributes,没有则返回新实例 */
        fun from(request: Request): LocalAttributes =
            request.tag(LocalAttributes::class.java) ?: LocalAttributes()
    }
}
