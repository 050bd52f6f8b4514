/*
 * Serializable notification value: a name and a format plus a read-only map of string key-value
 * pairs.
 */
package com.fenvevia.dilink.magspace.connect.bean

import java.io.Serializable

data class PhoneLinkNotify(
    val name:String,
    val format:String,
    val values:Map<String,String>
):Serializable
