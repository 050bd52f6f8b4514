package app.tls

import okhttp3.internal.platform.Platform

/** OkHttp's Platform as the app's TLS platforms (AndroidTlsPlatform, Jdk9Platform) extend it; both pass kind 0. */
internal abstract class TlsPlatform(@JvmField val kind: Int) : Platform()
