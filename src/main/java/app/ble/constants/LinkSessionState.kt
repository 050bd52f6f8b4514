package app.ble.constants

import com.fenvevia.dilink.magspace.connect.bean.OriginPhoneLinkData
import com.fenvevia.dilink.magspace.connect.bean.PhoneLinkData

/** The connect session: the car's data and the phone-link data received over BLE, and the flags of the connect flow. */
object LinkSessionState {
    lateinit var phoneLinkData: PhoneLinkData
    val phoneLinkDataInitialized get() = ::phoneLinkData.isInitialized
    /** The phone-link data as the car sent it; blank until a pairing sets it (clearConnectInfo blanks it again). */
    var originPhoneLinkData = OriginPhoneLinkData("", "", "", "", "", "", "", "", "", "")
    var phoneLinkDataJsonStr = ""
    /** CRC16 of the decrypted phone-link data, as the car sends it with the last frame. */
    var gatewayCrc: ByteArray? = null
    var vin = ""
    var carType = ""
    var vehicleType = ""
    var brand = ""
    var series = ""
    var clientType: Int? = null
    var clientKey: String? = null
    var needCancelConnect = false
    var hasStartedLinkMqtt = false
    var isShowRejectToast = false
    var deviceId = ""
    var projectNumber = 0
    var businessType: Int? = null
}
