package com.fenvevia.base.network.util;

import logging.LogConfig;
import logging.Logger;

/**
 * Abstract only so it is not instantiated directly. The logger is built once at class load and
 * shared by every user of this field.
 */
public abstract class NetworkCoreLogs {
    public static final Logger networkCoreLogger = new Logger(LogConfig.copyWith(Logger.Defaults.CONFIG, 0, "NetworkCore", null, null, 13));
}
