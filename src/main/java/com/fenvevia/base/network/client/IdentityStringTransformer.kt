package com.fenvevia.base.network.client

/**
 * Pass-through codec: every method returns its input unchanged.
 */
internal object IdentityStringTransformer : StringCodec {
    override fun encrypt(data: String?): String? = data

    override fun decrypt(data: String?): String? = data

    override fun sign(srcData: String): String? = srcData
}
