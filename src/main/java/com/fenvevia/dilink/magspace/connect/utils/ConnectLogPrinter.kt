package com.fenvevia.dilink.magspace.connect.utils

class ConnectLogPrinter {

    /**
     * Null until setLogger is called, and until then every log call is dropped.
     */
    private var logger: ILogger? = null

    companion object {
        val instance: ConnectLogPrinter
            get() = Singleton.INSTANCE.mConstructor
    }

    private enum class Singleton {
        INSTANCE;

        val mConstructor = ConnectLogPrinter()
    }

    fun setLogger(logger: ILogger) {
        this.logger = logger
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
