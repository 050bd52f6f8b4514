/*
 * Runs the GATT server side of a BLE link from a pad to an in-car gateway. Read requests get fixed
 * JSON descriptions or previously stored values. Writes are routed by characteristic UUID into
 * several flows: car info (VIN, car type), key agreement (pair request, confirm), a multi-frame
 * encrypted phone-link payload, and a status ping. All state these callbacks share lives outside
 * the class: on the peripheral, the BlePeripheralHelper and FrameSender singletons,
 * LinkSessionState and KeyConstants. The phone-link flow only completes if the car-info write has
 * already filled in vin and carType, and a gateway CRC has been stored; otherwise it retries or
 * fails.
 */
package app.ble.constants

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.crypto.AesCipher
import app.crypto.FrameSender
import app.crypto.KeyConstants
import com.fenvevia.aeri.core.util.HexUtils
import connect.helper.ConnectApi
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.dilink.magspace.connect.bean.AllCarInfoNotify
import com.fenvevia.dilink.magspace.connect.bean.AllCarInfoResponse
import com.fenvevia.dilink.magspace.connect.bean.HeartbeatNotify
import com.fenvevia.dilink.magspace.connect.bean.OriginPhoneLinkData
import com.fenvevia.dilink.magspace.connect.bean.PadRequestNotify
import com.fenvevia.dilink.magspace.connect.bean.PhoneLinkData
import com.fenvevia.dilink.magspace.connect.bean.PhoneLinkNotify
import com.fenvevia.dilink.magspace.connect.bean.flutter.EncryptionNotify
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils
import com.google.gson.Gson
import java.nio.charset.Charset
import java.util.Arrays
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.internal.Ref
import permission.PermissionUtil
import vinkey.VinKeyUtil

/**
 * The class keeps no fields apart from the peripheral, so each callback sees earlier results only
 * through the shared objects it reaches. The opt-in is needed for the ByteArray.toHexString calls
 * used in logging.
 */
