package pad.link

/** The phone-car link manager: one per process ([instance]), holding the link in use ([currentLink]). */
class ConnectManager(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @Volatile
    @JvmField
    var currentLink: Any? = null

    companion object {
        @Volatile
        @JvmField
        var instance: ConnectManager? = null
    }
}
