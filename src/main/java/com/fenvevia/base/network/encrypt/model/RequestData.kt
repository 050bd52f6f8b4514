/*
 * Holds the fields of a request envelope, most of them nullable, plus unencrypted business data in
 * extra. mergeWith builds a new instance that takes each field from this object and falls back to
 * the other object's field where this one is null. toParamsBean copies the fields into a
 * ParamsBean.
 */
package com.fenvevia.base.network.encrypt.model

import com.fenvevia.base.util.app.AppBrandCodeStr
import java.io.Serializable

data class RequestData(
    var identifier: String? = null,//用户唯一标识
    var identifierType: Int? = null,//用户标识类型
    var encryData: String? = null,//加密的数据
    var sign: String? = null,//签名
    var imeiMD5: String? = null,
    var objective: String? = null,//业务标识
    var reqTimestamp: String? = null,//请求时间戳
    var appChannel: String? = null,//应用渠道
    @AppBrandCodeStr
    var targetBrand: String? = null,//品牌
    var vehicleBrand: String? = null,
    var extra: Params = Params()//业务数据(非加密)
) : Serializable{

    companion object

    fun mergeWith(fallback: RequestData): RequestData{
        // Only nulls fall back, so an empty string here still wins over the fallback's value.
        // Extras are put from the fallback first and from this object last, so on a shared key
        // this object's value is the one put last.
        val result = RequestData(
            this.identifier ?: fallback.identifier,
            this.identifierType ?: fallback.identifierType,
            this.encryData ?: fallback.encryData,
            this.sign ?: fallback.sign,
            this.imeiMD5 ?: fallback.imeiMD5,
            this.objective ?: fallback.objective,
            this.reqTimestamp ?: fallback.reqTimestamp,
            this.appChannel ?: fallback.appChannel,
            this.targetBrand ?: fallback.targetBrand,
            this.vehicleBrand ?: fallback.vehicleBrand,
            Params()
                .putAll(fallback.extra).putAll(this.extra)
        )
        return result
    }

    fun toParamsBean() : ParamsBean{
        val bean = ParamsBean()
        bean.setIdentifier(identifier)
        // An unset identifierType becomes 2. The extra map is not copied into the bean.
        bean.setIdentifierType(identifierType ?: 2)
        bean.setEncryData(encryData)
        bean.setSign(sign)
        bean.setImeiMD5(imeiMD5)
        bean.setObjective(objective)
        bean.setReqTimestamp(reqTimestamp)
        bean.setAppChannel(appChannel)
        bean.setTargetBrand(targetBrand)
        bean.setVehicleBrand(vehicleBrand)
        return bean
    }

}
