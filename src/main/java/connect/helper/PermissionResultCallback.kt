/*
 * Turns the outcome of a permission request into connection-flow actions for ConnectHelper.
 * requestType 0 maps failures to the missing-BLE-authorization result, and any other value maps
 * them to the missing-location result. A grant restarts the flow in both cases. A cancellation
 * also sets the shared cancelled flag, and a permanent denial reports the failure and then opens
 * this app's system details screen.
 */
package connect.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.bridge.CallbackAdapter
import com.fenvevia.dilink.magspace.connect.code.ConnectCode.ConnectResult
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import kotlin.jvm.internal.Ref
import permission.ResultCallback

/**
 * cancelled is a Kotlin reference box, so a flag set here is visible to any code that holds the
 * same box.
 */
class PermissionResultCallback(
    val helper: ConnectHelper,
    val cancelled: Ref.BooleanRef,
    val callback: CallbackAdapter,
    activity: Activity?,
    val requestType: Int,
) : ResultCallback(activity, 4) {

    /**
     * The two branches differ only in log text; both call startConnectFlow, which does nothing
     * without a connect callback.
     */
    override fun onPermissionGranted() {
        when (requestType) {
            0 -> {
                ConnectNetworkUtils.logError("[connectSdk][ConnectHelper]", "requestLocationPermissionForBt >> onPermissionGranted")
                helper.startConnectFlow()
            }
            else -> {
                ConnectNetworkUtils.logDebug("[connectSdk][ConnectHelper]", "onPermissionGranted")
                helper.startConnectFlow()
            }
        }
    }

    override fun onPermissionsCancelled() {
        when (requestType) {
            0 -> {
                ConnectNetworkUtils.logError("[connectSdk][ConnectHelper]", "requestLocationPermissionForBt >> onPermissionsOptCancel")
                // Set before the result is reported, so a reader of the flag sees the cancellation
                // by the time the failure arrives.
                cancelled.element = true
                callback.onConnectResult(ConnectResult.BYDMSConnectResultFailNoBleAuth)
            }
            else -> {
                ConnectNetworkUtils.logError("[connectSdk][ConnectHelper]", "requestPermissions onPermissionsOptCancel")
                cancelled.element = true
                callback.onConnectResult(ConnectResult.BYDMSConnectResultFailNoLocationAuth)
            }
        }
    }

    override fun onPermissionsPermanentlyDenied() {
        when (requestType) {
            0 -> {
                ConnectNetworkUtils.logError(
                    "[connectSdk][ConnectHelper]",
                    "requestPermissions onPermissionsPermanentlyDeniedDialogBtnPositiveClick"
                )
                callback.onConnectResult(ConnectResult.BYDMSConnectResultFailNoBleAuth)
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val currentContext = helper.context!!
                    data = Uri.fromParts("package", currentContext.getPackageName(), null)
                }
                val currentContext = helper.context
                // FLAG_ACTIVITY_NEW_TASK is needed because helper.context is a ContextWrapper that
                // need not be an activity.
                currentContext?.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            else -> {
                ConnectNetworkUtils.logError(
                    "[connectSdk][ConnectHelper]",
                    "requestPermissions onPermissionsPermanentlyDeniedDialogBtnPositiveClick"
                )
                callback.onConnectResult(ConnectResult.BYDMSConnectResultFailNoLocationAuth)
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val currentContext = helper.context!!
                    data = Uri.fromParts("package", currentContext.getPackageName(), null)
                }
                val currentContext = helper.context
                currentContext?.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}
