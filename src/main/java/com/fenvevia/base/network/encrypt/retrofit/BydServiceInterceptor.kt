package com.fenvevia.base.network.encrypt.retrofit

import com.alibaba.fastjson.asm.g_2
import com.fenvevia.base.network.client.CloudCrypto
import com.fenvevia.base.network.client.CryptoConfig
import com.fenvevia.base.network.client.CryptoParams
import com.fenvevia.base.network.client.from
import com.fenvevia.base.network.encrypt.model.SignConfig
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.encrypt.params.ParamsUtils2
import com.fenvevia.base.network.encrypt.params.SecurityFactory
import com.fenvevia.base.network.util.NetworkUtils
import com.fenvevia.base.util.app.AppBrand
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.google.gson.Gson

import httpbody.readBodyString
import httpcall.HttpRequest

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import okhttp3.B_2
import okhttp3.L_2
import okhttp3.w_2

import retrofit2.n

class BydServiceInterceptor(
    private val serviceType: BydServiceType?
) : B_2 {
    private val paramsHelper: ParamsHelper by DiGlobalModule.inject()
    private val paramsUtils: ParamsUtils2 by DiGlobalModule.inject()
    private val cloudCryptoFactory: CloudCrypto.Factory by DiGlobalModule.inject()
    private val gson: Gson by DiGlobalModule.inject()
    private val securityFactory: SecurityFactory by DiGlobalModule.inject()
    /**
     * Resolved once from serviceType when the interceptor is built; replaceBaseUrl below swaps
     * this base for the one chosen per call.
     */
    private val serviceKey = paramsHelper.getBaseUrl(serviceType, null)

    @OptIn(ExperimentalStdlibApi::class)
    override fun a(chain: g_2): L_2 {
        val request = chain.i as HttpRequest
        val requestBuilder = request.newBuilder()
        @Suppress("UNCHECKED_CAST")
        val typeMap = request.tags as Map<Class<*>, Any>

        // A request without an n tag goes on unsigned and unencrypted, as a rebuilt copy.
        val invocation = n::class.java.cast(typeMap[n::class.java]) ?: return chain.b(requestBuilder.build())

        // without its own annotation a call falls back to the interceptor's type, unsigned
        val service = invocation.a.annotations.filterIsInstance<BydService>().firstOrNull()
            ?: BydService(value = serviceType ?: BydServiceType.RAW, disableSign = true)

        // RAW skips the brand header, the URL rewrite, signing and body encryption alike.
        if (service.value == BydServiceType.RAW) {
            return chain.b(requestBuilder.build())
        }

        // Configs are merged in this order: the request's SignConfig tag, then the annotation's,
        // then the service type's own.
        val signConfig = SignConfig::class.java.cast(typeMap[SignConfig::class.java]) ?: SignConfig()
        val annotationConfig = SignConfig(
            disableSign = service.disableSign,
            useTravelerKeys = service.useTravelerKeys,
            noOptionalParams = service.noOptionalParams,
            optionalParamKeys = service.optionalParamKeys.toHashSet(),
            ignoredRequestKeys = service.ignoredRequestKeys.toHashSet(),
            isRequestDataDuplicated = service.isRequestDataDuplicated || service.value.isRequestDataDuplicated,
            ignoreDefaultCommonParams = service.ignoreDefaultCommonParams
        ).let {
            // SUPER leaves targetAppBrand unset, so the app's current brand is used further down.
            if (service.targetAppBrand != AppBrand.SUPER) it.apply {
                targetAppBrand = service.targetAppBrand
            } else it
        }
        val mergedConfig = signConfig.mergeWith(annotationConfig).mergeWith(
            securityFactory.forType(service.value).signConfig()
        )
        val commonParams = CryptoParams.from(request)
        // the request's own values are read, then replaced by the service's below
        val requestServiceName = commonParams.serviceName
        val requestEncryptKey = commonParams.encryptKey
        val cloudCrypto = cloudCryptoFactory.create(
            CryptoConfig(false, service.value.name, request.url.i, mergedConfig.encryptKey)
        )
        val targetBrand = mergedConfig.targetAppBrand ?: paramsHelper.appInfo.currentBrand()
        requestBuilder.tag(SignConfig::class.java, mergedConfig)
        requestBuilder.tag(CloudCrypto::class.java, cloudCrypto)
        requestBuilder.headers.set("BrandFlag", targetBrand.fansClubApiSymbol)
        // The new base URL depends on both the service type and the target brand.
        requestBuilder.url(NetworkUtils.replaceBaseUrl(
            request.url.i, serviceKey, paramsHelper.appInfo.getBaseUrl(service.value, targetBrand)
        ))
        val configParams = CryptoParams.from(request).apply {
            serviceName = service.value.name
            encryptKey = mergedConfig.encryptKey
            applyEncryption = true
        }
        requestBuilder.tag(CryptoParams::class.java, configParams)
        val postRequest = request.body?.b()
        // Only a body whose c equals "json", ignoring case, is rebuilt; any other body is sent as
        // it was.
        val activityTransition = postRequest?.c?.equals("json", ignoreCase = true)
        if (true == activityTransition) {
            val requestJson = readBodyString(request)
            val parsedParams: Map<String, Any?> = gson.fromJson(
                requestJson ?: "{}",
                typeOf<Map<String, Any?>>().javaType
            )
            // A body holding only a "request" key is re-serialised but neither rebuilt nor
            // encrypted.
            val requestString = if (parsedParams.size == 1 && parsedParams.containsKey("request")) {
                paramsUtils.gson.toJson(parsedParams)
            } else {
                // a map that already holds every preset key is sent as it is
                val paramsBean = if (paramsUtils.paramKeys.keys.all { parsedParams.containsKey(it) }) {
                    parsedParams
                } else {
                    paramsUtils.paramsFactory.forType(service.value).buildParams(parsedParams, mergedConfig)
                }
                cloudCrypto.encrypt(paramsUtils.gson.toJson(paramsBean))
            }
            requestBuilder.method(request.method, w_2.e(requestString, NetworkUtils.MEDIA_TYPE_JSON))
        }
        return chain.b(requestBuilder.build()).run {
            // Responses are decrypted with the same cloudCrypto that encrypted the request; an
            // encrypted response whose m?.f() is null is returned unchanged.
            if (NetworkUtils.isEncrypted(this)) {
                val rawData = m?.f()
                if (rawData != null) {
                    e().apply {
                        g = w_2.c(cloudCrypto.decrypt(rawData), NetworkUtils.MEDIA_TYPE_JSON)
                    }.a()
                } else this
            } else this
        }
    }
}
