package com.fenvevia.base.network.util;

import logging.Logger2;

/**
 * Abstract only so it is not instantiated directly. The logger is built once at class load and
 * shared by every user of this field.
 */
public abstract class NetworkCoreLogs {
    public static final Logger2 networkCoreLogger = Logger2.defaultLogger.withTag("NetworkCore");

    /** The network logger under its own tag. */
    public static Logger2 getLogger(String tag) {
        return networkCoreLogger.withTag(tag);
    }

    public static Logger2 logger(String tag) {
        return getLogger(tag);
    }

    public static Logger2 createLogger(String tag) {
        return getLogger(tag);
    }

    /** Logs the message at error level. */
    public static void e(String message) {
        networkCoreLogger.error(message);
    }
}
