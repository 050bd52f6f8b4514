/*
 * Listens for Bluetooth adapter state broadcasts, records the latest state in a static field, and
 * tells the Flutter side through BaseFlutterPlugin.bleCenterApi when the adapter has fully turned
 * off or on.
 */
package com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.dispatch.ModeHandler
import app.errorhandling.AppLogger
import plugin.flutter.BaseFlutterPlugin

class BluetoothSwitchReceiver : BroadcastReceiver() {
    companion object {
        private const val TAG = "BluetoothSwitchReceiver"

        // The adapter state of the last broadcast; ModeHandler(11) reads it.
        @JvmField
        var state = BluetoothAdapter.ERROR
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Null intents and any other action are ignored, and state stays unchanged.
        if (intent != null && intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            // Stored before the when, so transitional and unknown values are kept too; a missing
            // extra yields ERROR.
            state =
                intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
            AppLogger.log(
                Log.INFO,
                TAG,
                "onReceive: ${intent.action} state=$state"
            )
            when (state) {
                BluetoothAdapter.STATE_OFF -> {
                    AppLogger.log(
                        Log.INFO,
                        TAG,
                        "onReceive: STATE_OFF"
                    )
                    // Sent only when bleCenterApi is set; with a null API the change is just
                    // logged and stored.
                    BaseFlutterPlugin.bleCenterApi?.notifyCentralManagerDidUpdateState(
                        3L,
                        ModeHandler(11))
                }

                BluetoothAdapter.STATE_TURNING_OFF -> {
                    AppLogger.log(
                        Log.INFO,
                        TAG,
                        "onReceive: STATE_TURNING_OFF"
                    )
                }

                BluetoothAdapter.STATE_ON -> {
                    AppLogger.log(
                        Log.INFO,
                        TAG,
                        "onReceive: STATE_ON"
                    )
                    // Same call as for STATE_OFF, with 4L instead of 3L.
                    BaseFlutterPlugin.bleCenterApi?.notifyCentralManagerDidUpdateState(
                        4L,
                        ModeHandler(11))
                }

                // Turning states produce no notification, so Flutter hears only the final ON or
                // OFF.
                BluetoothAdapter.STATE_TURNING_ON -> {
                    AppLogger.log(
                        Log.INFO,
                        TAG,
                        "onReceive: STATE_TURNING_ON"
                    )
                }

                else -> {
                    AppLogger.log(
                        Log.INFO,
                        TAG,
                        "onReceive: else"
                    )
                }
            }
        }
    }
}
