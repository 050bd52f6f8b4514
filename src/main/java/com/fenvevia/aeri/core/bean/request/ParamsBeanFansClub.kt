/*
 * Gives the base params bean chainable setters that return this subclass, and holds private
 * helpers that add identification, encryData and sign entries to a request map. buildParamBean
 * picks credentials by network state and serializes the map to JSON. It hex-encodes the c_2.m
 * output for that JSON, resolves vehicle info and writes the fields into the same map. It then
 * calls setSign, which joins the entries with a password for c_2.v. The caller's map is changed in
 * place and returned.
 */
package com.fenvevia.aeri.core.bean.request

import android.text.TextUtils
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.c_2
import com.fenvevia.aeri.core.util.DeviceUtils
import com.fenvevia.aeri.core.util.HexUtils
import com.fenvevia.aeri.core.util.Md5
import com.fenvevia.aeri.core.util.SpUtil
import com.fenvevia.base.network.encrypt.model.AutoInfo
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.util.NetworkCoreLogs
import com.fenvevia.base.util.ContextUtil
import security.SecurityFactoryProvider

@Deprecated("")
open class ParamsBeanFansClub : com.fenvevia.base.network.encrypt.model.ParamsBeanFansClub() {
	/**
	 * Each override delegates to the base class and returns this, so chained calls keep the
	 * ParamsBeanFansClub type.
	 */
	@NonNull
	override fun put(@NonNull key: String, @Nullable value: Any?): ParamsBeanFansClub {
		super.put(key, value)
		return this
	}

	@NonNull
	override fun setParams(@NonNull paramsMap: Map<String, *>): ParamsBeanFansClub {
		super.setParams(paramsMap)
		return this
	}

	@NonNull
	override fun putAll(@NonNull map: Map<String, *>): ParamsBeanFansClub {
		super.putAll(map)
		return this
	}

	@NonNull
	override fun setParamMap(@NonNull map: Map<String, *>): ParamsBeanFansClub
	{
		super.setParamMap(map)
		return this
	}

	companion object {
		private val logger = NetworkCoreLogs.networkCoreLogger.createLogger("ParamsBeanFansClub")

		/**
		 * Returns null only when the c_2.m step throws; a null or empty map comes back unchanged
		 * with nothing added.
		 */
		private fun buildParamBean(map: MutableMap<String, Any?>?): MutableMap<String, Any?>? {
			ParamsHelper.instance.apply {
				val existZero = SpUtil.LOG
				var identifier = ""
				var requestKey = ""
				var signPassword = ""
				if (map != null && map.size > 0) {
					val imeiMd5 = DeviceUtils.getImeiMd5()
					// Without network, the identifier and both keys come from
					// SecurityFactoryProvider's travel values. With network, they come from the
					// user id, the stored dl_requestKey preference and the MD5 hex of the app key.
					if (!paramsProvider.isNetworkAvailable) {
						identifier = SecurityFactoryProvider.getInstance().travelIdentifier
						requestKey = c_2.q(SecurityFactoryProvider.getInstance().travelEncryptToken)
						signPassword =
							HexUtils.bytesToHex(Md5.digest(SecurityFactoryProvider.getInstance().travelSignToken))
					} else {
						identifier = paramsProvider.userId
						ContextUtil.getApplication()
						requestKey = SpUtil.getPreference("dl_requestKey", "") as String
						signPassword = HexUtils.bytesToHex(Md5.digest(paramsProvider.getAppKey()))
					}

					val jsonObject = JSONObject()
					for ((key, value) in map.entries) {
						// An entry whose put throws is logged and left out of the JSON, but it
						// stays in the map and is still part of the sign input.
						try {
							jsonObject.put(key, value)
						} catch (exception: Exception) {
							logger.error(exception)
						}
					}
					// A null or empty vin is treated like a missing one, and a vin with no
					// matching AutoInfo falls back to the current AutoInfo.
					val vin = if (map.containsKey("vin")) map["vin"] as String? else ""
					var autoInfo: AutoInfo? = if (TextUtils.isEmpty(vin)) paramsProvider.getCurrentAutoInfo()
					else getAutoInfo(vin!!)
					if (autoInfo == null && !TextUtils.isEmpty(vin)) {
						autoInfo = paramsProvider.getCurrentAutoInfo()
					}
					var vehicleType = ""
					var objective: String? = ""
					if (autoInfo != null) {
						vehicleType = "" + autoInfo.vehicleType
						objective = autoInfo.vin
					}
					// A vehicleType of "0" gives 0 and "1" gives 1; any other value, including no
					// AutoInfo at all, gives 2.
					var identifierType = 0
					if (TextUtils.isEmpty(vehicleType) || "0" != vehicleType) {
						if (!TextUtils.isEmpty(vehicleType) && "1" == vehicleType) {
							identifierType = 1
						} else {
							identifierType = 2
						}
					}
					val paramBean = ParamsBean()
					paramBean.identifier = identifier
					paramBean.imeiMD5 = imeiMd5
					val dataString = jsonObject.toString()
					logger.debug("buildParamBeanClub:$dataString")
					try {
						paramBean.encryData =
							HexUtils.bytesToHex(
								c_2.m(
									HexUtils.hexToBytes(requestKey),
									dataString.toByteArray()
								)
							)
					} catch (exception: Exception) {
						logger.error(exception)
						return null
					}
					paramBean.identifierType = identifierType
					paramBean.objective = objective
					paramBean.reqTimestamp = "" + paramsProvider.getCurrentTimestamp()
					// These five fields are written before setSign so the sign covers them, while
					// encryData and sign are added afterwards and are not covered.
					map["identifier"] = paramBean.identifier
					map["imeiMD5"] = paramBean.imeiMD5
					map["identifierType"] = paramBean.identifierType
					map["objective"] = paramBean.objective
					map["reqTimestamp"] = paramBean.reqTimestamp
					paramBean.sign = setSign(map, signPassword)
					map["encryData"] = paramBean.encryData
					map["sign"] = paramBean.sign
				}
			}
			return map
		}

		/**
		 * Adds appChannel if it is absent, then writes key=value& for each entry with a non-empty
		 * key, in the map's iteration order; a null value becomes the text null. It ends with
		 * password=, using the MD5 hex of the app key when password is empty. For a LinkedHashMap
		 * {a=1} and password p, c_2.v receives a=1&appChannel=<vehicle type string>&password=p.
		 */
		private fun setSign(map: MutableMap<String, Any?>, password: String): String {
			val paramsHelper = ParamsHelper.instance
			val sb = StringBuilder()
			if (!map.containsKey("appChannel")) {
				map["appChannel"] = "" + paramsHelper.getVehicleTypeString()
			}
			for ((key, value1) in map.entries) {
				var value = value1.toString()
				if (!TextUtils.isEmpty(key)) {
					if (TextUtils.isEmpty(value)) {
						value = ""
					}
					sb.append("$key=$value&")
				}
			}
			if (TextUtils.isEmpty(password)) {
				sb.append(
					"password=" + HexUtils.bytesToHex(
						Md5.digest(
							paramsHelper.paramsProvider.getAppKey()
						)
					)
				)
			} else {
				sb.append("password=$password")
			}
			return c_2.v(sb.toString())
		}

		private const val APP_VERSION = "app_version"
		private const val APP_CLIENT = "app_client"
		private const val ANDROID = "android"
	}
}
