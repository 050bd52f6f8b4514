/*
 * Implements SignDelegate as a pass-through. Params are serialized to JSON with the injected Gson,
 * and responses are parsed back with the same Gson unless String is the requested type. Requests
 * always get IdentityStringTransformer.
 */
package com.fenvevia.base.network.encrypt.params

import com.fenvevia.base.network.client.IdentityStringTransformer
import com.fenvevia.base.network.client.Request
import com.fenvevia.base.network.client.StringCodec
import com.fenvevia.base.network.encrypt.model.SignConfig
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.inject
import com.google.gson.Gson
import java.lang.reflect.Type

class DefaultSecurityProcessor: SignDelegate {

    private val gson: Gson by DiGlobalModule.inject()

    override fun signParams(paramMap: Map<String, Any?>?, signConfig: SignConfig?): Any {
        // signConfig is not read, and a null map serializes to the text "null".
        val sb = gson.toJson(paramMap)
        return sb
    }

    override fun getSignKey(): String {
        return "https://localhost/test/"
    }

    override fun buildRequest(spec: Request?): StringCodec {
        return IdentityStringTransformer
    }

    override fun parseJson(json: String?, type: Type): Any? {
        // A request for String returns the raw body unparsed. For other types, Gson returns null
        // for a null body.
        if (type.equals(String::class.java))
            return json
        return gson.fromJson(json, type)
    }

    override fun getSignConfig(): SignConfig {
        return SignConfig()
    }
}
