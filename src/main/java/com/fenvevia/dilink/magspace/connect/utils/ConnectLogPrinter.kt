package com.fenvevia.dilink.magspace.connect.utils

import connectlog.ConnectLogHelper

class ConnectLogPrinter {

    /**
     * Null until a logger is set, and until then every log call is dropped.
     */
    var logger: ConnectLogger? = null

    /** Hands lines written through logging.LogManager to this printer. */
    @JvmField
    val helper = ConnectLogHelper(this)

    companion object {
        @JvmStatic
        val instance: ConnectLogPrinter
            get() = Singleton.INSTANCE.mConstructor
    }

    private enum class Singleton {
        INSTANCE;

        val mConstructor = ConnectLogPrinter()
    }

    fun logError(tag: String, message: String) {
        logger?.logE(tag, message)
    }

    /**
     * Info messages go to the logger's debug level.
     */
    fun logInfo(tag: String, message: String) {
        logger?.logD(tag, message)
    }
}
