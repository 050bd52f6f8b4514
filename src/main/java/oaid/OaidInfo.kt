package oaid

/** An OAID read: the id, whether tracking is enabled, and the id of the request (or the service's version) it came from. */
class OaidInfo : OaidResult {
    @JvmField
    var oaid: String? = null

    @JvmField
    var isTrackingEnable = false

    @JvmField
    var requestId = 0L
}
