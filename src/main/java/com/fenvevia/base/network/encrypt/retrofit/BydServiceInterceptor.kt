/*
 * Signs, encrypts and re-routes Retrofit calls according to the BydService annotation on the
 * invoked method, then decrypts encrypted responses. Each call builds a SignConfig by merging the
 * request's own tag, the annotation's settings and the security processor's config, in that order,
 * and gets a StringCodec from the security factory for the call's service. The merged config, the
 * codec and updated LocalAttributes are attached as request tags, and the URL is rebased onto the
 * service's base for the target brand. JSON bodies are replaced by signed, encrypted ones. The
 * same codec later decrypts the response, so request and response handling share that one object.
 */
package com.fenvevia.base.network.encrypt.retrofit

import body.BodyReader
import com.fenvevia.base.network.client.LocalAttributes
import com.fenvevia.base.network.client.Request
import com.fenvevia.base.network.client.StringCodec
import com.fenvevia.base.network.encrypt.model.SignConfig
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.encrypt.params.SecurityFactory
import com.fenvevia.base.network.encrypt.params.SignParamsHolder
import com.fenvevia.base.network.util.InternalHttpUtils
import com.fenvevia.base.util.app.AppBrand
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.inject
import com.google.gson.Gson

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Invocation

/**
 * A null serviceType makes unannotated calls fall back to RAW, so they pass through untouched.
 */
class BydServiceInterceptor(
    private val serviceType: BydServiceType?
) : Interceptor {
    private val paramsHelper: ParamsHelper by DiGlobalModule.inject()
    private val paramsUtils: SignParamsHolder by DiGlobalModule.inject()
    private val gson: Gson by DiGlobalModule.inject()
    private val securityFactory: SecurityFactory by DiGlobalModule.inject()
    /**
     * Resolved once at construction from the interceptor's own serviceType, this is the base URL
     * that every rebased request URL is moved away from.
     */
    private val serviceKey = paramsHelper.getBaseUrl(serviceType, null)

    @OptIn(ExperimentalStdlibApi::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        // A request without an Invocation tag goes on unsigned and unencrypted, as a rebuilt copy.
        val invocation = request.tag(Invocation::class.java) ?: return chain.proceed(requestBuilder.build())

        // without its own annotation a call falls back to the interceptor's type, unsigned
        val service = invocation.method().annotations.filterIsInstance<BydService>().firstOrNull()
            ?: BydService(value = serviceType ?: BydServiceType.RAW, disableSign = true)

        if (service.value == BydServiceType.RAW) {
            return chain.proceed(requestBuilder.build())
        }

        val signConfig = request.tag(SignConfig::class.java) ?: SignConfig()
        val annotationConfig = SignConfig(
            disableSign = service.disableSign,
            useTravelerKeys = service.useTravelerKeys,
            noOptionalParams = service.noOptionalParams,
            optionalParamKeys = service.optionalParamKeys.toHashSet(),
            ignoredRequestKeys = service.ignoredRequestKeys.toHashSet(),
            isRequestDataDuplicated = service.isRequestDataDuplicated || service.value.isRequestDataDuplicated,
            ignoreDefaultCommonParams = service.ignoreDefaultCommonParams
        ).let {
            if (service.targetAppBrand != AppBrand.SUPER) it.apply {
                targetAppBrand = service.targetAppBrand
            } else it
        }
        val mergedConfig = signConfig.mergeWith(annotationConfig).mergeWith(
            securityFactory.getProcessor(service.value).signConfig
        )
        val commonParams = LocalAttributes.from(request)
        // the request's own values are read, then replaced by the service's below
        val requestServiceName = commonParams.serviceType
        val requestEncryptKey = commonParams.encryptKey
        val cloudCrypto: StringCodec = securityFactory.processRequest(
            Request(service.value.name, request.url.toString(), false, mergedConfig.encryptKey)
        )
        val targetBrand = mergedConfig.targetAppBrand ?: paramsHelper.getBrand()
        requestBuilder.tag(SignConfig::class.java, mergedConfig)
        requestBuilder.tag(StringCodec::class.java, cloudCrypto)
        requestBuilder.header("BrandFlag", targetBrand.fansClubApiSymbol)
        // The URL is moved from the interceptor's own base to the base for the call's service and
        // target brand.
        requestBuilder.url(InternalHttpUtils.rebaseUrl(
            request.url.toString(), serviceKey, paramsHelper.getBaseUrl(service.value, targetBrand)
        ))
        val configParams = LocalAttributes.from(request).apply {
            serviceType = service.value.name
            encryptKey = mergedConfig.encryptKey
            applyEncryption = true
        }
        requestBuilder.tag(LocalAttributes::class.java, configParams)
        val postRequest = request.body?.contentType()
        // Only a body whose subtype equals "json", ignoring case, is rebuilt; any other body is
        // sent as it was.
        val activityTransition = postRequest?.subtype?.equals("json", ignoreCase = true)
        // Comparing with true folds a missing body or content type, where the chain yields null,
        // into the skip case.
        if (true == activityTransition) {
            val requestJson = BodyReader.readRequest(request)
            // When no body text is read, "{}" yields an empty map, which is then signed like any
            // other map unless the preset key set is empty.
            val parsedParams: Map<String, Any?> = gson.fromJson(
                requestJson ?: "{}",
                typeOf<Map<String, Any?>>().javaType
            )
            // A map holding only a "request" key is re-serialized as it is, neither signed nor
            // encrypted by cloudCrypto.
            val requestString = if (parsedParams.size == 1 && parsedParams.containsKey("request")) {
                paramsUtils.gson.toJson(parsedParams)
            } else {
                // a map that already holds every preset key is sent as it is
                val paramsBean = if (paramsUtils.paramKeys.keys.all { parsedParams.containsKey(it) }) {
                    parsedParams
                } else {
                    paramsUtils.securityFactory.getProcessor(service.value).signParams(parsedParams, mergedConfig)
                }
                cloudCrypto.encryptRequestBody(paramsUtils.gson.toJson(paramsBean))
            }
            // The HTTP method is kept and only the body is swapped for the new JSON text.
            requestBuilder.method(request.method, requestString.toRequestBody(InternalHttpUtils.jsonMediaType))
        }
        return chain.proceed(requestBuilder.build()).run {
            // Responses are decrypted with the same cloudCrypto that encrypted the request; an
            // encrypted response whose body is null is returned unchanged.
            if (InternalHttpUtils.isEncrypted(this)) {
                // string() consumes the body, so the non-null case builds a new response with a
                // fresh body instead of reusing this one.
                val rawData = body?.string()
                if (rawData != null) {
                    newBuilder().apply {
                        body(cloudCrypto.decryptResponseBody(rawData).toResponseBody(InternalHttpUtils.jsonMediaType))
                    }.build()
                } else this
            } else this
        }
    }
}
