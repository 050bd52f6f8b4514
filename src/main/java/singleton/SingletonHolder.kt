package singleton

import android.content.Context
import app.ble.constants.BlePeripheralHelper

/** Lazily creates the one shared instance of its kind (14: the BLE peripheral helper) on the application context. */
class SingletonHolder(val kind: Int) {
    fun getInstance(context: Context): BlePeripheralHelper = BlePeripheralHelper.instance ?: synchronized(this) {
        BlePeripheralHelper.instance ?: BlePeripheralHelper(context.applicationContext).also { BlePeripheralHelper.instance = it }
    }
}
