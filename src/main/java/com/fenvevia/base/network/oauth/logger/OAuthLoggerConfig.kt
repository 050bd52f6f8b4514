/*
 * Serializable, mutable logger settings: system and app labels, upload retry count and a log
 * encryption flag.
 */
package com.fenvevia.base.network.oauth.logger

import java.io.Serializable

data class OAuthLoggerConfig(
  var sys: String = "DiLink",
  var appName: String = "示例应用",
  var uploadLogRetryCount: Int = 2,//上传日志失败重试的次数
  var encryptLog:Boolean = true//是否加密日志
):Serializable
