/*
 * Default MMKV supplier that touches the MMKV class and then always throws, asking for
 * MMKV.initialize().
 */
package com.fenvevia.base.car_info.utils

import com.tencent.mmkv.MMKV

private object DiMMKVDefault: () -> MMKV {
    override fun invoke(): MMKV {
        // 读取MMKV的静态字段以确保类已初始化
        MMKV.getRootDir()
        throw IllegalStateException("You should Call MMKV.initialize() first.")
    }
}
