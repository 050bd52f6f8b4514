package user

/** Who the user and device are to the monitor: ids, channel, and whether ad tracking is limited. */
interface UserInfo {
    fun getDeviceToken(): String?
    fun getDid(): String?
    fun getUserId(): String?
    fun getChannel(): String?
    fun getAdsId(): String?
    fun isTrackingLimited(): Boolean
}
