/*
 * Describes a debug request to one of the backend services; its Callback sends that request and
 * logs the outcome. The Callback maps the event's service type name to a BydServiceType. Then
 * dispatch picks the DebugApi method annotated with that type. The result is serialized with Gson
 * into an info log line, and a failure is logged as an error instead. The handler returns Unit
 * rather than the response.
 */
package com.fenvevia.base.network.encrypt.debug

import com.fenvevia.base.network.encrypt.model.Params
import com.fenvevia.base.network.encrypt.model.SignConfig
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.encrypt.retrofit.BydService
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType
import com.fenvevia.base.network.encrypt.retrofit.ServiceTypeParser
import com.fenvevia.base.util.debug.DebugBus
import com.fenvevia.base.util.debug.DebugBusEvent
import com.google.gson.Gson
import logging.Logger2 as Logger
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Tag
import retrofit2.http.Url
import java.io.Serializable

/**
 * Every field has a default: the FANS_CLUB type name, an empty URL, a new Params body and a new
 * SignConfig.
 */
data class ApiDebugEvent(
    val serviceType: String = BydServiceType.FANS_CLUB.toString(),
    val url: String = "",
    val params: Any = Params(),
    val signConfig: SignConfig = SignConfig(),
) : Serializable {

    internal interface DebugApi {

        @BydService(BydServiceType.CLOUD)
        @POST
        suspend fun cloud(
            @Url url: String,
            @Body params: Any,
            @Tag signConfig: SignConfig,
            @Tag logger: Logger,
        ): Any

        @BydService(BydServiceType.NEO_CLOUD)
        @POST
        suspend fun neoCloud(
            @Url url: String,
            @Body params: Any,
            @Tag signConfig: SignConfig,
            @Tag logger: Logger,
        ): Any

        @BydService(BydServiceType.FANS_CLUB)
        @POST
        suspend fun fansClub(
            @Url url: String,
            @Body params: Any,
            @Tag signConfig: SignConfig,
            @Tag logger: Logger,
        ): Any

        @BydService(BydServiceType.CHAT)
        @POST
        suspend fun chat(
            @Url url: String,
            @Body params: Any,
            @Tag signConfig: SignConfig,
            @Tag logger: Logger,
        ): Any

        @BydService(BydServiceType.LOG_UPLOAD)
        @POST
        suspend fun logUpload(
            @Url url: String,
            @Body params: Any,
            @Tag signConfig: SignConfig,
            @Tag logger: Logger,
        ): Any

        @BydService(BydServiceType.CHAT_UPLOAD)
        @POST
        suspend fun chatUpload(
            @Url url: String,
            @Body params: Any,
            @Tag signConfig: SignConfig,
            @Tag logger: Logger,
        ): Any

        @BydService(BydServiceType.OAUTH)
        @POST
        suspend fun oauth(
            @Url url: String,
            @Body params: Any,
            @Tag signConfig: SignConfig,
            @Tag logger: Logger,
        ): Any

        @BydService(BydServiceType.RAW)
        @POST
        suspend fun raw(
            @Url url: String,
            @Body params: Any,
            @Tag signConfig: SignConfig,
            @Tag logger: Logger,
        ): Any
    }

    internal class Callback(
        private val debugApi: DebugApi,
        private val gson: Gson,
        private val paramsHelper: ParamsHelper,
    ) : DebugBus.Callback<ApiDebugEvent> {

        override suspend fun handle(event: DebugBusEvent<ApiDebugEvent>): Any? {
            val logger: Logger = event.session.logger
            event.data.let {
                // Whenever fromName returns null for the given name, the request is sent as
                // FANS_CLUB instead of being dropped.
                val type = ServiceTypeParser.fromName(it.serviceType) ?: BydServiceType.FANS_CLUB
                // Errors from the network call and from Gson serialization are both caught here
                // and passed to logger.error, so a failing request does not throw out of the
                // handler.
                runCatching {
                    logger.info("apiDebugEvent: result=${gson.toJson(dispatch(type, it.url, it.params, it.signConfig, logger))}")
                }.onFailure(logger::error)
            }
            return Unit
        }

        /**
         * Each branch calls the DebugApi method whose BydService annotation matches the type. A
         * service type added to this when also needs a new DebugApi method, and the reverse holds
         * too.
         */
        suspend fun dispatch(
            type: BydServiceType,
            url: String,
            params: Any,
            signConfig: SignConfig,
            logger: Logger
        ) = when(type) {
            BydServiceType.CLOUD -> debugApi.cloud(url, params, signConfig, logger)
            BydServiceType.NEO_CLOUD -> debugApi.neoCloud(url, params, signConfig, logger)
            BydServiceType.FANS_CLUB -> debugApi.fansClub(url, params, signConfig, logger)
            BydServiceType.CHAT -> debugApi.chat(url, params, signConfig, logger)
            BydServiceType.LOG_UPLOAD -> debugApi.logUpload(url, params, signConfig, logger)
            BydServiceType.CHAT_UPLOAD -> debugApi.chatUpload(url, params, signConfig, logger)
            BydServiceType.OAUTH -> debugApi.oauth(url, params, signConfig, logger)
            BydServiceType.RAW -> debugApi.raw(url, params, signConfig, logger)
        }
    }
}
