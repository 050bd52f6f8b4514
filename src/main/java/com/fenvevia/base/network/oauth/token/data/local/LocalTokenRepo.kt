package com.fenvevia.base.network.oauth.token.data.local

import com.fenvevia.base.network.oauth.token.data.TokenResult
import com.fenvevia.base.util.store.Store
import com.fenvevia.base.util.store.StoreKey
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Keeps the OAuth token result in the app's store under [TOKEN_KEY].
 */
class LocalTokenRepo(val store: Store) {
    companion object {
        @OptIn(ExperimentalStdlibApi::class)
        @JvmField
        val TOKEN_KEY = StoreKey("com.fenvevia.base.network.oauth.token.data.TokenResult", typeOf<TokenResult>().javaType)
    }
}
