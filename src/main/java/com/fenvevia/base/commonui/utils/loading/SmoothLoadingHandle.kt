package com.fenvevia.base.commonui.utils.loading

import java.io.Serializable

/**
 * 事件及其键
 */
internal data class Element(
    val key: String,
    val event: ConnectAction,
) : Serializable
