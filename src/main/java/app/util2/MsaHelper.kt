/*
 * Implements many callback interfaces, most as empty or constant-returning methods, and supplies
 * working code for a few of them. The main path turns an IBinder into an MsaIdService in
 * asMsaInterface, then queryOaid sends a Binder transaction through it and reads back a string.
 * Because queryOaid casts to MsaIdServiceProxy, it expects the proxy that asMsaInterface builds
 * for a binder from another process. Other members set media data sources from a ByteBuffer,
 * create a shared PadProjectBlePeripheral lazily, match Message callbacks, and offer two static
 * string helpers.
 */
package app.util2

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.IBinder
import android.os.IInterface
import android.os.Message
import android.os.Parcel
import android.os.RemoteException
import android.util.Base64
import android.webkit.WebView
import androidx.core.widget.k_2
import androidx.profileinstaller.e_2
import app.ble.constants.PadProjectBlePeripheral
import app.callback.CallbackContext
import app.digest.DigestUpdater
import app.msa.MsaIdService
import app.msa.MsaIdServiceProxy
import app.msa.MsaIdServiceStub
import app.oaid.OaidListener
import app.resource.tint.TintCallback
import app.task.RunnableMatcher
import app.traffic.CallbackRegistry
import app.traffic.LifecycleCallback
import com.bumptech.glide.load.resource.bitmap.y_2
import com.bumptech.glide.load.resource.bitmap.z_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.io.Serializable
import java.nio.ByteBuffer
import java.security.MessageDigest

class MsaHelper : OaidListener, RunnableMatcher, WebViewMonitor, TintCallback, CallbackRegistry, k_2, e_2, z_2<Any?>,
    CallbackContext, DigestUpdater {

    // Double-checked lazy creation of the shared instance.
    fun getMsaManager(context: Context): PadProjectBlePeripheral {
        return PadProjectBlePeripheral.instance ?: synchronized(this) {
            // Only the context given to the call that creates the instance is kept; later contexts
            // are ignored.
            PadProjectBlePeripheral.instance ?: PadProjectBlePeripheral(context).also {
                PadProjectBlePeripheral.instance = it
            }
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: MsaHelper? = null

        /**
         * A name already shaped like "libfoo.so" is returned unchanged; "foo" goes through
         * System.mapLibraryName, which gives "libfoo.so" on Android.
         */
        @JvmStatic
        fun toLibFileName(s: String): String = if (s.startsWith("lib") && s.endsWith(".so")) s else System.mapLibraryName(s)

        @JvmStatic
        fun serializeToBase64(list: List<*>?): String = try {
            val baos = ByteArrayOutputStream()
            val oos = ObjectOutputStream(baos)
            oos.writeObject(list)
            oos.flush()
            Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    override fun onReset() {}
    override fun onReceivedTitle(view: WebView?, title: String?) {}
    override fun onProgressChanged(view: WebView?, newProgress: Int) {}
    override fun onPageStarted(view: WebView?, url: String?) {}
    override fun onPageFinished(view: WebView?) {}
    override fun injectJavascriptObjects(view: WebView?, hashSet: Set<Any?>?) {}
    override fun onViewAttached(view: WebView?) {}
    override fun hasNavigationHandled(view: WebView?): Boolean = false
    override fun onFormSubmitted(view: WebView?, hostname: String?, formData: String?, username: String?, password: String?) {}
    override fun reportDirectly(view: WebView?, url: String?, title: String?) {}
    override fun cover(view: WebView?, url: String?, title: String?, favicon: String?) {}
    override fun onHistoryUpdated(view: WebView?, url: String?, isReload: Boolean) {}
    override fun onVisibilityChanged(view: WebView?, url: String?, isReport: Boolean) {}
    override fun report(view: WebView?) {}
    override fun d(code: Int, data: Serializable?) {}
    override fun onLoadUrl(view: WebView?, uri: String?) {}

    /**
     * Always reports unavailable, whatever the context.
     */
    override fun isAvailable(context: Context?): Boolean = false

    // Uses the local service when the binder lives in this process, otherwise wraps it in a proxy.
    override fun asMsaInterface(iBinder: IBinder?): Any? {
        @Suppress("UNUSED_VARIABLE")
        val stubFlag = MsaIdServiceStub.stubFlag
        val service: MsaIdService? = if (iBinder == null) {
            null
        } else {
            // The descriptor passed here must match the one the service registered, or the lookup
            // returns null and a proxy is built.
            val localInterface: IInterface? = iBinder.queryLocalInterface("com.bun.lib.MsaIdInterface")
            if (localInterface != null && localInterface is MsaIdService) {
                localInterface
            } else {
                val proxy = MsaIdServiceProxy()
                proxy.remote = iBinder
                proxy
            }
        }
        return service
    }

    // Transaction 3 on the remote service returns a string.
    @Throws(RemoteException::class)
    override fun queryOaid(service: Any?): Any? {
        val msaService = service as MsaIdService?
        val oaid: String? = if (msaService == null) {
            null
        } else {
            val proxy = msaService as MsaIdServiceProxy
            // Parcels come from a shared pool, so the finally block recycles both even when
            // transact or readException throws.
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            try {
                // The remote side checks this interface token before it handles transaction 3.
                data.writeInterfaceToken("com.bun.lib.MsaIdInterface")
                proxy.remote.transact(3, data, reply, 0)
                // Rethrows any exception the remote wrote into the reply before the string is
                // read.
                reply.readException()
                reply.readString()
            } finally {
                reply.recycle()
                data.recycle()
            }
        }
        return oaid
    }

    override fun z(retriever: MediaMetadataRetriever, buffer: Any?) {
        // The buffer must be a ByteBuffer or null; any other type throws ClassCastException before
        // the data source is set.
        retriever.setDataSource(y_2(buffer as ByteBuffer?))
    }

    @Throws(IOException::class)
    override fun q(extractor: MediaExtractor, buffer: Any?) {
        extractor.setDataSource(y_2(buffer as ByteBuffer?))
    }

    /**
     * A list that does not support removal throws UnsupportedOperationException here.
     */
    override fun clearList(list: Any?) {
        (list as MutableList<*>).clear()
    }

    override fun onDownloadStart(view: WebView?, uri: String?, content: String?, mimeType: String?, filename: String?, sourcePage: String?) {}

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUri: String?) {}

    override fun onSslError(view: WebView?, url: String?, error: String?, remoteAddress: String?, localAddress: String?) {}

    override fun onCallbackRegistered(callback: LifecycleCallback) {}

    /**
     * True only when token is a non-null Message whose callback equals the given runnable; a null
     * token gives false.
     */
    override fun isCallbackPending(token: Any?, runnable: Runnable): Boolean {
        val message = token as Message?
        return message != null && runnable == message.callback
    }

    override fun startCallback(callback: LifecycleCallback) {
        // Forwards straight to the callback's onStart, with no checks or state of its own.
        callback.onStart()
    }

    override fun onPageCleared(view: WebView?) {}

    override fun onShutdown() {}
    override fun onStop() {}
    override fun updateDigestWithKey(keyBytes: ByteArray?, value: Any?, messageDigest: MessageDigest?) {}
}
