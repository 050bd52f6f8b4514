/*
 * Serializable request body for LoggerApi.getLogUploadUrl. The app, appPlateform and sys fields
 * carry fixed defaults, phoneNumber and vin may stay null, and size starts at zero.
 */
package com.fenvevia.base.network.oauth.logger.remote

import java.io.Serializable

/**
 * Every property is a var with a default, so an instance can be built empty and filled in later.
 */
data class LogUploadUrlParams(var reqTimestamp: String = "",
                              var imeiMD5: String = "",
                              var app: String = "private_pad_app",
                              var appPlateform: String = "Android",
                              var appVersion: String = "",
                              var phoneNumber: String? = null,
                              var vin: String? = null,
                              var size: Long = 0L,
                              var sys: String = "DiLink") : Serializable
