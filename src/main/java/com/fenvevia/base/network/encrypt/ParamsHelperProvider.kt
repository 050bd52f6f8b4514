/*
 * Assembles a ParamsHelper from six container bindings, resolved one after another and passed
 * positionally in constructor order.
 */
package com.fenvevia.base.network.encrypt

import android.content.Context
import android.os.Handler
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.encrypt.params.EncryptParamsProvider
import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.store.StoreEntry
import com.google.gson.Gson
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal object ParamsHelperProvider : (DiContainer) -> ParamsHelper {
    override fun invoke(p1: DiContainer): ParamsHelper {
        // All six types are non-null, so the first missing binding throws and nothing after it is
        // resolved.
        val context: Context = p1.instance()
        val handler: Handler = p1.instance()
        val paramsProvider: EncryptParamsProvider = p1.instance()
        val appConfig: AppConfig = p1.instance()
        val gson: Gson = p1.instance()
        // typeOf keeps the NetworkConfig argument, so the lookup key is StoreEntry<NetworkConfig>,
        // not the raw StoreEntry.
        val storeData: StoreEntry<NetworkConfig> = p1.instance()
        return ParamsHelper(
                context,
                handler,
                paramsProvider,
                appConfig,
                gson,
                storeData
        )
    }

}

@OptIn(ExperimentalStdlibApi::class)
private inline fun <reified T> DiContainer.instance(): T {
    val type = typeOf<T>()
    // getOrElse runs only when the lookup failed; the final cast hands the caller T.
    return getProvider(type.javaType).get<T>("").getOrElse {
        // A failed lookup only yields null for a nullable type
        if (type.isMarkedNullable) null as T else throw it
    } as T
}
