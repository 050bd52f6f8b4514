package com.fenvevia.base.network.client

import request.TaggedRequest

class LocalAttributes {
    /**
     * withDefault makes unset properties read as null instead of throwing NoSuchElementException.
     */
    private val attrs: MutableMap<String, Any?> =
        mutableMapOf<String, Any?>().withDefault { null }

    var serviceType: String? by attrs
    var encryptKey: String? by attrs

    /** url是否被用户修改了 */
    var isUrlModified: Boolean? by attrs

    companion object {
        /** 取请求上附带的 LocalAttributes,没有则返回新实例 */
        fun from(request: TaggedRequest): LocalAttributes =
            LocalAttributes::class.java.cast(request.tags[LocalAttributes::class.java]) ?: LocalAttributes()
    }
}
