package com.fenvevia.base.util.debug

/**
 * 调试总线入口：注册 event callback 与 channel。
 */
interface DebugBus {

    /**
     * event callback 的最小抽象：
     * 1. 声明目标 event type；
     * 2. 在真正收到事件时挂起执行处理逻辑。
     */
    interface Callback<T : Any> {

        /**
         * callback 关心的 event 类型。
         */
        val eventType: Class<T>

        /**
         * event 处理入口。
         */
        suspend fun handle(event: DebugBusEvent): Any?
    }
}
