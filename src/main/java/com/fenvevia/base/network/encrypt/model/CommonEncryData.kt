/*
 * Holds device, OS, network, location and request metadata as nullable strings in a serializable
 * record, and combines two such records field by field. mergeWith builds a new record in which
 * each field keeps this record's value and takes the fallback's value only when its own is null.
 * Neither input record is changed.
 */
package com.fenvevia.base.network.encrypt.model

import java.io.Serializable

/**
 * 加密数据
 */
data class CommonEncryData(
    var timeStamp: String? = null,
    var random: String? = null,
    var imeiMD5: String? = null,//手机串号
    var version: String? = null,
    /** @see DeviceType*/
    @DeviceType var deviceType: String? = null,
    var deviceName: String? = null,
    var mobileBrand: String? = null,
    var mobileModel: String? = null,
    /** @see OsType*/
    @OsType var osType: String? = null,
    var osVersion: String? = null,
    var networkOperator: String? = null,
    var longitude: String? = null,
    var latitude: String? = null,
    var city: String? = null,
    var networkType: String? = null,
    var softType: String? = null,

) : Serializable{
       //非空参数赋值优先级 this > fallback
       fun mergeWith(fallback: CommonEncryData): CommonEncryData {
           // Only null makes a field fall back. For example, if this.city is null and
           // fallback.city is set, the result gets the fallback's city, and if both are null the
           // result stays null.
           return CommonEncryData(
               this.timeStamp ?: fallback.timeStamp,
               this.random ?: fallback.random,
               this.imeiMD5 ?: fallback.imeiMD5,
               this.version ?: fallback.version,
               this.deviceType ?: fallback.deviceType,
               this.deviceName ?: fallback.deviceName,
               this.mobileBrand ?: fallback.mobileBrand,
               this.mobileModel ?: fallback.mobileModel,
               this.osType ?: fallback.osType,
               this.osVersion ?: fallback.osVersion,
               this.networkOperator ?: fallback.networkOperator,
               this.longitude ?: fallback.longitude,
               this.latitude ?: fallback.latitude,
               this.city ?: fallback.city,
               this.networkType ?: fallback.networkType,
               this.softType ?: fallback.softType
           )
       }
}
