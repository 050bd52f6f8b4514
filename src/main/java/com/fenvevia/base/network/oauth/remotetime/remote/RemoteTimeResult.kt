/*
 * Holds the server time carried in the remote-time response payload.
 */
package com.fenvevia.base.network.oauth.remotetime.remote

import androidx.annotation.RestrictTo
import java.io.Serializable

@RestrictTo(RestrictTo.Scope.LIBRARY)
data class RemoteTimeResult(
    val serverTime: Long
): Serializable
