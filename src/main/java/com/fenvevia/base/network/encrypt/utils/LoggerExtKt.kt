package com.fenvevia.base.network.encrypt.utils

import com.fenvevia.base.network.encrypt.NetworkConfig
import logging.FilterLogWriter
import logging.Logger

/**
 * 返回一个加密版的Logger（当开启日志加密开关后，才能输出日志）
 */
fun Logger.secret(): Logger {
    // The flag is read each time the predicate runs, so changing logCrypto later turns output on
    // or off for this logger.
    val predicate: () -> Boolean = { NetworkConfig.instance.logCrypto }
    val writer = FilterLogWriter({ predicate() }, this)
    // Only the writer is swapped; every other setting is copied from this logger's config.
    return Logger(config.copy(logWriter = writer))
}
