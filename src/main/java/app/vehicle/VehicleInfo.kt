/*
 * The opt-in allows typeOf<String>().javaType, which builds the store keys below. VehicleInfo
 * caches the VIN read from a preferences store and keeps a lazily created logger. logVehicleInfo
 * gathers the IMEI MD5, the stored phone number and the VIN and passes them to the logger's upload
 * call.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.vehicle

import com.fenvevia.aeri.core.util.DeviceUtils
import com.fenvevia.base.util.LogAdapter
import com.fenvevia.base.util.store.StoreKey
import com.fenvevia.base.util.store.StoreManager
import com.fenvevia.dilink_flutter_base_plugin.logger.LoggerApi2
import com.fenvevia.dilink_flutter_base_plugin.logger.impl.XlogLoggerImpl
import factory.LoggerSupplier
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * VIN caching and log upload through the logger plugin.
 */
object VehicleInfo {
    @JvmField
    val loggerHolder: Lazy<Any?> = lazy(LoggerSupplier(1))

    @JvmField
    var cachedVin: String? = null

    @JvmField
    var cachedPhoneNumber: String? = null

    /**
     * Stored VIN with surrounding quote characters removed; cached once non-blank.
     */
    @JvmStatic
    fun getVin(): String? {
        // A null or blank cache makes every call read the store again, so the VIN is cached only
        // once a non-blank value is found; for example, a stored "\"VIN1\"" becomes VIN1.
        if (cachedVin.isNullOrBlank()) {
            cachedVin = (StoreManager.instance.openStore("MyPreferences")
                .get(StoreKey("vin", typeOf<String>().javaType)) as String?)
                ?.trim('"')
        }
        return cachedVin
    }

    @JvmStatic
    fun logVehicleInfo() {
        // Without a logger the method returns before any store reads or upload.
        val logger = loggerHolder.value as LoggerApi2? ?: return
        (logger as XlogLoggerImpl).uploadLog(
            DeviceUtils.getImeiMd5(),
            "3",
            StoreManager.instance.openStore("FlutterSharedPreferences")
                .get(StoreKey("flutter.sp_key_phone_number", typeOf<String>().javaType)) as String?,
            getVin(),
            LogAdapter(4)
        )
    }
}
