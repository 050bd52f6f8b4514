/*
 * Collects device, display and environment facts and writes them as one multi-line info entry to
 * the logger of the debug bus session whose event reached the handler. DeviceDebugEvent declares
 * no data of its own, so it only identifies the request, and its nested Callback implements
 * DebugBus.Callback for that type. handle reads each value in turn, mostly from Build, the
 * application's resources and the BarUtils and DisplayUtils helpers, then logs them all in a
 * single call. Nothing is stored between calls, so each event takes a fresh snapshot.
 */
package com.fenvevia.base.util.device

import app.nfc.NfcDeviceUtil
import reflection.genericTypeArgument

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import android.view.WindowInsets

import androidx.core.view.WindowInsetsCompat

import com.fenvevia.aeri.core.util.BarUtils
import com.fenvevia.aeri.core.util.DeviceUtils
import com.fenvevia.aeri.core.util.DisplayUtils
import com.fenvevia.base.nfc.api.NFCPhoneType
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.base.util.debug.DebugBus
import com.fenvevia.base.util.debug.DebugBusEvent

import java.io.File
import java.io.Serializable
import java.util.Locale

class DeviceDebugEvent : Serializable {
    class Callback(
        private val context: Context
    ) : DebugBus.Callback<DeviceDebugEvent> {
        override val eventType: Class<DeviceDebugEvent>
            get() = genericTypeArgument(this)

        override suspend fun handle(event: DebugBusEvent<DeviceDebugEvent>) {
            // These metrics come from the constructor's context and feed only the density and dpi
            // lines, while the screen sizes further down are read through ContextUtil.application.
            val displayMetrics = context.resources.displayMetrics
            val logger = event.session.logger
            val phoneType = NfcDeviceUtil.phoneType.value
            var brand = Build.BRAND.uppercase(Locale.getDefault())
            if (TextUtils.isEmpty(brand)) {
                brand = ""
            }
            var model = ""
            val upperModel = Build.MODEL.uppercase(Locale.getDefault())
            if (!TextUtils.isEmpty(upperModel)) {
                model = upperModel
            }
            val systemVersion = DeviceUtils.getSystemVersion()
            val sdkVersion = Build.VERSION.SDK_INT.toString()

            // Rooted if a known su binary exists or the build is signed with test keys
            val isRooted = try {
                val suPaths = arrayOf(
                    "/su", "/su/bin/su", "/sbin/su", "/data/local/xbin/su", "/data/local/bin/su",
                    "/data/local/su", "/system/xbin/su", "/system/bin/su", "/system/sd/xbin/su",
                    "/system/bin/failsafe/su", "/system/bin/cufsdosck", "/system/xbin/cufsdosck",
                    "/system/bin/cufsmgr", "/system/bin/conbb", "/system/xbin/conbb", "/system/sbin/su",
                    "/user/bin/su", "/vendor/bin/su"
                )
                var suFound = false
                for (path in suPaths) {
                    if (File(path).exists()) {
                        suFound = true
                        break
                    }
                }
                val tags = Build.TAGS
                (tags != null && tags.contains("test-keys")) || suFound
            } catch (e: Exception) {
                false
            }

            // The plain display metrics may leave out system decorations, while the real metrics
            // cover the whole panel, so the two pairs can differ, such as 1080x2220 against
            // 1080x2400.
            val screenWidth = ContextUtil.application.resources.displayMetrics.widthPixels
            val screenHeight = ContextUtil.application.resources.displayMetrics.heightPixels
            val realWidth = DisplayUtils.getRealMetrics(ContextUtil.application).widthPixels
            val realHeight = DisplayUtils.getRealMetrics(ContextUtil.application).heightPixels

            val application = ContextUtil.application
            val sdkInt = Build.VERSION.SDK_INT
            // From API 30 the height is the top inset of the status bars. When that inset is 0,
            // for example while the bar is hidden, it falls back to the system "status_bar_height"
            // dimension with 32 passed as the default.
            val statusBarHeight = if (sdkInt >= 30) {
                val insets = BarUtils.getInsets(application, WindowInsets.Type.statusBars())
                BarUtils.logger.debug("BarUtils>> >=R status_bar_height=" + insets.top)
                if (insets.top > 0) {
                    insets.top
                } else {
                    BarUtils.getSystemDimension(application, "status_bar_height", 32)
                }
            } else {
                BarUtils.getSystemDimension(application, "status_bar_height", 32)
            }

            val statusBarApplication = ContextUtil.application
            // From API 30 a positive top inset returns true at once. Otherwise the root window
            // insets decide, and the bar counts as visible when no root insets are available.
            val statusBarVisible = run {
                if (sdkInt >= 30) {
                    val insets = BarUtils.getInsets(statusBarApplication, WindowInsets.Type.statusBars())
                    BarUtils.logger.debug("BarUtils>> >=R status_bar_height=" + insets.top)
                    if (insets.top > 0) {
                        return@run true
                    }
                }
                val rootInsets = BarUtils.getRootWindowInsets()
                if (rootInsets != null) {
                    rootInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top > 0
                } else {
                    true
                }
            }

            val navBarApplication = ContextUtil.application
            // From API 30 the bottom inset is used, so a hidden bar reads 0. Below that, a hidden
            // bar gives 0 and a shown one gives the "navigation_bar_height" dimension with 48 as
            // the default.
            val navBarHeight = if (sdkInt >= 30) {
                BarUtils.getInsets(navBarApplication, WindowInsets.Type.navigationBars()).bottom
            } else if (!BarUtils.isNavBarVisible()) {
                0
            } else {
                BarUtils.getSystemDimension(navBarApplication, "navigation_bar_height", 48)
            }
            val navBarVisible = BarUtils.isNavBarVisible()

            // Large screen: large or xlarge layout with a width/height ratio above 0.7
            val appContext = ContextUtil.application.applicationContext
            // The mask keeps only the screen-size bits of screenLayout.
            val screenSize = appContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            val isLargeLayout = screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE
            val metrics = DisplayUtils.getRealMetrics(appContext)
            // Multiplying by 1.0 forces floating-point division. Portrait 1600x2560 gives 0.625,
            // which is not large, while landscape 2560x1600 gives 1.6, which is, so the result
            // depends on orientation.
            val aspectRatio = metrics.widthPixels * 1.0 / metrics.heightPixels
            val isLargeScreen = isLargeLayout && aspectRatio > 0.7

            val imeiMd5 = DeviceUtils.getImeiMd5()
            val simType = DeviceUtils.getSimType()
            // Every phone type except OTHER counts as NFC support. phoneType is read again here
            // instead of reusing the earlier value.
            val supportNfc = NfcDeviceUtil.phoneType.value != NFCPhoneType.OTHER
            val availableProcessors = Runtime.getRuntime().availableProcessors()
            // trim removes only the surrounding blank space, so each inner line keeps its source
            // indentation in the log.
            logger.info(
                """
                    phone: $phoneType ($brand $model)
                    android: $systemVersion #$sdkVersion
                    isRooted: $isRooted
                    screen: ${screenWidth}x$screenHeight, original=${realWidth}x$realHeight
                    statusBar: $statusBarHeight, visible=$statusBarVisible
                    navigationBar: $navBarHeight, visible=$navBarVisible
                    isLargeScreen: $isLargeScreen
                    density: ${displayMetrics.density}, scaledDensity=${displayMetrics.scaledDensity}
                    dpi: ${displayMetrics.densityDpi}, xdpi=${displayMetrics.xdpi}, ydpi=${displayMetrics.ydpi}
                    imeiMd5: $imeiMd5
                    simType: $simType
                    supportNfc: $supportNfc
                    availableProcessors: $availableProcessors
                """.trim()
            )
        }
    }
}
