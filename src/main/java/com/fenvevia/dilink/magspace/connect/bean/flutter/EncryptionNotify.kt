/*
 * An immutable Serializable data class, so serializing it requires the runtime values map to be
 * Serializable as well.
 */
package com.fenvevia.dilink.magspace.connect.bean.flutter

import java.io.Serializable

data class EncryptionNotify(val name: String,
                            val format: String,
                            val values: Map<String, String>):Serializable
