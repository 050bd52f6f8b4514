/*
 * Builds, sends and parses the byte frames of a Bluetooth key negotiation. Every outgoing frame is
 * 0x00, then a two-byte big-endian length of data plus CRC, then the data, then a CRC16 over the
 * plaintext data. negotiateKey derives the AES key and stores it in KeyConstants, so it must run
 * before sendConfirmResponse, which encrypts with that key. All sending goes through sendFrame,
 * which transmits only once device and characteristic are set on the instance that getInstance
 * shares. handleResponse cuts the data out of an incoming frame and keeps its trailing CRC in
 * LinkSessionState.
 */
package app.crypto

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ble.constants.BlePeripheralHelper
import app.ble.constants.LinkSessionState
import com.fenvevia.aeri.core.util.HexUtils
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.base.util.LogAdapter
import com.fenvevia.dilink.magspace.connect.utils.ConnectNetworkUtils.Companion.logDebug
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * 密钥协商管理类：组装、发送与解析密钥协商及连接报文（日志标签 FrameHelper）。
 */
class FrameSender(val context: Context) {
    val frameHead = byteArrayOf(0x00)
    val header = 0x26
    val tail = 0x2C
    /**
     * Both stay null until they are set from outside; while either is null, sendFrame sends
     * nothing and reports nothing.
     */
    var device: BluetoothDevice? = null
    var characteristic: BluetoothGattCharacteristic? = null
    /** Where the car's pair request (0x00, len, TLV 1 random A (32 bytes), TLV 2 code, TLV 3 type, CRC16) has its second and third TLV. */
    val secondTagFrameIndex = 38
    /**
     * With a 3-byte code, TLV 2 takes 1 + 2 + 3 = 6 bytes, so TLV 3 starts at 38 + 6 = 44.
     */
    val thirdTagFrameIndex = 44

