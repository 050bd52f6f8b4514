/*
 * Hands the container the primary HttpClient held by the module's encryption settings, read on
 * each call.
 */
package com.fenvevia.base.network.encrypt

import com.fenvevia.base.network.client.HttpClient
import com.fenvevia.base.util.di.core.DiContainer

internal class PrimaryClientProvider constructor(private val module: NetworkEncryptModule) :
    (DiContainer) -> HttpClient {
    override fun invoke(provideStoreData: DiContainer): HttpClient = module.encryptionSettings.primaryClient.value
}
