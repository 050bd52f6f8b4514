package com.fenvevia.base.util.debug

/**
 * channel 注册 helper：
 * 以 [name] 注册一个 channel，收到的 String 交给 [factory] 处理，
 * channel 的类型取自 [factory] 的返回类型。
 */
inline fun <reified T : Any> DebugBus.registerChannel(
    name: String,
    crossinline factory: suspend (String) -> T
) = addChannel(DebugChannel(name, T::class.java) { factory(it) })
