/*
 * Serializable, mutable record of a stored log's URL, file name and key fields, each defaulting to
 * empty.
 */
package com.fenvevia.base.network.oauth.logger

import java.io.Serializable

data class LogStorageObject(
  var url: String = "",
  var fileName: String = "",
  var key: String = "",
  var keyMd5: String = "",
  var obsObjectKey: String = ""
) : Serializable
