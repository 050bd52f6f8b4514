package com.fenvevia.base.util;

import logging.Logger2;
import logging.LoggerConfig;

/**
 * Root logger from which the util classes derive their tagged loggers.
 */
public abstract class CommonUtils {
    public static final Logger2 log = new Logger2(
            LoggerConfig.copy(Logger2.defaultLogger.config, 0, "CommonUtils", null, null, 13));
}
