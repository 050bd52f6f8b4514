/*
 * Static helpers for the connect flow send log lines to the shared ConnectLogPrinter, keep a
 * persistent short device id in preferences and in LinkSessionState, and query Android's Wi-Fi and
 * connectivity services. getNetworkQualityInfo and isConnectedTargetWifi both build on
 * isNetworkAvailable and isConnectedToWifi, and isConnectedTargetWifi can also change the Wi-Fi
 * state by disconnecting and rescanning.
 */
package com.fenvevia.dilink.magspace.connect.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.text.TextUtils
import com.fenvevia.aeri.core.util.SpUtil
import com.fenvevia.base.util.ContextUtil
import app.ble.constants.LinkSessionState
import java.util.UUID

abstract class ConnectNetworkUtils {

    companion object {
        @JvmStatic
        fun logDebug(tag: String, message: String) {
            ConnectLogPrinter.instance.logInfo(tag, message)
        }

        @JvmStatic
        fun logError(tag: String, message: String) {
            ConnectLogPrinter.instance.logError(tag, message)
        }

        /**
         * Returns the id as the bytes of its text in Kotlin's default UTF-8, and sets
         * LinkSessionState.deviceId on both paths so other code sees the same value that was
         * returned.
         */
        @JvmStatic
        fun getDeviceId(): ByteArray {
            val context = ContextUtil.getApplication()
            // 先尝试从缓存获取
            val cachedUUID = SpUtil.getPreference("shortUUID", "") as String
            if (!TextUtils.isEmpty(cachedUUID)) {
                val msg = "从缓存获取deviceId=$cachedUUID"
                logDebug("[connectSdk][UUIDUtils]", msg)
                LinkSessionState.deviceId = cachedUUID
                return cachedUUID.toByteArray()
            }
            // 生成新的12位唯一识别码
            val newUUID = UUID.randomUUID().toString().replace("-", "").takeLast(12).uppercase()
            SpUtil.putPreference(ContextUtil.getApplication(), "shortUUID", newUUID)
            val msg = "首次生成唯一识别码，缓存deviceId=$newUUID"
            logDebug("[connectSdk][UUIDUtils]", msg)
            LinkSessionState.deviceId = newUUID
            return newUUID.toByteArray()
        }

        @JvmStatic
        fun getNetworkQualityInfo(application: Application): String {
            // Any exception while reading Wi-Fi info is caught and turned into an error text, so
            // callers always get a string back.
            return try {
                val wifiManager = application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo

                // 获取各种网络质量指标
                val rssi = wifiInfo.rssi
                val signalLevel = WifiManager.calculateSignalLevel(rssi, 5) // 0-4
                val ssid = if (wifiInfo.ssid.isNotEmpty()) wifiInfo.ssid else "Unknown"

                // 网络状态
                val isConnected = isConnectedToWifi(application)
                val isNetworkAvailable = isNetworkAvailable(application)

                // IP地址
                val ipAddress = wifiInfo.ipAddress
                val ipString = if (ipAddress != 0) {
                    "${ipAddress and 0xFF}.${ipAddress shr 8 and 0xFF}.${ipAddress shr 16 and 0xFF}.${ipAddress shr 24 and 0xFF}"
                } else {
                    "0.0.0.0"
                }

                // 信号质量判断
                val quality = when {
                    rssi >= -50 -> "Excellent"
                    rssi >= -60 -> "Good"
                    rssi >= -70 -> "Fair"
                    rssi >= -80 -> "Weak"
                    else -> "Poor"
                }

                val info = "SSID:$ssid, " +
                        "RSSI:$rssi dBm, " +
                        "SignalLevel:$signalLevel/5, " +
                        "SignalQuality:$quality, " +
                        "LinkSpeed:${wifiInfo.linkSpeed}Mbps, " +
                        "IP:$ipString, " +
                        "IsConnectedToWifi:$isConnected, " +
                        "IsNetworkAvailable:$isNetworkAvailable"

                info
            } catch (e: Exception) {
                val errorInfo = "getNetworkQualityInfo error: ${e.message}"
                logError("[connectSdk][NetworkToolUtil]", errorInfo)
                "NetworkQualityInfo: Error getting network info - ${e.message}"
            }
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            if (context == null) return false
            val connectivityManager =
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return (activeNetworkInfo != null && activeNetworkInfo.isAvailable)
        }

        @SuppressLint("SuspiciousIndentation")
        @JvmStatic
        fun isConnectedTargetWifi(context: Context?, ssid: String): Boolean {
            if (context == null) {
                logDebug("[connectSdk][NetworkToolUtil]", "context is null")
                return false
            }
            val application = ContextUtil.getApplication()
            val wifiManager = application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val connectionInfo = wifiManager.connectionInfo
            val currentSSID = connectionInfo.ssid
            // WifiInfo reports a readable SSID wrapped in double quotes, so the plain name Car is
            // compared as "Car".
            val targetSSID = "\"${ssid}\""

            // Matching the SSID alone is not enough; the active network must also be available.
            val isConnectedTargetWifi = (currentSSID != null && currentSSID == targetSSID) && isNetworkAvailable(context)
            val msg = "targetSSID = $targetSSID, currentSSID = $currentSSID, isConnectedTargetWifi = $isConnectedTargetWifi"
            logDebug("[connectSdk][NetworkToolUtil]", msg)
            // Side effect: when this returns false while still on some Wi-Fi, including the target
            // network when no network is available, the device is disconnected and a new scan is
            // started.
            if (!isConnectedTargetWifi && isConnectedToWifi(context)) {
                wifiManager.disconnect()
                wifiManager.startScan()
            }
            return isConnectedTargetWifi
        }

        @JvmStatic
        fun isConnectedToWifi(context: Context?): Boolean {
            val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // 检查Wi-Fi状态
            val networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            // True only for a Wi-Fi network that is connected, not one that is merely connecting.
            val isConnectedToWifi = networkInfo != null && networkInfo.isConnected
            logDebug("[connectSdk][NetworkToolUtil]", "isConnectedToWifi = $isConnectedToWifi")
            return isConnectedToWifi
        }

    }
}
