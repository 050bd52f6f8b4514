/*
 * A StringCodec that returns every request and response body unchanged.
 */
package com.fenvevia.base.network.client

internal object IdentityStringTransformer : StringCodec {
    override fun decryptRequestBody(data: String?): String? = data

    override fun encryptRequestBody(data: String?): String? = data

    override fun decryptResponseBody(srcData: String): String? = srcData
}
