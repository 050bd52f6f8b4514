/*
 * Dumps request-parameter state for debugging when a ParamsProviderDebugEvent arrives. The
 * Callback reads values from the ParamsHelper given at construction and from its paramsProvider
 * and appConfig. It also reads the stored network config and the base URL for each listed service
 * type. It gathers them as label-value lines and writes them as a single log entry. The event's
 * md5Message is used only as input to the two digest lines at the end.
 */
package com.fenvevia.base.network.encrypt.debug

import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.util.debug.DebugBus
import com.fenvevia.base.util.debug.DebugBusEvent

data class ParamsProviderDebugEvent(val md5Message: String) {

    class Callback(
        val paramsHelper: ParamsHelper
    ) : DebugBus.Callback<ParamsProviderDebugEvent> {

        override suspend fun handle(event: DebugBusEvent<ParamsProviderDebugEvent>) {
            val logger = event.session.logger
            val data = event.data
            logger.log("event: $data")
            val paramsProvider = paramsHelper.paramsProvider
            // All entries are joined with newlines under a "params:" header, so the whole dump
            // lands in one log call.
            logger.log(buildList {
                add("hasLogin: ${paramsProvider.isNetworkAvailable}")
                add("userId: ${paramsProvider.userId}")
                add("travelEncrytKey: ${paramsProvider.timezone}")
                add("loginEncrytKey: ${paramsProvider.token}")
                add("travelIndentifier: ${paramsProvider.region}")
                add("loginIdentifier: ${paramsProvider.userId}")
                add("travelSignKey: ${paramsProvider.requestId}")
                add("loginSignKey: ${paramsProvider.appKey}")
                add("currentVin: ${paramsProvider.currentAutoInfo?.vin}")

                add("appChannel: ${paramsHelper.getVehicleTypeString()}")
                add("reqTimestamp: ${paramsProvider.currentTimestamp}")

                val appConfig = paramsHelper.appConfig
                add("verName: ${appConfig.versionName}")
                add("verCode: ${appConfig.versionCode}")
                // The isTty flag is shown as "1" or "0", not as true or false.
                add("softMode: ${if (appConfig.isTty) "1" else "0"}")
                add("isMock: ${paramsProvider.isTestEnvironment}")
                add("imeiMd5: ${paramsProvider.platform}")
                // If the store holds no config, this prints true, the same default the factory
                // uses for unparseable input.
                add("useParamsUtils2: ${paramsHelper.networkConfigStore.get()?.useParamsUtils2 ?: true}")
                add("targetBrand: ${paramsProvider.brand}")
                add("targetBrandFlag: ${paramsProvider.brand.fansClubApiSymbol}")
                // Each URL lookup passes null as the second argument.
                add("cloudUrl: ${paramsHelper.getBaseUrl(BydServiceType.NEO_CLOUD, null)}")
                add("fansClubUrl: ${paramsHelper.getBaseUrl(BydServiceType.FANS_CLUB, null)}")
                add("chatUrl: ${paramsHelper.getBaseUrl(BydServiceType.CHAT, null)}")
                add("chatUploadUrl: ${paramsHelper.getBaseUrl(BydServiceType.CHAT_UPLOAD, null)}")
                add("logUploadUrl: ${paramsHelper.getBaseUrl(BydServiceType.LOG_UPLOAD, null)}")
                // Both digest lines take the same md5Message, so their outputs sit side by side in
                // the log.
                add("md5Hex:  ${ParamsHelper.md5Hex(data.md5Message)}")
                add("md5Hex2: ${com.bumptech.glide.c_2.q(data.md5Message)}")
            }.joinToString("\n", prefix = "params: \n"))
        }
    }
}
