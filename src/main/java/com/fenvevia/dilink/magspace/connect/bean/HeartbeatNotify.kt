package com.fenvevia.dilink.magspace.connect.bean

import java.io.Serializable

/**
 * 心跳包
 */
data class HeartbeatNotify (
    val name: String,
    val format: String,
    val values: Map<String, String>
) : Serializable {
}
