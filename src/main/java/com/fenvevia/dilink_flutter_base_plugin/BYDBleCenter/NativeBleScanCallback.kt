/*
 * Receives Android BLE scan callbacks and relays each discovered device to Flutter. onScanResult
 * drops null results and, on Android S and later, returns before doing anything else unless
 * BLUETOOTH_CONNECT is granted. Otherwise it stores the device in the scan center's scannedDevices
 * map, keyed by address. It then walks the raw advertising record to find the first
 * manufacturer-specific field and sends the device fields over a Pigeon message channel. Batch
 * results and scan failures are only logged.
 */
package com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import app.ble.impl.BleCenterImpl
import com.fenvevia.aeri.core.util.GsonRemoveNullUtils
import com.fenvevia.base.util.ContextUtil
import app.errorhandling.AppLogger
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StandardMessageCodec
import java.nio.ByteBuffer
import java.nio.ByteOrder
import plugin.flutter.BaseFlutterPlugin

@SuppressLint("MissingPermission")
class NativeBleScanCallback(val bleCenter: BleCenterImpl) : ScanCallback() {

    override fun onBatchScanResults(results: MutableList<ScanResult>) {
        super.onBatchScanResults(results)
        AppLogger.log(
            Log.INFO,
            "NativeBleCenterImpl",
            "onBatchScanResults: ${GsonRemoveNullUtils.INSTANCE.gson.toJson(results)}"
        )
    }

    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)
        AppLogger.log(Log.INFO, "NativeBleCenterImpl", "onScanFailed: $errorCode")
    }

    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        super.onScanResult(callbackType, result)
        if (result == null) return
        if (BleCenterImpl.isSdkAtLeastS()) {
            if (ContextCompat.checkSelfPermission(
                    ContextUtil.getApplication(),
                    Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // 需要权限
                return
            }
        }
        AppLogger.log(
            Log.INFO,
            "NativeBleCenterImpl",
            "onScanResult: ${result.device?.address} + ${result.device?.name}"
        )
        (bleCenter.scannedDevices as LinkedHashMap<String, Any?>)[result.device.address] = result.device
        // 创建并触发通知
        var manufacturerSpecificData: ByteArray? = null
        // The record is a run of fields, each laid out as one length byte, then a type byte, then
        // length-1 data bytes; for example, length 5 with type 0xFF yields a 4-byte manufacturer
        // data array.
        if (result.scanRecord?.bytes != null) {
            // 获取原始字节数组
            val scanRecordBytes = result.scanRecord!!.bytes

            // 使用 ByteBuffer 解析 scanRecordBytes
            val buffer = ByteBuffer.wrap(scanRecordBytes).order(ByteOrder.LITTLE_ENDIAN)

            // 遍历所有数据
            while (buffer.remaining() > 0) {
                // 获取当前数据长度和类型
                val length = buffer.get().toInt()
                // A zero length byte marks the zero padding after the last field.
                if (length == 0) break  // 如果长度为 0，表示数据结束

                // The type is masked to 0..255 so that 0xFF compares equal to 255 rather than -1.
                val type = buffer.get().toInt() and 0xFF

                // The length byte was read as a signed value, so a byte above 0x7F becomes
                // negative and fails length < 1; a field longer than the bytes left also stops
                // parsing.
                if (length < 1 || length - 1 > buffer.remaining()) break  // 检查长度合法

                // 如果类型是 0xFF (Manufacturer Specific Data)
                if (type == 0xFF) {
                    // 提取数据
                    manufacturerSpecificData = ByteArray(length - 1)  // 减去 1 是因为类型字段
                    // Only the first manufacturer-specific field is kept; any later ones are not
                    // read.
                    buffer.get(manufacturerSpecificData)
                    break  // 找到数据后可以跳出循环
                } else {
                    // 跳过其他类型的数据
                    buffer.position(buffer.position() + length - 1)
                }
            }
        }

        // The Flutter reply is passed to this no-op, so replies are ignored.
        val callback: (Any?) -> Unit = {}
        val bleCenterApi = BaseFlutterPlugin.bleCenterApi
        val channel = BasicMessageChannel<Any?>(
            bleCenterApi.messenger,
            "dev.flutter.pigeon.dilink_flutter_base_plugin.FlutterBleCenterApi.didDiscoverPeripheral",
            StandardMessageCodec()
        )
        // The list is positional: name, address twice, manufacturer data (null when none was
        // found) and RSSI widened to Long.
        channel.send(
            arrayListOf(
                result.device.name,
                result.device.address,
                result.device.address,
                manufacturerSpecificData,
                result.rssi.toLong()
            )
        ) { reply -> callback(reply) }
    }
}
