package applog

import com.fenvevia.base.network.unsafe.ApmLogUtils
import engine.LogEngine

/**
 * The app-log uploader's globals: whether uploads are encrypted, and the network client they go through (a custom
 * one when set, else the default, which posts through ApmLogUtils.httpPost).
 */
object AppLogGlobal {
    @JvmField
    var encryptFlag = false

    @JvmField
    var customNetworkClient: NetworkClient? = null

    @JvmField
    val defaultNetworkClient: NetworkClient = NetworkClient { url, body, headers ->
        NetworkResponse(200, ApmLogUtils.httpPost(url, HashMap(headers), body)?.toByteArray())
    }

    private val instances = HashMap<String?, Instance>()

    /** The app-log instance of an app id (made on first look-up). */
    @JvmStatic
    fun getByAppId(appId: String?): Instance = synchronized(instances) { instances.getOrPut(appId) { Instance() } }

    /** One app id's app-log instance: the engine that sends its events, once one runs. */
    class Instance {
        @JvmField var engine: LogEngine? = null
    }

    fun interface NetworkClient {
        fun post(url: String, body: ByteArray?, headers: Map<String, String?>): NetworkResponse
    }

    /** The status code (a) and body (b) of an upload. */
    class NetworkResponse(@JvmField val a: Int, @JvmField val b: ByteArray?)
}
