package app.channel

/** The core host API (NativeCoreApi, set up by core.CoreApiChannels): the app's ids and common report parameters. */
interface CoreApiChannels {
    fun getPatchInfo(): MutableList<Any?>?

    fun getUserId(): Long

    fun getDeviceId(): String?

    fun getSessionId(): String?

    fun getCommonParams(): MutableMap<Any?, Any?>

    fun getPluginInfo(): MutableMap<Any?, Any?>?
}
