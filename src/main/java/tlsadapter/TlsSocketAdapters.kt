package tlsadapter

import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.Android10SocketAdapter
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter
import okhttp3.internal.platform.android.ConscryptSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

// OkHttp's Android socket adapters under the names app.tls.AndroidTlsPlatform uses.

typealias TlsSocketAdapter = SocketAdapter

typealias NativeSocketAdapter = Android10SocketAdapter

typealias LazySocketAdapter = DeferredSocketAdapter

typealias ConscryptTlsSocketAdapter = ConscryptSocketAdapter

typealias BouncyCastleTlsSocketAdapter = BouncyCastleSocketAdapter

/** The adapter over the platform's (or Play services') TLS provider, made when first needed. */
object AndroidProviderSocketAdapter {
    @JvmField
    val providerFactory: DeferredSocketAdapter.Factory = AndroidSocketAdapter.playProviderFactory
}
