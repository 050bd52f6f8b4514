/*
 * Sends an app icon badge number to the device launcher, choosing one delivery route from the
 * device brand string: a content-provider call, a provider insert, or one or more broadcasts.
 * setBadgeCount is the single entry point. Several of its branches first call getLaunchClassName
 * to find the launcher activity and give up when that name is empty. The Boolean result mostly
 * reflects whether the chosen route threw or was skipped, not whether a launcher actually showed
 * the badge. The coroutine scope is used only by the provider-insert route, so that insert can
 * finish after the method has already returned.
 */
package com.fenvevia.aeri.core.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.fenvevia.aeri.core.constants.ServiceFactory
import com.fenvevia.base.network.encrypt.params.LazyValueDelegateAlt
import com.fenvevia.base.util.CommonUtils
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.error.ErrorResult
import app.errorhandling.ErrorResultManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

object AppShortCututil {
    /**
     * Read only by the asynchronous provider insert in the third brand branch of setBadgeCount.
     */
    private val coroutineScope: CoroutineScope by LazyValueDelegateAlt(lazy(ServiceFactory(DiGlobalModule, 1)), 1)

    /**
     * Returns the class name of the activity the package manager would launch for this package. It
     * returns an empty string when there is no launch intent or the intent has no component, and
     * callers treat that empty string as a reason to fail.
     */
    fun getLaunchClassName(context: Context): String {
        var clazzName = ""
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val componentName = launchIntent?.component
        if (componentName != null) {
            val launchClassName = componentName.className
            if (launchClassName != null) {
                clazzName = launchClassName
            }
        }
        return clazzName
    }

    val logger = CommonUtils.log.withTag("AppShortCututil")