    /**
     * 生成 32 字节随机数B，与随机数A、验证码及固定字符串一起经 SHA-256 派生 AES 密钥，
     * 然后发送连接确认报文。
     * @param confirm 为 true 时 Tlv2 携带已确认的验证码，否则全部为 0xff
     */
    fun negotiateKey(confirm: Boolean) {
        // 访问 AesCipher 以确保其完成初始化（注册 BouncyCastle Provider）
        val type = AesCipher.version
        // The token is used twice: as text inside the key hash below and, hex-decoded, as TLV 2's
        // value when confirm is true.
        val verifyPassword = KeyConstants.token
        logDebug("[connectSdk][SecureRandomGenerator]", "verifyPassword:***")
        val secureRandom = SecureRandom()
        val randomABytes = ByteArray(32)
        secureRandom.nextBytes(randomABytes)
        // The 32 random bytes become a 64-character hex string, which is stored as appId and later
        // decoded back into TLV 1.
        val randomAHexString = HexUtils.bytesToHex(randomABytes)

        // 更新 KeyConstants 中的 appId (直接修改变量)
        KeyConstants.appId = randomAHexString


        // 1. 拼接字符串（随机数A + 随机数B）
        val sha256 = MessageDigest.getInstance("SHA-256")
        val rA = KeyConstants.appKey // 获取 appKey 字符串
        logDebug("[connectSdk][SecureRandomGenerator]", "随机数A: $rA")
        logDebug("[connectSdk][SecureRandomGenerator]", "随机数B: $randomAHexString")

        // If appKey is 10 characters, the hashed text is 74 characters, and its last 64 are the
        // fresh random hex.
        val concatenatedString = rA + randomAHexString
        val sha256Hash = sha256.digest(concatenatedString.toByteArray(Charsets.UTF_8)) // 使用 UTF-8 字节数组


        // 输出哈希值 (HEX String)
        val sha256HashHexString = HexUtils.bytesToHex(sha256Hash)
        logDebug("[connectSdk][SecureRandomGenerator]", "随机数A+随机数B的哈希值（HEX）: $sha256HashHexString")

        // 2. 拼接哈希值+验证码+固定字符串
        val fixedString = "KEY_SALT_PLACEHOLDER" // 固定字符串
        logDebug("[connectSdk][SecureRandomGenerator]", "验证码: ***")


        // 使用 UTF-8 字节数组拼接字符串
        val fullStringToHash = sha256HashHexString + verifyPassword + fixedString
        // digest resets the MessageDigest, so the same instance can hash again here. The
        // 64-character hex of the first hash, the token and the fixed string give a 32-byte
        // result, which is used directly as an AES-256 key.
        val key = sha256.digest(fullStringToHash.toByteArray(Charsets.UTF_8))


        // 更新 KeyConstants 中的 defaultKey (直接修改变量)
        KeyConstants.defaultKey = key

        logDebug("[connectSdk][SecureRandomGenerator]", "key:***")
        logDebug("[connectSdk][SecureRandomGenerator]", "key 数组长度: ${key.size}")
        logDebug("[connectSdk][SecureRandomGenerator]", "SHA-256哈希值（HEX）: ***")
        logDebug("[connectSdk][SecureRandomGenerator]", "长度: ${HexUtils.bytesToHex(key).length * 4}位")

        // AES 加密测试
        val plainText = "sampleplaintext" // 未加密文本
        logDebug("[connectSdk][SecureRandomGenerator]", "未加密文本 plainText: $plainText")
        val plainTextByteArr = plainText.toByteArray(Charsets.UTF_8) // 使用 UTF-8 字节数组
        logDebug("[connectSdk][SecureRandomGenerator]", "未加密文本 plainTextByteArr: ${HexUtils.bytesToHex(plainTextByteArr)}")


        val encryptedBytes: ByteArray = AesCipher.encryptAes(plainTextByteArr, key) // 加密
        logDebug("[connectSdk][SecureRandomGenerator]", "加密结果（HEX）: ${HexUtils.bytesToHex(encryptedBytes)}")


        //发送连接确认报文：
        //Tlv1：
        // TAG  Len    Value
        // 0x01 0x0020 appId 十六进制字符串解码后的 32 字节

        val tlv1Tag = byteArrayOf(0x01)
        val tlv1Len = byteArrayOf(0x00, 0x20)
        // Decoding appId gives back the 32 random bytes, which matches the 0x0020 length. The !!
        // throws if hexToBytes returns null.
        val tlv1Value = HexUtils.hexToBytes(KeyConstants.appId)!!
        val tlv1Head = tlv1Tag + tlv1Len
        val tlv1 = tlv1Head + tlv1Value
        logDebug("[FrameHelper]", "sendConfirmFrameFromApp2IotNet,tlvFrame1：" + HexUtils.bytesToHex(tlv1))

        //Tlv2 验证码：
        // TAG  Len    Value
        // 0x02 0x0003 已确认的验证码；未确认时全部为 0xff

        val tlv2Tag = byteArrayOf(0x02)
        val tlv2Len = byteArrayOf(0x00, 0x03)
        // The length field stays 3 in both branches. The 0xff filler has exactly 3 bytes. With
        // confirm, the value has as many bytes as the token's hex decodes to, so a 6-character
        // token gives 3.
        val tlv2Value = if (confirm) {
            //有验证码数据
            HexUtils.hexToBytes(KeyConstants.token) // 将十六进制字符串转换为字节数组
        } else {
            //无验证码数据
            byteArrayOf(0xff.toByte(), 0xff.toByte(), 0xff.toByte())
        }
        val tlv2Head = tlv2Tag + tlv2Len
        val tlv2 = tlv2Head + tlv2Value!!
        logDebug("[FrameHelper]", "sendConfirmFrameFromApp2IotNet,tlvFrame2：" + HexUtils.bytesToHex(tlv2))


        // 数据帧 = tlv1+tlv2
        val dataFrame = tlv1 + tlv2

        logDebug("[FrameHelper]", "sendConfirmFrameFromApp2IotNet,dataFrame：" + HexUtils.bytesToHex(dataFrame))

        // 对 dataFrame 计算 CRC16
        val crcFrame = crc16(dataFrame)
        logDebug("[FrameHelper]", "sendConfirmFrameFromApp2IotNet,crcFrame：" + HexUtils.bytesToHex(crcFrame))

        // 长度 = dataFrame + CRC16
        val lengthFrameSize = dataFrame.size + crcFrame.size
        // 将 Int 转换为两个字节
        val lengthFrameSizeByte = intToBytes(lengthFrameSize)
        logDebug("[FrameHelper]", "sendConfirmFrameFromApp2IotNet,lengthFrame：" + HexUtils.bytesToHex(crcFrame))

        // 报文 = 0x00 + 长度 + dataFrame + CRC16
        val withLength = frameHead + lengthFrameSizeByte
        val withData = withLength + dataFrame
        val frame = withData + crcFrame
        logDebug("[FrameHelper]", "sendConfirmFrameFromApp2IotNet,发送确认报文：" + HexUtils.bytesToHex(frame))
        //发送
        sendFrame(frame)

    }

