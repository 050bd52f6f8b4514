package com.fenvevia.base.network.encrypt.params

import com.fenvevia.base.network.util.NetworkCoreLogs
import com.google.gson.Gson

/**
 * Holds the processor factory, marker and Gson for the newer signing path; ParamsSigner gets it
 * lazily from DI.
 */
class SignParamsHolder(
    val signConfigFactory: EncryptMarker,
    val securityFactory: SecurityFactory,
    val gson: Gson
) {

    /** Keys a request body already holds once it is signed; such a body is sent as it is. */
    val paramKeys: Map<String, Any?> = mapOf("sign" to null, "encryData" to null)

    init {
        NetworkCoreLogs.getLogger("ParamsUtils2")
    }
}