    /**
     * Sets the app icon badge count through the launcher mechanism of the device's brand.
     * Returns false for a negative count, a null context or a failed update.
     */
    fun setBadgeCount(context: Context?, count: Int): Boolean {
        logger.debug("setCount: count=$count")
        // A negative count is rejected outright, while zero passes through and is sent like any
        // other count.
        if (count < 0 || context == null) {
            return false
        }
        val launcherName = Build.BRAND
        // A brand not listed here falls to the else branch, which returns true without sending
        // anything, so true does not by itself mean a badge was set.
        when (launcherName.lowercase(Locale.getDefault())) {
            "huawei" -> {
                try {
                    // The provider call needs the launch activity's class name as well as the
                    // package, so an unresolved class ends the attempt with false before any call
                    // is made.
                    val launchClassName = getLaunchClassName(context)
                    if (TextUtils.isEmpty(launchClassName)) {
                        logger.debug("setHuaweiBadge failed due to empty launchClassName")
                        return false
                    }
                    val bundle = Bundle()
                    bundle.putString("package", context.packageName)
                    bundle.putString("class", launchClassName)
                    bundle.putInt("badgenumber", count)
                    val uri =  Uri.parse("content://com.huawei.android.launcher.settings/badge/")
                    // The Bundle returned by the provider call is ignored, so only an exception
                    // turns the outcome into false.
                    context.contentResolver.call(uri, "change_badge", null, bundle)
                } catch (e: Exception) {
                    logger.error(e)
                    return false
                }
                return true
            }
            "honor" -> {
                try {
                    // Uses the same provider URI, method name and bundle keys as the previous
                    // branch, so both brands follow one route.
                    val launchClassName = getLaunchClassName(context)
                    if (TextUtils.isEmpty(launchClassName)) {
                        logger.debug("setHonorBadge failed due to empty launchClassName")
                        return false
                    }
                    val bundle = Bundle()
                    bundle.putString("package", context.packageName)
                    bundle.putString("class", launchClassName)
                    bundle.putInt("badgenumber", count)
                    val uri =  Uri.parse("content://com.huawei.android.launcher.settings/badge/")
                    context.contentResolver.call(uri, "change_badge", null, bundle)
                } catch (e: Exception) {
                    logger.error(e)
                    return false
                }
                return true
            }
            "sony" -> {
                val launchClassName = getLaunchClassName(context)
                if (TextUtils.isEmpty(launchClassName)) {
                    logger.debug("setSonyBadge failed due to empty launchClassName")
                    return false
                }
                try {
                    val contentValues = ContentValues()
                    contentValues.put("badge_count", count)
                    contentValues.put("package_name", context.packageName)
                    contentValues.put("activity_name", launchClassName)
                    val contentResolver = context.contentResolver
                    // Whether this provider authority resolves decides the route: when it exists
                    // the badge row is inserted into it, otherwise a broadcast is sent instead.
                    val providerInfo = context.packageManager.resolveContentProvider("com.sonymobile.home.resourceprovider", 0)

                    logger.debug("setSonyBadge: contentValues=$contentValues, providerInfo=$providerInfo")
                    if (providerInfo != null) {
                        // The insert runs on the IO dispatcher after setBadgeCount has already
                        // returned true. A failing insert is only logged and reported, and is
                        // never seen in the return value.
                        coroutineScope.launch(Dispatchers.IO) {
                            try {
                                contentResolver.insert(
                                    Uri.parse("content://com.sonymobile.home.resourceprovider/badge"),
                                    contentValues
                                )
                            } catch (e: Throwable) {
                                ErrorResult.logger.withTag("tryOrNull").logException(e)
                                ErrorResultManager.instance.report(e)
                            }
                        }
                    } else {
                        val intent = Intent("com.sonyericsson.home.action.UPDATE_BADGE")
                        // For count 0 the broadcast carries SHOW_MESSAGE false with MESSAGE "0".
                        // For count 3 it carries true with "3".
                        intent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", count > 0)
                        intent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", launchClassName)
                        intent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", count.toString())
                        intent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", context.packageName)
                        context.sendBroadcast(intent)
                    }
                } catch (e: Exception) {
                    logger.error(e)
                    return false
                }
                return true
            }
            "xiaomi" -> {
                // This brand returns true here without contacting the launcher.
                return true
            }
            "oppo" -> {
                try {
                    val bundle = Bundle()
                    bundle.putInt("app_badge_count", count)
                    val uri = Uri.parse("content://com.android.badge/badge")
                    // The count is passed both as the call's string argument and in the bundle.
                    // Any exception moves on to the fallback below rather than failing at once.
                    context.contentResolver.call(uri, "setAppBadgeCount", count.toString(), bundle)
                } catch (e: Exception) {
                    logger.error(e)
                    try {
                        val intent = Intent("com.oppo.unsettledevent")
                        intent.putExtra("packageName", context.packageName)
                        intent.putExtra("number", count)
                        intent.putExtra("upgradeNumber", count)
                        // The broadcast is sent only when at least one receiver is registered for
                        // it. Otherwise the provider call is repeated with a null string argument.
                        // Only an exception inside this fallback makes the result false.
                        val canBadge = !context.packageManager.queryBroadcastReceivers(intent, 0).isEmpty()
                        if (canBadge) {
                            context.sendBroadcast(intent)
                        } else {
                            val bundle = Bundle()
                            bundle.putInt("app_badge_count", count)
                            val uri = Uri.parse("content://com.android.badge/badge")
                            context.contentResolver.call(uri, "setAppBadgeCount", null, bundle)
                        }
                    } catch (e1: Exception) {
                        logger.error(e1)
                        return false
                    }
                }
                return true
            }
            "vivo" -> {
                try {
                    val launchClassName = getLaunchClassName(context)
                    if (TextUtils.isEmpty(launchClassName)) {
                        logger.debug("setVivoBadge failed due to empty launchClassName")
                        return false
                    }
                    val intent = Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM")
                    intent.putExtra("packageName", context.packageName)
                    intent.putExtra("className", launchClassName)
                    intent.putExtra("notificationNum", count)
                    // Success here only means the broadcast was sent without throwing; no reply
                    // from the launcher is awaited.
                    context.sendBroadcast(intent)
                } catch (e: Exception) {
                    logger.error(e)
                    return false
                }
                return true
            }
            "samsung" -> {
                try {
                    val launchClassName = getLaunchClassName(context)
                    if (TextUtils.isEmpty(launchClassName)) {
                        logger.debug("setSamsungBadge failed due to empty launchClassName")
                        return false
                    }
                    val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
                    intent.putExtra("badge_count", count)
                    intent.putExtra("badge_count_package_name", context.packageName)
                    intent.putExtra("badge_count_class_name", launchClassName)
                    context.sendBroadcast(intent)
                } catch (e: Exception) {
                    logger.error(e)
                    return false
                }
                return true
            }
            "lenovo" -> {
                try {
                    val bundle = Bundle()
                    bundle.putStringArrayList("app_shortcut_custom_id", ArrayList<String>())
                    bundle.putInt("app_badge_count", count)
                    val uri = Uri.parse("content://com.android.badge/badge")
                    // Unlike the other provider routes, this one checks the returned Bundle and
                    // treats null as failure.
                    val result = context.contentResolver.call(uri, "setAppBadgeCount", null, bundle)
                    if (result == null) {
                        return false
                    }
                } catch (e: Exception) {
                    logger.error(e)
                    return false
                }
                return true
            }
            "htc" -> {
                try {
                    // Reads the launch component directly instead of calling getLaunchClassName,
                    // because the two broadcasts below need its package and its short flattened
                    // form rather than the class name alone.
                    val componentName = context.packageManager
                        .getLaunchIntentForPackage(context.packageName)?.component
                    if (componentName == null) {
                        return false
                    }
                    val intent1 = Intent("com.htc.launcher.action.SET_NOTIFICATION")
                    // flattenToShortString gives "package/class", shortening the class when it
                    // begins with the package, e.g. com.example/.MainActivity.
                    intent1.putExtra("com.htc.launcher.extra.COMPONENT", componentName.flattenToShortString())
                    intent1.putExtra("com.htc.launcher.extra.COUNT", count)
                    // The two broadcasts are sent in order, so an exception in the first skips the
                    // second and returns false.
                    context.sendBroadcast(intent1)
                    val intent2 = Intent("com.htc.launcher.action.UPDATE_SHORTCUT")
                    intent2.putExtra("packagename", componentName.packageName)
                    intent2.putExtra("count", count)
                    context.sendBroadcast(intent2)
                } catch (e: Exception) {
                    logger.error(e)
                    return false
                }
                return true
            }
            else -> {
                return true
            }
        }
    }
}
