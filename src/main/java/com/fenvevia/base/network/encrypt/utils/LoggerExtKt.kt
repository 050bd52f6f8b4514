package com.fenvevia.base.network.encrypt.utils

import com.fenvevia.base.network.encrypt.NetworkConfig
import logging.Logger2

/**
 * 返回一个加密版的Logger（当开启日志加密开关后，才能输出日志）
 */
fun Logger2.secret(): Logger2 {
    // The flag is read on each call, so changing logCrypto later turns output on or off for the
    // next secret logger.
    val predicate: () -> Boolean = { NetworkConfig.get().logCrypto }
    // Without the flag the logger writes nothing: its level is above every log level.
    return if (predicate()) this else Logger2(config.copy(level = Int.MAX_VALUE))
}
