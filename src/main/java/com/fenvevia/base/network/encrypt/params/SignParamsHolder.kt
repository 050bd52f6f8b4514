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

    init {
        with(NetworkCoreLogs) { "ParamsUtils2".logger }
    }
}
