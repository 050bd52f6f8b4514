/*
 * Applies ALPN through the standard Java 9 SSLSocket API: it offers the given protocols before the
 * handshake and reads back the negotiated one afterwards. supportsAlpn tells whether the running
 * runtime has that API.
 */
package app.tls

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

internal class Jdk9Platform : TlsPlatform(0) {

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    // getSSLParameters returns a copy, so the edited copy has to be set back for the change to
    // take effect.
    val sslParameters = sslSocket.sslParameters

    sslParameters.applicationProtocols =
      protocols
        .filterNot { it === Protocol.HTTP_1_0 }
        .map { it.toString() }
        .toTypedArray()
    sslSocket.sslParameters = sslParameters
  }

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    return try {
      val tls = socket.applicationProtocol
      // Both null (not yet negotiated) and an empty string (ALPN not used) are reported as null.
      if (tls.isNullOrEmpty()) null else tls
    } catch (e: UnsupportedOperationException) {
      null
    }
  }

  companion object {
    @JvmField
    val supportsAlpn: Boolean = run {
      val versionString = System.getProperty("java.specification.version")
      // A version such as "11" parses and gives true. "1.8" does not parse, so the method probe
      // decides.
      val version = versionString?.toIntOrNull()
      if (version != null) {
        version >= 9
      } else {
        // Unknown or unparsable version: probe for the ALPN accessor instead
        try {
          SSLSocket::class.java.getMethod("getApplicationProtocol")
          true
        } catch (e: NoSuchMethodException) {
          false
        }
      }
    }
  }
}