@OptIn(ExperimentalStdlibApi::class)
class PadProjectGattServerCallback(
    val peripheral: PadProjectBlePeripheral
) : BluetoothGattServerCallback() {

    /**
     * Builds the reply for a read in two steps: the branch for the requested UUID writes
     * characteristic.value, then one shared sendResponse returns that value starting at the
     * requested offset.
     */
    override fun onCharacteristicReadRequest(
        device: BluetoothDevice,
        requestId: Int,
        offset: Int,
        characteristic: BluetoothGattCharacteristic?
    ) {
        super.onCharacteristicReadRequest(device, requestId, offset, characteristic)

        ConnectNetworkUtils.logDebug(
            PERIPHERAL_TAG,
            "onCharacteristicReadRequest,characteristic?.uuid =${characteristic?.uuid.toString()} "
        )
        // Only UUIDs in this list get a reply. A read of any other characteristic, or one with a
        // null characteristic, returns without sendResponse being called here.
        if (characteristic?.uuid == ProtocolConstants.secondaryServiceUuid ||
            characteristic?.uuid == ProtocolConstants.writeCharacteristicUuid ||
            characteristic?.uuid == ProtocolConstants.notifyCharacteristicUuid ||
            characteristic?.uuid == ProtocolConstants.indicateCharacteristicUuid ||
            characteristic?.uuid == ProtocolConstants.descriptorUuid ||
            characteristic?.uuid == ProtocolConstants.batteryServiceUuid ||
            characteristic?.uuid == ProtocolConstants.deviceInfoServiceUuid ||
            characteristic?.uuid == ProtocolConstants.otaServiceUuid ||
            characteristic?.uuid == ProtocolConstants.otaCharacteristicUuid ||
            characteristic?.uuid == ProtocolConstants.heartbeatUuid ||
            characteristic?.uuid == ProtocolConstants.pairingUuid ||
            characteristic?.uuid == ProtocolConstants.statusUuid ||
            characteristic?.uuid == ProtocolConstants.configUuid
        ) {

            // While a cancel is pending the read is dropped without any response, so the central
            // waits until its own timeout.
            if (LinkSessionState.needCancelConnect) {
                ConnectNetworkUtils.logDebug(
                    PERIPHERAL_TAG,
                    "onCharacteristicReadRequest,needCancelConnect = true ,return"
                )
                return
            }

            // The permission check only runs when an activity is current. With no foreground
            // activity the read goes ahead unchecked.
            val currActivity = PadProjectBlePeripheral.currentActivity()
            if (currActivity != null && !PermissionUtil.checkPermission(currActivity)) {
                ConnectNetworkUtils.logDebug(
                    PERIPHERAL_TAG,
                    "onCharacteristicReadRequest,!PermissionUtil.checkPermission(currActivity),return"
                )
                return
            }

            when (characteristic!!.uuid) {
                // Each branch overwrites characteristic.value. Listed UUIDs with no branch
                // (battery, OTA service, heartbeat, status) answer with whatever the
                // characteristic already holds, such as the last value stored by
                // onCharacteristicWriteRequest.
                ProtocolConstants.secondaryServiceUuid -> {
                    val modelNumberValue = ProtocolConstants.serviceName
                    ConnectNetworkUtils.logDebug(
                        PERIPHERAL_TAG,
                        "onCharacteristicReadRequest,set modelNumber = $modelNumberValue"
                    )
                    characteristic.value = modelNumberValue.toByteArray()
                }
                ProtocolConstants.writeCharacteristicUuid -> {
                    ConnectNetworkUtils.logDebug(
                        PERIPHERAL_TAG,
                        "onCharacteristicReadRequest,set MANUFACTURER_NAME = 示例车企"
                    )
                    characteristic.value = "示例车企".toByteArray()
                }
                ProtocolConstants.notifyCharacteristicUuid -> {
                    val serialNumberValue = ""
                    ConnectNetworkUtils.logDebug(
                        PERIPHERAL_TAG,
                        "onCharacteristicReadRequest,set serialNumber = $serialNumberValue"
                    )
                    characteristic.value = serialNumberValue.toByteArray()
                }
                // This branch only logs, so a read here returns the bytes last written to this
                // characteristic, or null if it was never written.
                ProtocolConstants.indicateCharacteristicUuid -> {
                    ConnectNetworkUtils.logDebug(
                        PERIPHERAL_TAG,
                        "onCharacteristicReadRequest,readCharacteristicUUID4," + characteristic.value
                    )
                }
                ProtocolConstants.descriptorUuid -> {
                    // The fixed JSON is parsed into the bean and serialized again. The bytes sent
                    // therefore follow how PadRequestNotify maps these keys, not the literal text.
                    val result = Gson().run {
                        val m = fromJson(
                            "{\n" +
                                    "    \"name\": \"Pad Request\",\n" +
                                    "    \"format\": \"uint8\",\n" +
                                    "    \"min\": \"0\",\n" +
                                    "    \"max\": \"255\",\n" +
                                    "    \"values\": {\n" +
                                    "        \"6\": \"All Car Info\"\n" +
                                    "    }\n" +
                                    "}", PadRequestNotify::class.java
                        )
                        toJson(m)
                    }
                    ConnectNetworkUtils.logDebug(
                        TAG,
                        "sendPadRequestNotify,result =$result "
                    )

                    // Builds a space-separated uppercase hex dump for the log only. For example,
                    // the bytes 0x7B 0x22 become "7B 22", and a negative byte prints as its
                    // unsigned two-digit form.
                    val data = StringBuilder().apply {
                        result.toByteArray().forEachIndexed { index, byte ->
                            if (index > 0) append(" ")
                            append(String.format("%02X", byte))
                        }
                    }
                    ConnectNetworkUtils.logDebug(
                        TAG,
                        "sendPadRequestNotify,result.toByteArray() =$data "
                    )

                    // Kotlin's toByteArray encodes as UTF-8, so non-ASCII text in the JSON takes
                    // more than one byte per character.
                    characteristic.value = result.toByteArray()
                }
                // Same round trip as above, but this UUID gets the PhoneLinkNotify description
                // with an empty values map.
                ProtocolConstants.deviceInfoServiceUuid -> {
                    val result = Gson().run {
                        val m = fromJson(
                            "{\n  \"name\": \"PhoneLink Response\",\n  \"format\": \"uint8\",\n  \"values\": {}\n}",
                            PhoneLinkNotify::class.java
                        )
                        toJson(m)
                    }
                    ConnectNetworkUtils.logDebug(TAG, "sendPhoneLinkNotify,result =$result ")
                    characteristic.value = result.toByteArray()
                }
                // The OTA characteristic answers with the EncryptionNotify description. Its hex
                // dump is logged through HexUtils rather than the manual formatter.
                ProtocolConstants.otaCharacteristicUuid -> {
                    val result = Gson().run {
                        val m = fromJson(
                            "{\n    \"name\": \"Encryption Request\",\n    \"format\": \"uint8\",\n    \"values\": {\n        \n    }\n}",
                            EncryptionNotify::class.java
                        )
                        toJson(m)
                    }
                    ConnectNetworkUtils.logDebug(TAG, "sendEncryptionNotify,result =$result ")
                    val bytes = result.toByteArray()
                    ConnectNetworkUtils.logDebug(
                        TAG,
                        "sendEncryptionNotify,result.toByteArray() =${HexUtils.bytesToHex(bytes)} "
                    )
                    characteristic.value = result.toByteArray()
                }
                // The pairing UUID answers with the AllCarInfoNotify description, whose format is
                // given as string.
                ProtocolConstants.pairingUuid -> {
                    val result = Gson().run {
                        val m = fromJson(
                            "{\n    \"name\": \"All Car Info Response\",\n    \"format\": \"string\",\n    \"values\": {\n        \n    }\n}",
                            AllCarInfoNotify::class.java
                        )
                        toJson(m)
                    }
                    ConnectNetworkUtils.logDebug(TAG, "sendAllCarInfoNotify,result =$result ")
                    val bytes = result.toByteArray()
                    ConnectNetworkUtils.logDebug(
                        TAG,
                        "sendAllCarInfoNotify,result.toByteArray() =${HexUtils.bytesToHex(bytes)} "
                    )
                    characteristic.value = result.toByteArray()
                }
                // The config UUID answers with the HeartbeatNotify description, whose values list
                // ping as 1 and pong as 2.
                ProtocolConstants.configUuid -> {
                    val result = Gson().run {
                        val m = fromJson(
                            "{\n    \"name\": \"HeartBeat Response\",\n    \"format\": \"int\",\n    \"values\": {\n        \"ping\": 1,\n        \"pong\": 2\n    }\n}",
                            HeartbeatNotify::class.java
                        )
                        toJson(m)
                    }
                    ConnectNetworkUtils.logDebug(TAG, "sendHeartbeatNotify,result =$result ")
                    val bytes = result.toByteArray()
                    ConnectNetworkUtils.logDebug(
                        TAG,
                        "sendHeartbeatNotify,result.toByteArray() =${HexUtils.bytesToHex(bytes)} "
                    )
                    characteristic.value = result.toByteArray()
                }
            }
            val value = characteristic.value
            // Status 0 is GATT_SUCCESS. The offset is clamped to the array size, so with a 10-byte
            // value an offset of 4 returns bytes 4 to 9, and an offset of 12 returns an empty
            // array instead of throwing.
            peripheral.gattServer?.sendResponse(
                device, requestId, 0, offset,
                value?.let { it.copyOfRange(offset.coerceAtMost(it.size), it.size) }
            )
        }
    }

    /**
     * Stores the written bytes and answers if asked, then routes on the characteristic UUID into
     * the phone-link, key-agreement, car-info and status flows. Replies are mostly posted as tasks
     * on the helper's handler.
     */
    override fun onCharacteristicWriteRequest(
        device: BluetoothDevice?,
        requestId: Int,
        characteristic: BluetoothGattCharacteristic?,
        preparedWrite: Boolean,
        responseNeeded: Boolean,
        offset: Int,
        value: ByteArray?
    ) {
        // Storing the value on the characteristic is what a later read of a listed UUID without
        // its own branch returns.
        characteristic?.value = value
        // The response echoes the written bytes and goes out before any processing, so the central
        // sees success even if the handling below fails.
        if (responseNeeded) {
            val currActivity = PadProjectBlePeripheral.currentActivity()
            // This return leaves the whole callback, so a write that fails the permission check is
            // neither answered nor processed. Writes without responseNeeded skip the check.
            if (currActivity != null && !PermissionUtil.checkPermission(currActivity)) {
                ConnectNetworkUtils.logDebug(
                    PERIPHERAL_TAG,
                    "setupServer,onCharacteristicWriteRequest,!PermissionUtil.checkPermission(currActivity),return"
                )
                return
            }
            peripheral.gattServer?.sendResponse(device, requestId, 0, offset, value)
        }
        when (characteristic?.uuid) {
            // A write here marks the central as ready. The device and characteristic are saved on
            // the peripheral for later sends, then a CharacteristicSendTask with code 0 is queued.
            ProtocolConstants.indicateCharacteristicUuid -> {
                val ready = if (value != null) String(value, Charsets.UTF_8) else null
                peripheral.currCharacteristic = characteristic
                peripheral.currDevice = device
                val descriptorCharacteristicUuid = peripheral.descriptorTemp?.characteristic?.uuid
                ConnectNetworkUtils.logDebug(
                    PERIPHERAL_TAG,
                    "setupServer,onCharacteristicWriteRequest, IotGateWay ready = $ready" +
                            ",descriptorTemp.characteristic.uuid = $descriptorCharacteristicUuid"
                )
                ConnectNetworkUtils.logDebug(
                    PERIPHERAL_TAG,
                    "setupServer,onCharacteristicWriteRequest, IotGateWay ready = $ready" +
                            ",characteristic.uuid = ${characteristic?.uuid}"
                )
                val helper = BlePeripheralHelper.getInstance(peripheral.context)
                // Even with a zero delay, the task runs on the handler's looper after this binder
                // callback has returned, not inline.
                helper.handler.postDelayed(CharacteristicSendTask(helper, characteristic, device, 0), 0L)
            }
            // Phone-link transfer. The gateway writes the encrypted payload here as one or more
            // frames, and acknowledgements go back on the indicate characteristic of the
            // readCharacteristicUuid service.
            ProtocolConstants.batteryServiceUuid -> {
                // This lookup yields null if that service or characteristic is missing. The
                // acknowledgement tasks then get null, and the retry path's !! throws.
                val notifyCharacteristic = peripheral.gattServer
                    ?.getService(ProtocolConstants.readCharacteristicUuid)
                    ?.getCharacteristic(ProtocolConstants.indicateCharacteristicUuid)
                if (notifyCharacteristic != null) {
                    ConnectNetworkUtils.logDebug(
                        PERIPHERAL_TAG,
                        "setupServer,onCharacteristicWriteRequest, notifyCharacteristic.uuid = ${notifyCharacteristic.uuid}"
                    )
                }
                val helper = BlePeripheralHelper.getInstance(peripheral.context)
                if (value != null) {
                    // Payloads of exactly 7 or 21 bytes are treated as failure replies: each sends
                    // its own failure broadcast and never enters frame reassembly.
                    if (value.size == 7) {
                        ConnectNetworkUtils.logDebug(
                            TAG,
                            "handlePhoneLinkResponse, 车机热点未开,sendGetPhoneLinkInfoResultFailNotify"
                        )
                        helper.sendPhoneLinkFailBroadcast(ContextUtil.getApplication().getString(2131755072))
                        return
                    }
                    if (value.size == 21) {
                        ConnectNetworkUtils.logDebug(
                            TAG,
                            "handlePhoneLinkResponse, 返回的phoneLink信息为NULL,sendGetPhoneLinkInfoResultFailNotify"
                        )
                        helper.sendPhoneLinkFailBroadcast(ContextUtil.getApplication().getString(2131755131))
                        return
                    }
                }
                if (value != null) {
                    // The first byte of every write is the frame head. It is kept on the helper so
                    // the branches below can classify the frame.
                    helper.phoneLinkHeadFrame = value[0]
                    ConnectNetworkUtils.logDebug(TAG, "handlePhoneLinkResponse, phoneLinkHeadFrame = ${helper.phoneLinkHeadFrame}")
                    val headFrame = helper.phoneLinkHeadFrame
                    val context = helper.context
                    // a head byte of 0xFF starts a multi-frame payload, 0x01 ends it
                    if (headFrame != null && headFrame.toInt() == -1) {
                        // The bytes handleResponse returns for this frame are kept as firstFrame
                        // and become the start of the reassembly buffer.
                        val firstFrame = FrameSender.handleResponse(value)
                        helper.firstFrame = firstFrame
                        ConnectNetworkUtils.logDebug(
                            TAG,
                            "handlePhoneLinkResponse, phoneLinkFirstFrame = " +
                                    firstFrame.joinToString(" ") { String.format("%02X", it) }
                        )
                        // Each frame of a multi-frame transfer is acknowledged by a
                        // CharacteristicSendTask posted 100 ms later. A single-frame payload gets
                        // no such acknowledgement.
                        helper.handler.postDelayed(CharacteristicSendTask(device, notifyCharacteristic, helper), 100L)
                        // Setting finalData to the first frame throws away anything left from an
                        // earlier transfer that never reached its last frame. Since everything
                        // after this is in the else branch, no CRC check runs on a first frame.
                        helper.finalData = helper.firstFrame
                    } else {
                        // Masking with 0xff compares the head as unsigned. For example, 0x80 is
                        // -128 as a byte but 128 here, so it counts as a middle frame (2 to 253).
                        if ((helper.phoneLinkHeadFrame!!.toInt() and 0xff) > 1 &&
                            (helper.phoneLinkHeadFrame!!.toInt() and 0xff) < 254
                        ) {
                            val middleFrame = FrameSender.handleResponse(value)
                            helper.middleFrame = middleFrame
                            ConnectNetworkUtils.logDebug(
                                TAG,
                                "handlePhoneLinkResponse, phoneLinkMiddleFrame = " +
                                        middleFrame.joinToString(" ") { String.format("%02X", it) }
                            )
                            helper.handler.postDelayed(CharacteristicSendTask(device, notifyCharacteristic, helper), 100L)
                            val middle = helper.middleFrame
                            if (middle != null) {
                                // Middle frames are appended in arrival order. If no first frame
                                // was seen, finalData is null and the middle frame starts the
                                // buffer.
                                helper.finalData = helper.finalData?.plus(middle) ?: middle
                            }
                            // Returning here keeps validation and decryption from running until
                            // the last frame (head 0x01) arrives.
                            return
                        }
                        // Head 0x01 closes the transfer. For example, heads FF, 05, 01 leave
                        // finalData as first + middle + last, and only then does the CRC check
                        // below run.
                        if ((helper.phoneLinkHeadFrame!!.toInt() and 0xff) == 1) {
                            val lastFrame = FrameSender.handleResponse(value)
                            helper.lastFrame = lastFrame
                            ConnectNetworkUtils.logDebug(
                                TAG,
                                "handlePhoneLinkResponse, phoneLinkLastFrame = " +
                                        lastFrame.joinToString(" ") { String.format("%02X", it) }
                            )
                            helper.handler.postDelayed(CharacteristicSendTask(device, notifyCharacteristic, helper), 100L)
                            val last = helper.lastFrame
                            if (last != null) {
                                helper.finalData = helper.finalData?.plus(last) ?: last
                            }
                        } else {
                            // Heads not caught above (0x00 and 0xFE) are treated as a complete
                            // single frame that replaces the whole buffer.
                            val singleFrame = FrameSender.handleResponse(value)
                            ConnectNetworkUtils.logDebug(
                                TAG,
                                "handlePhoneLinkResponse, 单帧 data = " +
                                        singleFrame.joinToString(" ") { String.format("%02X", it) }
                            )
                            helper.finalData = singleFrame
                        }
                        val finalHex = helper.finalData?.joinToString(" ") { String.format("%02X", it) }
                        ConnectNetworkUtils.logDebug(TAG, "handlePhoneLinkResponse, finalData = $finalHex")

                        // Validation decrypts the assembled buffer with the default key and
                        // keyBuffer, computes crc16 over the plaintext, and compares it with the
                        // CRC the gateway stored earlier in LinkSessionState.
                        val crcFrame = helper.finalData
                        val phoneLinkValid: Boolean? = if (crcFrame != null) {
                            val frameHelper = FrameSender.getInstance(context)
                            ConnectNetworkUtils.logDebug(
                                FRAME_TAG,
                                "checkPhoneLinkCrc,解密前 dataFrame value: " + crcFrame.toHexString()
                            )
                            ConnectNetworkUtils.logDebug(
                                FRAME_TAG,
                                "checkPhoneLinkCrc,解密前 dataFrame value.size: ${crcFrame.size}"
                            )
                            val localCrc = FrameSender.crc16(
                                AesCipher.decryptAes(
                                    crcFrame,
                                    KeyConstants.defaultKey,
                                    KeyConstants.keyBuffer
                                )
                            )
                            ConnectNetworkUtils.logDebug(
                                FRAME_TAG,
                                "handlePhoneLinkResponseDecrypt,本地计算的 crc: " + localCrc.toHexString()
                            )
                            val gatewayCrc = LinkSessionState.gatewayCrc
                            ConnectNetworkUtils.logDebug(
                                FRAME_TAG,
                                "handlePhoneLinkResponseDecrypt,网关传递的 crc: ${gatewayCrc?.toHexString()}"
                            )
                            // Arrays.equals returns false when gatewayCrc is null or a different
                            // length, so a missing gateway CRC fails validation.
                            val equals = Arrays.equals(localCrc, LinkSessionState.gatewayCrc)
                            ConnectNetworkUtils.logDebug(
                                FRAME_TAG,
                                "handlePhoneLinkResponseDecrypt,对比 crc result : $equals"
                            )
                            equals
                        } else {
                            null
                        }

                        // Both a null buffer (phoneLinkValid null) and a CRC mismatch lead here: a
                        // disconnect request goes to the gateway and a failure broadcast is sent
                        // to the app.
                        if (phoneLinkValid != true) {
                            ConnectNetworkUtils.logDebug(TAG, "handlePhoneLinkResponse, phoneLinkValid = $phoneLinkValid")
                            FrameSender.getInstance(context).sendDisconnectRequest()
                            helper.sendPhoneLinkFailBroadcast(ContextUtil.getApplication().getString(2131755130))
                            ConnectNetworkUtils.logDebug(TAG, "handlePhoneLinkResponse, sendDisconnectRequestFrame and return")
                        } else {
                            val encryptedFrame = helper.finalData
                            // The same buffer is decrypted a second time with the same key
                            // material, this time to use its contents.
                            val decryptedFrame: ByteArray? = if (encryptedFrame != null) {
                                val frameHelper = FrameSender.getInstance(context)
                                ConnectNetworkUtils.logDebug(
                                    FRAME_TAG,
                                    "handlePhoneLinkResponseDecrypt,解密前 dataFrame value: " +
                                            encryptedFrame.toHexString() + ",size:" + encryptedFrame.size
                                )
                                val plain = AesCipher.decryptAes(
                                    encryptedFrame,
                                    KeyConstants.defaultKey,
                                    KeyConstants.keyBuffer
                                )
                                ConnectNetworkUtils.logDebug(
                                    FRAME_TAG,
                                    "handlePhoneLinkResponseDecrypt,本地计算的 crc: " +
                                            FrameSender.crc16(plain).toHexString()
                                )
                                ConnectNetworkUtils.logDebug(
                                    FRAME_TAG,
                                    "handlePhoneLinkResponseDecrypt,解密后 dataFrame size:" + plain.size
                                )
                                plain
                            } else {
                                null
                            }
                            if (decryptedFrame != null) {
                                // The plaintext is read as UTF-8 JSON. It is stored both raw and
                                // parsed; a malformed payload makes Gson throw, and nothing here
                                // catches it.
                                val phoneLink = String(decryptedFrame, Charsets.UTF_8)
                                ConnectNetworkUtils.logDebug(TAG, "handlePhoneLinkResponse, phoneLink received")
                                LinkSessionState.phoneLinkDataJsonStr = phoneLink
                                LinkSessionState.originPhoneLinkData =
                                    Gson().fromJson(phoneLink, OriginPhoneLinkData::class.java)
                                // The fields can only be read once the car-info write has filled
                                // in vin and carType; otherwise the else branch schedules a retry.
                                if (!TextUtils.isEmpty(LinkSessionState.vin) &&
                                    !TextUtils.isEmpty(LinkSessionState.carType)
                                ) {
                                    val vin = LinkSessionState.vin
                                    ConnectNetworkUtils.logDebug(PARSER_TAG, "decryptPhoneLinkData, vin:$vin")
                                    // vVin is used only in the log line below.
                                    val vVin = VinKeyUtil.encodeVin(vin)
                                    val decryptKey = VinKeyUtil.deriveKey(vin)
                                    val vKeyRaw = VinKeyUtil.encodeVin(VinKeyUtil.encodeVin(vin))
                                    // Any exception during this AES/CBC step is printed and gives
                                    // null instead of leaving the callback.
                                    val encryptedVKey: String? = try {
                                        val keyBytes = com.bumptech.glide.d_2.y(decryptKey)
                                        val spec = SecretKeySpec(keyBytes, "AES")
                                        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                                        val iv = ByteArray(16)
                                        cipher.init(Cipher.ENCRYPT_MODE, spec, IvParameterSpec(iv))
                                        com.bumptech.glide.d_2.k(
                                            cipher.doFinal(vKeyRaw.toByteArray(Charset.defaultCharset()))
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        null
                                    }
                                    com.bumptech.glide.d_2.h(encryptedVKey, decryptKey)
                                    ConnectNetworkUtils.logDebug(
                                        PARSER_TAG,
                                        "decryptPhoneLinkData, vin :$vin\nvVin :$vVin\n"
                                    )
                                    // The stored JSON string is parsed again into a fresh
                                    // OriginPhoneLinkData for field reading.
                                    val phoneLinkDataJsonStr = LinkSessionState.phoneLinkDataJsonStr
                                    val originData: OriginPhoneLinkData? =
                                        Gson().fromJson(phoneLinkDataJsonStr, OriginPhoneLinkData::class.java)
                                    if (originData != null) {
                                        // The key comes from the VIN each time. token, IP, Port,
                                        // AES256 and vkey256 each go through d_2.h with it, and
                                        // each !! below throws if that call returned null, which
                                        // ends the callback before any broadcast.
                                        val key = VinKeyUtil.deriveKey(vin)
                                        val token = com.bumptech.glide.d_2.h(originData.token, key)
                                        val ip = com.bumptech.glide.d_2.h(originData.IP, key)
                                        val port = com.bumptech.glide.d_2.h(originData.Port, key)
                                        val aes256 = com.bumptech.glide.d_2.h(originData.AES256, key)
                                        val vkey256 = com.bumptech.glide.d_2.h(originData.vkey256, key)
                                        // SSID, BSSID, Passphrase, SecurityType and bindFunc are
                                        // copied unchanged from the parsed data.
                                        LinkSessionState.phoneLinkData = PhoneLinkData(
                                            originData.SSID,
                                            originData.BSSID,
                                            originData.Passphrase,
                                            originData.SecurityType,
                                            token!!,
                                            ip!!,
                                            port!!,
                                            originData.bindFunc,
                                            aes256!!,
                                            vkey256!!
                                        )
                                        // setPackage limits this save broadcast to receivers in
                                        // this app's own package.
                                        val bundle = Bundle()
                                        bundle.putBoolean("needSavePhoneLinkData", true)
                                        val intent = Intent("com.broadcast.notify_SAVE_PHONE_LINK_DATA_NOTIFY")
                                            .putExtra("bundle_data", bundle)
                                        intent.setPackage(ContextUtil.getApplication().packageName)
                                        ContextUtil.getApplication().sendBroadcast(intent)
                                    }
                                    // throws if the phone link data was never set
                                    LinkSessionState.phoneLinkData.toString()
                                    // A pending cancel only suppresses the success broadcast; the
                                    // phone-link data has already been stored and the save
                                    // broadcast sent.
                                    if (LinkSessionState.needCancelConnect) {
                                        ConnectNetworkUtils.logDebug(
                                            TAG,
                                            "handlePhoneLinkResponse,needCancelConnect = true ,return"
                                        )
                                    } else {
                                        ConnectNetworkUtils.logDebug(TAG, "handlePhoneLinkResponse, connectWifi")
                                        val bundle = Bundle()
                                        // The success broadcast carries the whole decrypted JSON
                                        // string, not the converted PhoneLinkData.
                                        bundle.putString("phoneLinkInfo", phoneLink)
                                        val intent =
                                            Intent("com.broadcast.notify_BLE_GET_PHONE_LINK_INFO_NOTIFY_SUCCESS")
                                                .putExtra("bundle_data", bundle)
                                        intent.setPackage(ContextUtil.getApplication().packageName)
                                        context.sendBroadcast(intent)
                                    }
                                } else {
                                    // With vin or carType empty, a SendRetryTask with a fresh
                                    // ObjectRef and the value 2 is posted after 500 ms. Both
                                    // device!! and notifyCharacteristic!! throw here if either is
                                    // null.
                                    val vin = LinkSessionState.vin
                                    val carType = LinkSessionState.carType
                                    helper.handler.postDelayed(
                                        SendRetryTask(Ref.ObjectRef(), helper, device!!, notifyCharacteristic!!, 2),
                                        500L
                                    )
                                    ConnectNetworkUtils.logDebug(
                                        TAG,
                                        "vin or carType is NULL,checkVinOrCarTypeResponse,return"
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Key agreement. Pair-request and simple-confirm frames arrive on this characteristic,
            // and FrameSender sends replies through the readCharacteristicUuid service's
            // characteristic with the same UUID.
            ProtocolConstants.otaServiceUuid -> {
                val encryptCharacteristic = peripheral.gattServer
                    ?.getService(ProtocolConstants.readCharacteristicUuid)
                    ?.getCharacteristic(ProtocolConstants.otaServiceUuid)
                if (encryptCharacteristic != null) {
                    ConnectNetworkUtils.logDebug(
                        PERIPHERAL_TAG,
                        "setupServer,onCharacteristicWriteRequest, notifyCharacteristic16.uuid = ${encryptCharacteristic.uuid}"
                    )
                }
                val context = peripheral.context
                // value!! makes a null write throw here. Frames of 3 bytes or fewer then pass
                // through this branch unhandled.
                ConnectNetworkUtils.logDebug(
                    TAG,
                    "handleEncryptResponse, value: ${HexUtils.bytesToHex(value!!)}, length: ${value.size}"
                )
                val frameHelper = FrameSender.getInstance(context)
                if (value.size > 3) {
                    // A pair request is recognised by byte 3 being 1 together with a total length
                    // of exactly 50 bytes. A 50-byte frame with another byte 3 is ignored.
                    if (value[3].toInt() == 1 && value.size == 50) {
                        ConnectNetworkUtils.logDebug(TAG, "handleEncryptResponse, 收到发起配对请求数据帧（网关->pad）")
                        frameHelper.device = device
                        frameHelper.characteristic = encryptCharacteristic
                        // Bytes 4 and 5 hold the length of the first value field. Only a length of
                        // 32 is read; any other leaves KeyConstants.appKey as it was.
                        val firstGroupDataLengthArr = byteArrayOf(value[4], value[5])
                        val dataLen = FrameSender.bytesToInt(firstGroupDataLengthArr)
                        ConnectNetworkUtils.logDebug(
                            FRAME_TAG,
                            "handlePairRequestFrame, firstGroupDataLengthArr:" +
                                    firstGroupDataLengthArr.toHexString() + ",dataLen = " + dataLen
                        )
                        if (dataLen == 32) {
                            ConnectNetworkUtils.logDebug(FRAME_TAG, "handlePairRequestFrame, firstTagFrameIndex:3")
                            // copyOfRange's end is exclusive, so 6 until 38 takes 32 bytes. These
                            // are stored as a 64-character hex string in appKey.
                            val randomA = value.copyOfRange(6, 38)
                            ConnectNetworkUtils.logDebug(
                                FRAME_TAG,
                                "handlePairRequestFrame, 取32字节随机数A, randomA: " +
                                        HexUtils.bytesToHex(randomA) + ", length：" + randomA.size
                            )
                            KeyConstants.appKey = HexUtils.bytesToHex(randomA)
                        }
                        // The second field is read at secondTagFrameIndex from FrameSender. Its
                        // tag must be 2 and its two-byte length must be 3 before the code bytes
                        // are taken.
                        val secondTagFrameIndex = frameHelper.secondTagFrameIndex
                        if (value[secondTagFrameIndex].toInt() == 2) {
                            ConnectNetworkUtils.logDebug(
                                FRAME_TAG,
                                "handlePairRequestFrame, secondTagFrameIndex:$secondTagFrameIndex"
                            )
                            val secondIndex = frameHelper.secondTagFrameIndex
                            if (FrameSender.bytesToInt(
                                    byteArrayOf(value[secondIndex + 1], value[secondIndex + 2])
                                ) == 3
                            ) {
                                val codeIndex = frameHelper.secondTagFrameIndex
                                // The three bytes after the tag and length are stored as a
                                // 6-character hex string in KeyConstants.token.
                                val verifyCodeBytes = value.copyOfRange(codeIndex + 3, codeIndex + 6)
                                KeyConstants.token =
                                    HexUtils.bytesToHex(verifyCodeBytes)
                                ConnectNetworkUtils.logDebug(
                                    FRAME_TAG,
                                    "handlePairRequestFrame, 取无符号6位验证码（3字节）, verifyCode: " +
                                            KeyConstants.token
                                )
                            }
                        }
                        val thirdTagFrameIndex = frameHelper.thirdTagFrameIndex
                        // The third field must have tag 3 and length 1; its single value byte
                        // gives the connection type.
                        if (value[thirdTagFrameIndex].toInt() == 3) {
                            ConnectNetworkUtils.logDebug(
                                FRAME_TAG,
                                "handlePairRequestFrame, thirdTagFrameIndex:$thirdTagFrameIndex"
                            )
                            val thirdIndex = frameHelper.thirdTagFrameIndex
                            if (FrameSender.bytesToInt(
                                    byteArrayOf(value[thirdIndex + 1], value[thirdIndex + 2])
                                ) == 1
                            ) {
                                val typeIndex = frameHelper.thirdTagFrameIndex
                                // This range has one element, so connectType is simply
                                // value[typeIndex + 3].
                                val connectType = value.copyOfRange(3 + typeIndex, typeIndex + 4)[0]
                                if (connectType.toInt() == 1) {
                                    ConnectNetworkUtils.logDebug(FRAME_TAG, "handlePairRequestFrame, 首次连接")
                                    val hexStr = KeyConstants.token
                                    // The regex needs at least one hex digit, so an empty or
                                    // non-hex token throws IllegalArgumentException out of the
                                    // callback.
                                    if (!Regex("^[0-9A-Fa-f]+$").matches(hexStr)) {
                                        throw IllegalArgumentException("Invalid hex string")
                                    }
                                    // The 3-byte code is shown in decimal, padded to six digits.
                                    // For example, token 01E240 gives 123456 and 0003E8 gives
                                    // 1000, shown as 001000. Values above 999999 (up to 16777215)
                                    // keep all their digits.
                                    val verifyCode = hexStr.toLong(16).toString().padStart(6, '0')
                                    ConnectNetworkUtils.logDebug(
                                        FRAME_TAG,
                                        "handlePairRequestFrame, 验证码(十进制串)传递给flutter页面,verifyCode.hexString:" +
                                                KeyConstants.token + ",verifyCode(十进制串) :" + verifyCode
                                    )
                                    // The safe calls make this a no-op when there is no ConnectApi
                                    // instance or no confirm handler set.
                                    ConnectApi.instance?.startConnectConfirm?.invoke(verifyCode)
                                } else if (connectType.toInt() == 2) {
                                    ConnectNetworkUtils.logDebug(FRAME_TAG, "handlePairRequestFrame, 回连")
                                    // Connection type 2 starts key negotiation directly, with no
                                    // code confirmation.
                                    frameHelper.negotiateKey(true)
                                } else {
                                    ConnectNetworkUtils.logDebug(FRAME_TAG, "handlePairRequestFrame, 收到连接类型为：未知")
                                }
                            }
                        }
                    } else if (value.size == 21) {
                        ConnectNetworkUtils.logDebug(TAG, "handleEncryptResponse, 收到发送简单确认报文（网关->pad）")
                        try {
                            ConnectNetworkUtils.logDebug(
                                FRAME_TAG,
                                "handleSimpleConfirmFrame, 密文 value:" + HexUtils.bytesToHex(value)
                            )
                            // Dropping 3 header bytes and 2 trailing bytes leaves bytes 3 to 18,
                            // which is 16 bytes of ciphertext from a 21-byte frame.
                            val dataByteArr = value.copyOfRange(3, value.size - 2)
                            ConnectNetworkUtils.logDebug(
                                FRAME_TAG,
                                "handleSimpleConfirmFrame, 有效数据段密文 dataByteArr:" +
                                        HexUtils.bytesToHex(dataByteArr)
                            )
                            val decrypted = AesCipher.decryptAes(
                                dataByteArr,
                                KeyConstants.defaultKey,
                                KeyConstants.keyBuffer
                            )
                            ConnectNetworkUtils.logDebug(FRAME_TAG, "handleSimpleConfirmFrame, 解密后数组 :" + decrypted.toHexString())
                            frameHelper.device = device
                            frameHelper.characteristic = encryptCharacteristic
                            ConnectNetworkUtils.logDebug(FRAME_TAG, "handleSimpleConfirmFrame, tFrame:" + decrypted[0].toInt())
                            // The decrypted block is read as tag (byte 0), two-byte length (bytes
                            // 1 and 2) and value (the rest). Only the value is compared; tag and
                            // length are just logged.
                            val lFrame = byteArrayOf(decrypted[1], decrypted[2])
                            val lFrameIntValue = FrameSender.bytesToInt(lFrame)
                            ConnectNetworkUtils.logDebug(
                                FRAME_TAG,
                                "handleSimpleConfirmFrame, lFrame:" + HexUtils.bytesToHex(lFrame) +
                                        ",lFrameIntValue:" + lFrameIntValue
                            )
                            val vFrame = decrypted.copyOfRange(3, decrypted.size)
                            ConnectNetworkUtils.logDebug(FRAME_TAG, "handleSimpleConfirmFrame, vFrame:" + vFrame.toHexString())
                            val plainText = KeyConstants.PLAIN_TEXT
                            ConnectNetworkUtils.logDebug(
                                FRAME_TAG,
                                "handleSimpleConfirmFrame, KeyConstants.PLAIN_TEXT.toByteArray():" +
                                        plainText.toByteArray().toHexString()
                            )
                            // A match against the UTF-8 bytes of PLAIN_TEXT means both sides hold
                            // the same key. The result is reported back to the gateway as 1 for
                            // success or 2 for failure.
                            if (Arrays.equals(plainText.toByteArray(), vFrame)) {
                                ConnectNetworkUtils.logDebug(
                                    FRAME_TAG,
                                    "handleSimpleConfirmFrame, 解密确认报文一致，发送确认响应（通过通信密钥加密）0x01(成功) (pad->网关)"
                                )
                                frameHelper.sendConfirmResponse(1.toByte())
                            } else {
                                ConnectNetworkUtils.logDebug(
                                    FRAME_TAG,
                                    "handleSimpleConfirmFrame, 解密确认报文不一致，发送确认响应（通过通信密钥加密）0x02(失败) (pad->网关)"
                                )
                                frameHelper.sendConfirmResponse(2.toByte())
                                // On a mismatch the failure response goes out first, then
                                // FrameSender is told that key agreement failed.
                                frameHelper.notifyKeyAgreementFailed()
                            }
                        } catch (e: Exception) {
                            // Any exception, such as a decryption error or a decrypted block
                            // shorter than three bytes, ends with a disconnect request and a
                            // key-agreement failure.
                            ConnectNetworkUtils.logError(
                                FRAME_TAG,
                                "handleSimpleConfirmFrame, 解密失败,发送断开请求给网关(pad->网关)"
                            )
                            frameHelper.sendDisconnectRequest()
                            frameHelper.notifyKeyAgreementFailed()
                        }
                    }
                }
            }
            // Car info. The gateway's encrypted JSON reply is decrypted, and vin, carType,
            // vehicleType and brand are stored in LinkSessionState for the phone-link flow.
            ProtocolConstants.heartbeatUuid -> {
                ConnectNetworkUtils.logDebug(PERIPHERAL_TAG, "所有车辆信息打包回复")
                val helper = BlePeripheralHelper.getInstance(peripheral.context)
                val allCarInfoResponse: String? = if (value != null && value.size >= 3) {
                    val frameHelper = FrameSender.getInstance(helper.context)
                    ConnectNetworkUtils.logDebug(FRAME_TAG, "handleResponseDecrypt,原始数据 value: " + value.toHexString())
                    ConnectNetworkUtils.logDebug(FRAME_TAG, "handleResponseDecrypt,原始数据 value.size: ${value.size}")
                    // Bytes 1 and 2 give lengthFrameSize, and the ciphertext runs from byte 3 up
                    // to index lengthFrameSize inclusive. For example, a value of 18 takes bytes 3
                    // to 18, which is 16 bytes.
                    val lengthFrameSize = FrameSender.bytesToInt(byteArrayOf(value[1], value[2]))
                    ConnectNetworkUtils.logDebug(FRAME_TAG, "handleResponseDecrypt,lengthFrameSize : $lengthFrameSize")
                    ConnectNetworkUtils.logDebug(FRAME_TAG, "handleResponseDecrypt,dataFrameSize : ${lengthFrameSize - 2}")
                    // This range check keeps copyOfRange within the array. A length of 2 gives an
                    // empty slice, and anything reaching past the written bytes yields null.
                    if (lengthFrameSize + 1 in 3..value.size) {
                        // Decryption here sits outside the try below, so an exception from it
                        // leaves the callback without sending the reply task.
                        val dataFrame = AesCipher.decryptAes(
                            value.copyOfRange(3, lengthFrameSize + 1),
                            KeyConstants.defaultKey,
                            KeyConstants.keyBuffer
                        )
                        ConnectNetworkUtils.logDebug(FRAME_TAG, "handleResponseDecrypt,解密后 dataFrame : $dataFrame")
                        String(dataFrame, Charsets.UTF_8)
                    } else {
                        ConnectNetworkUtils.logDebug(FRAME_TAG, "handleResponseDecrypt,lengthFrameSize out of range")
                        null
                    }
                } else {
                    null
                }
                ConnectNetworkUtils.logDebug(TAG, "handleAllCarInfoResponse, allCarInfoResponse: $allCarInfoResponse")
                try {
                    // Gson returns null for a null JSON string, so a short or rejected frame skips
                    // the update. Malformed JSON is caught and only logged.
                    val response: AllCarInfoResponse? =
                        Gson().fromJson(allCarInfoResponse, AllCarInfoResponse::class.java)
                    if (response != null) {
                        val vin = response.vin.toString()
                        ConnectNetworkUtils.logDebug(TAG, "handleVinResponse, vin from iot: $vin")
                        LinkSessionState.vin = vin
                        LinkSessionState.carType = response.carType.toString()
                        LinkSessionState.vehicleType = response.vehicleType.toString()
                        LinkSessionState.brand = response.brand.toString()
                    }
                } catch (e: Exception) {
                    ConnectNetworkUtils.logDebug(TAG, "handleAllCarInfoResponse, e: $e")
                    e.printStackTrace()
                }
                val notifyCharacteristic = peripheral.gattServer
                    ?.getService(ProtocolConstants.readCharacteristicUuid)
                    ?.getCharacteristic(ProtocolConstants.indicateCharacteristicUuid)
                // The reply task with code 1 is posted whether or not the car info was parsed.
                helper.handler.postDelayed(CharacteristicSendTask(helper, notifyCharacteristic, device, 1), 0L)
            }
            // Status ping. If both the device and the status characteristic are present, it sets
            // d_2.b and answers with the single byte 2.
            ProtocolConstants.statusUuid -> {
                val heartbeatCharacteristic = peripheral.gattServer
                    ?.getService(ProtocolConstants.readCharacteristicUuid)
                    ?.getCharacteristic(ProtocolConstants.statusUuid)
                // With no device or no registered status characteristic, the write gets no reply.
                if (device != null && heartbeatCharacteristic != null) {
                    val helper = BlePeripheralHelper.getInstance(peripheral.context)
                    if (value != null) {
                        String(value, Charsets.UTF_8)
                    }
                    com.bumptech.glide.d_2.b = true
                    helper.notifyCharacteristic(device, heartbeatCharacteristic, byteArrayOf(2), false)
                }
            }
        }
    }

    /**
     * currDevice is overwritten on every state change, including disconnects and intermediate
     * states.
     */
    override fun onConnectionStateChange(device: BluetoothDevice?, status: Int, newState: Int) {
        super.onConnectionStateChange(device, status, newState)
        peripheral.currDevice = device
        // The codes follow BluetoothProfile: 2 is STATE_CONNECTED and 0 is STATE_DISCONNECTED.
        // Connecting (1) and disconnecting (3) only update currDevice.
        if (newState != 0) {
            if (newState == 2) {
                ConnectNetworkUtils.logDebug(
                    PERIPHERAL_TAG,
                    "onConnectionStateChange,Bluetooth Device Connected,currDevice=$device"
                )
                peripheral.bleConnected = true
                // Listeners registered on ConnectApi get the connected state as 2.
                ConnectApi.instance?.connectStateUpdate?.invoke(2)
            }
        } else {
            ConnectNetworkUtils.logDebug(
                PERIPHERAL_TAG,
                "onConnectionStateChange,Bluetooth Device Disconnected,currDevice=$device"
            )
            peripheral.bleConnected = false
            // The d_2.b flag set by the status branch is cleared on disconnect, so a new
            // connection starts without it.
            com.bumptech.glide.d_2.b = false
            val helper = BlePeripheralHelper.getInstance(peripheral.context)
            val bundle = Bundle()
            bundle.putBoolean("bleConnectStatus", false)
            // The disconnect is reported to the rest of the app by a broadcast with
            // bleConnectStatus false, limited to this app's package.
            val intent = Intent("com.broadcast.notify_BLE_CONNECT_STATUS_NOTIFY").putExtra("bundle_data", bundle)
            intent.setPackage(ContextUtil.getApplication().packageName)
            helper.context.sendBroadcast(intent)
        }
    }

    /**
     * Handles subscription changes. Only the client configuration descriptor is answered; other
     * descriptor writes are logged and get no response.
     */
    override fun onDescriptorWriteRequest(
        device: BluetoothDevice?,
        requestId: Int,
        descriptor: BluetoothGattDescriptor?,
        preparedWrite: Boolean,
        responseNeeded: Boolean,
        offset: Int,
        value: ByteArray?
    ) {
        super.onDescriptorWriteRequest(device, requestId, descriptor, preparedWrite, responseNeeded, offset, value)
        // descriptorTemp is replaced before the null check, so a null descriptor clears it. The
        // indicate write branch reads it for logging.
        peripheral.descriptorTemp = descriptor
        val uuid = descriptor?.uuid ?: return
        // client characteristic configuration descriptor
        if (UUID.fromString("00002902-0000-1000-8000-00805f9b34fb") == uuid) {
            // The value is compared with the platform's enable and disable byte patterns, and it
            // is only logged; subscription state is not stored here.
            if (Arrays.equals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, value)) {
                ConnectNetworkUtils.logDebug(PERIPHERAL_TAG, "setupServer,onDescriptorWriteRequest,中心设备已订阅通知")
            } else if (Arrays.equals(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE, value)) {
                ConnectNetworkUtils.logDebug(PERIPHERAL_TAG, "setupServer,onDescriptorWriteRequest,中心设备已订阅指示")
            } else if (Arrays.equals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE, value)) {
                ConnectNetworkUtils.logDebug(PERIPHERAL_TAG, "setupServer,onDescriptorWriteRequest,中心设备已取消订阅")
                ConnectNetworkUtils.logDebug(PERIPHERAL_TAG, "setupServer,onDescriptorWriteRequest,中心设备已取消订阅")
            }
            // A response goes out only when asked for and when the device is known, and only after
            // the same permission check used for reads.
            if (responseNeeded && device != null) {
                val currActivity = PadProjectBlePeripheral.currentActivity()
                if (currActivity != null && !PermissionUtil.checkPermission(currActivity)) {
                    ConnectNetworkUtils.logDebug(
                        PERIPHERAL_TAG,
                        "setupServer,onDescriptorWriteRequest,!PermissionUtil.checkPermission(currActivity),return"
                    )
                    return
                }
                ConnectNetworkUtils.logDebug(
                    PERIPHERAL_TAG,
                    "setupServer,onDescriptorWriteRequest，bluetoothGattServer?.sendResponse"
                )
                // The reply echoes the written descriptor value with status 0.
                peripheral.gattServer?.sendResponse(device, requestId, 0, offset, value)
            }
        } else {
            ConnectNetworkUtils.logDebug(PERIPHERAL_TAG, "onDescriptorWriteRequest, uuid:$uuid")
        }
    }

    override fun onNotificationSent(device: BluetoothDevice?, status: Int) {
        super.onNotificationSent(device, status)
        // Any status other than 0 (GATT_SUCCESS) is only logged; the notification is not resent.
        if (status != 0) {
            ConnectNetworkUtils.logDebug(
                PERIPHERAL_TAG,
                "onNotificationSent,Failed to send notification, status: $status"
            )
        }
    }

    /**
     * Called once for each added service. Advertising is scheduled only when both the primary
     * service and the readCharacteristicUuid service are on the server.
     */
    override fun onServiceAdded(status: Int, service: BluetoothGattService) {
        if (status == 0) {
            ConnectNetworkUtils.logDebug(
                PERIPHERAL_TAG,
                "onServiceAdded, Service added: service.uuid = ${service.uuid}"
            )
            service.characteristics.forEach {
                ConnectNetworkUtils.logDebug(PERIPHERAL_TAG, "onServiceAdded,Characteristic UUID: ${it.uuid}")
            }
            // both services must be registered before the server is ready
            if (peripheral.gattServer?.getService(ProtocolConstants.primaryServiceUuid) != null &&
                peripheral.gattServer?.getService(ProtocolConstants.readCharacteristicUuid) != null
            ) {
                ConnectNetworkUtils.logDebug(PERIPHERAL_TAG, "onServiceAdded finished")
                // Pending callbacks on the peripheral are cleared first, then AdvertiseTask with 1
                // is posted after 50 ms.
                peripheral.clearPendingCallbacks()
                peripheral.handler.postDelayed(AdvertiseTask(peripheral, 1), 50L)
            }
        } else {
            // If a service fails to register, the error is only logged, and advertising is never
            // scheduled by this path.
            ConnectNetworkUtils.logError(
                PERIPHERAL_TAG,
                "onServiceAdded,GATT_SERVER,Service add failed, status: $status"
            )
        }
    }

    /**
     * Log tags; the separate tags keep peripheral, helper, frame and parser messages apart in the
     * log.
     */
    companion object {
        private const val PERIPHERAL_TAG = "[connectSdk][PadProjectBLEPeripheral]"
        private const val TAG = "[connectSdk][BLEPeripheralHelper]"
        private const val FRAME_TAG = "[FrameHelper]"
        private const val PARSER_TAG = "[connectSdk][PhoneLinkFrameParser]"
    }
}
