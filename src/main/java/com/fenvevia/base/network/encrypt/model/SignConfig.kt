/*
 * Holds per-request signing and encryption settings, where a null field means "not set" rather
 * than false. The identifier, objective and targetAppBrand properties have no storage of their own
 * and read and write the nested requestData. Setting them therefore changes that shared
 * RequestData object. mergeWith layers this config over a fallback into a new instance.
 */
package com.fenvevia.base.network.encrypt.model

import com.fenvevia.base.util.app.AppBrand
import java.io.Serializable

/**
 * signConfig
 *
 * @property isRequestDataDuplicated default null.
 */
data class SignConfig @JvmOverloads constructor(
    var encryptKey: String? = null,
    var signKey: String? = null,
    var disableSign: Boolean? = null,
    var useTravelerKeys: Boolean? = null,
    var noOptionalParams: Boolean? = null,
    var optionalParamKeys: Set<String> = emptySet(),
    var ignoredRequestKeys: Set<String> = emptySet(),
    var commonEncryData: CommonEncryData = CommonEncryData(),
    var requestData: RequestData = RequestData(),
    var isRequestDataDuplicated: Boolean? = null,
    var ignoreDefaultCommonParams: Boolean? = null,
): Serializable {

    /**
     * Pass-through to requestData, so a config and any other holder of the same RequestData see
     * each other's writes.
     */
    var identifier: String?
        get() = requestData.identifier
        set(value) {
            requestData.identifier = value
        }
    var objective: String?
        get() = requestData.objective
        set(value) {
            requestData.objective = value
        }
    var targetAppBrand: AppBrand?
        get() {
            // targetBrand is kept as a numeric string: "3" becomes 3 and goes to
            // AppBrand.findByCode, while a blank or non-numeric value yields null before any
            // lookup.
            return requestData.targetBrand?.toIntOrNull()?.let { AppBrand.findByCode(it) }
        }
        set(value) {
            requestData.targetBrand = value?.codeStr
        }

    /**
     * A non-null value here wins, so an explicit false overrides a fallback true; the key sets are
     * unioned, and the nested objects are combined by their own mergeWith.
     */
    fun mergeWith(fallback: SignConfig): SignConfig {
        return SignConfig(
            encryptKey = encryptKey ?: fallback.encryptKey,
            signKey = signKey ?: fallback.signKey,
            disableSign = disableSign ?: fallback.disableSign,
            useTravelerKeys = useTravelerKeys ?: fallback.useTravelerKeys,
            noOptionalParams = noOptionalParams ?: fallback.noOptionalParams,
            optionalParamKeys = optionalParamKeys + fallback.optionalParamKeys,
            ignoredRequestKeys = ignoredRequestKeys + fallback.ignoredRequestKeys,
            commonEncryData = commonEncryData.mergeWith(fallback.commonEncryData),
            requestData = requestData.mergeWith(fallback.requestData),
            isRequestDataDuplicated = isRequestDataDuplicated ?: fallback.isRequestDataDuplicated,
            ignoreDefaultCommonParams = ignoreDefaultCommonParams ?: fallback.ignoreDefaultCommonParams,
        )
    }

}