    /**
     * 发送确认响应报文：数据帧用协商出的密钥加密，CRC16 按明文数据帧计算。
     * @param result 确认结果字节
     */
    fun sendConfirmResponse(result: Byte) {
        // negotiateKey must already have run, because the data is encrypted with
        // KeyConstants.defaultKey.
        logDebug("[FrameHelper]", "sendConfirmResponseFrame,confirmByte：${result}")

        //（一）数据帧:
        val version = AesCipher.version
        val msgType = byteArrayOf(0x05)
        //（2）Len
        val msgLen = byteArrayOf(0x00.toByte(), 0x01.toByte())
        //（3）结果
        val msgResult = byteArrayOf(result)
        val header = msgType + msgLen
        // The data is 0x05 0x00 0x01 followed by the result, 4 bytes in all.
        val dataFrame = header + msgResult
        logDebug("[FrameHelper]", "sendConfirmResponseFrame,dataFrame：${HexUtils.bytesToHex(dataFrame)}")
        //（二）Crc16:
        val crcFrame = crc16(dataFrame)
        logDebug("[FrameHelper]", "sendConfirmResponseFrame,明文 crcFrame：${HexUtils.bytesToHex(crcFrame)}")
        // 使用定义的 AesCipher 类进行加密
        val encryptFrame = AesCipher.encryptAes(dataFrame, KeyConstants.defaultKey)
        logDebug("[FrameHelper]", "sendConfirmResponseFrame,dataFrame：${HexUtils.bytesToHex(encryptFrame)}")
        //（三）加密数据帧Len:（2字节大小）。
        val encryptLengthFrameSize = encryptFrame.size + crcFrame.size
        // 将 Int 转换为两个字节
        val encryptLengthFrameSizeByte = intToBytes(encryptLengthFrameSize)
        val withLength = frameHead + encryptLengthFrameSizeByte
        val withData = withLength + encryptFrame

        val frame = withData + crcFrame

        logDebug("[FrameHelper]", "sendConfirmResponseFrame,发送确认响应报文：${HexUtils.bytesToHex(frame)}")

        //发送确认报文
        sendFrame(frame)

    }

    /**
     * 向网关发送断开请求：
     * 报文体: 帧头(1)+(数据帧+CRC16)的Len(2)+数据帧+CRC16(2)
     * 数据帧: TAG 0x06，Len 0x0001，Value 0x01
     */
    fun sendDisconnectRequest() {
        //（1）TAG
        val msgType = byteArrayOf(0x06)
        //（2）Len
        val msgLen = byteArrayOf(0x00.toByte(), 0x01.toByte())
        //（3）Value
        val msgValue = byteArrayOf(0x01)
        val header = msgType + msgLen
        // The data is 0x06 0x00 0x01 0x01. Unlike the confirmation response it is sent
        // unencrypted, so no negotiated key is needed.
        val dataFrame = header + msgValue
        logDebug("[FrameHelper]", "sendDisconnectRequestFrame,dataFrame：${HexUtils.bytesToHex(dataFrame)}")
        val crcFrame = crc16(dataFrame)
        logDebug("[FrameHelper]", "sendDisconnectRequestFrame,crcFrame：${HexUtils.bytesToHex(crcFrame)}")
        // Len 两字节 明文报文体大小
        val lengthFrameSize = dataFrame.size + crcFrame.size
        // 将 Int 转换为两个字节
        val lengthFrameSizeByte = intToBytes(lengthFrameSize)
        logDebug("[FrameHelper]", "sendDisconnectRequestFrame,lengthFrame：${HexUtils.bytesToHex(crcFrame)}")

        val withLength = frameHead + lengthFrameSizeByte
        val withData = withLength + dataFrame
        val frame = withData + crcFrame
        logDebug("[FrameHelper]", "sendDisconnectRequestFrame,发送断开请求报文给网关：${HexUtils.bytesToHex(frame)}")

        sendFrame(frame)

    }

    /**
     * 发送蓝牙报文，所有报文都经过这里发送
     */
    fun sendFrame(value: ByteArray) {

        logDebug("[FrameHelper]", "sendFrameCmd, value:${HexUtils.bytesToHex(value)}")

        // context is a non-null property, so only device and characteristic decide whether
        // anything is sent.
        context?.let { ctx ->
            device?.let { target ->
                characteristic?.let { sendCharacteristic ->
                    logDebug("[FrameHelper]", "sendFrameCmd, notifyCharacteristic.uuid:${sendCharacteristic.uuid}")
                    // The helper's result is only logged; sendFrame returns Unit, so callers do
                    // not see it.
                    val result = BlePeripheralHelper.getInstance(ctx).notifyCharacteristic(target, sendCharacteristic, value, false)
                    logDebug("[FrameHelper]", "sendFrameCmd, result:${result}")
                }
            }
        }
    }

