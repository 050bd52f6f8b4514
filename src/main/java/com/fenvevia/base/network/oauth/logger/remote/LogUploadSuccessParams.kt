/*
 * Serializable request body for LoggerApi.uploadSuccess, with every field defaulting to an empty
 * string.
 */
package com.fenvevia.base.network.oauth.logger.remote

import androidx.annotation.RestrictTo
import java.io.Serializable

@RestrictTo(RestrictTo.Scope.LIBRARY)
data class LogUploadSuccessParams(var reqTimestamp: String = "",
                                  var imeiMD5: String = "",
                                  var fileName: String = "") : Serializable