    /**
     * 发送密钥协商失败的广播
     */
    fun notifyKeyAgreementFailed() {
        val bundle = Bundle()
        val intent = Intent("com.broadcast.notify_FAIL_KEY_AGREEMENT").putExtra("bundle_data", bundle)
        // setPackage limits delivery to receivers in this application's own package; the bundle
        // extra is empty.
        intent.setPackage(ContextUtil.getApplication().packageName)
        context?.sendBroadcast(intent)
    }

    companion object {
        @Volatile
        @JvmField
        var instance: FrameSender? = null

        @JvmField
        val defaultAdapter = LogAdapter(2)

        @JvmStatic
        fun getInstance(context: Context): FrameSender = instance ?: synchronized(this) {
            // Only the first caller's context is used, and only its application context, so the
            // singleton does not keep an Activity alive.
            instance ?: FrameSender(context.applicationContext).also { instance = it }
        }

        /**
         * CRC16校验
         */
        @JvmStatic
        fun crc16(data: ByteArray): ByteArray {
            // These are the CRC-16/MODBUS parameters: reflected polynomial 0xA001, start value
            // 0xFFFF, no final XOR. Empty data returns 0xFF 0xFF.
            val POLYNOMIAL = 0xA001
            val INITIAL_VALUE = 0xFFFF

            var crc = INITIAL_VALUE
            for (byte in data) {
                // Masking with 0xFF stops sign extension: the byte 0x80 is -128, whose toInt is
                // 0xFFFFFF80, and the mask keeps just 0x80.
                crc = crc xor (byte.toInt() and 0xFF)
                for (i in 0 until 8) {
                    if (crc and 0x01 != 0) {
                        crc = crc ushr 1
                        crc = crc xor POLYNOMIAL
                    } else {
                        crc = crc ushr 1
                    }
                }
            }
            // 返回2字节的CRC16值
            return byteArrayOf(
                (crc shr 8 and 0xFF).toByte(),
                (crc and 0xFF).toByte()
            )
        }

        /**
         * 将 Int 转换为两个字节
         */
        @JvmStatic
        fun intToBytes(value: Int): ByteArray {
            // The high byte comes first: 43 gives 0x00 0x2B and 300 gives 0x01 0x2C. Bits above 16
            // are dropped, so 65536 gives 0x00 0x00.
            return byteArrayOf(
                (value shr 8 and 0xFF).toByte(),  // 高字节
                (value and 0xFF).toByte()         // 低字节
            )
        }

        /**
         * 按大端序将字节数组转换为 Int，最多 4 字节
         */
        @JvmStatic
        fun bytesToInt(byteArray: ByteArray): Int {
            // 检查字节数组长度，确保不超过 Int 的范围
            if (byteArray.size > 4) {
                throw IllegalArgumentException("Byte array too long (max 4 bytes)")
            }
            // Each byte shifts the total left by 8, so 0x00 0x2B gives 43. An empty array gives 0,
            // and 4 bytes whose first byte has its top bit set give a negative Int.
            var result = 0
            for (byte in byteArray) {
                result = (result shl 8) or (byte.toInt() and 0xFF)
            }
            return result
        }

        /**
         * 处理回复的密钥协商确认或者断开连接报文
         */
        @JvmStatic
        fun handleResponse(value: ByteArray): ByteArray {
            logDebug("[FrameHelper]", "handlePhoneLinkResponse,原始数据 value: ${HexUtils.bytesToHex(value)}")
            logDebug("[FrameHelper]", "handlePhoneLinkResponse, value.size: ${value.size}")

            //（1）数据帧:
            val lengthFrameSize = bytesToInt(byteArrayOf(value[1], value[2]))
            logDebug("[FrameHelper]", "handlePhoneLinkResponse,lengthFrameSize : ${lengthFrameSize}")
            val dataFrameSize = lengthFrameSize - 2
            logDebug("[FrameHelper]", "handlePhoneLinkResponse,dataFrameSize : ${dataFrameSize}")


            // The end index is exclusive, so this takes indices 3 through lengthFrameSize, which
            // is lengthFrameSize - 2 bytes: a length of 43 returns the 41 data bytes. copyOfRange
            // throws if lengthFrameSize + 1 exceeds value.size or lengthFrameSize is below 2.
            val dataFrame = value.copyOfRange(3, lengthFrameSize + 1)

            //（一）数据帧:
            logDebug("[FrameHelper]", "handlePhoneLinkResponse,dataFrame : ${HexUtils.bytesToHex(dataFrame)}")
            //（二）Crc16:
            LinkSessionState.gatewayCrc = value.copyOfRange(value.size - 2, value.size)
            logDebug(
                "[FrameHelper]",
                "handlePhoneLinkResponse,phoneLinkDataCrc : ${HexUtils.bytesToHex(LinkSessionState.gatewayCrc)}"
            )

            return dataFrame
        }
    }


}
