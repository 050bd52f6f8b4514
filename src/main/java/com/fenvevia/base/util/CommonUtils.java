/*
 * Holds the base logger, tagged "CommonUtils", from which the other util classes here derive their
 * own tagged loggers.
 */
package com.fenvevia.base.util;

import logging.Logger2;

public abstract class CommonUtils {
    public static final Logger2 log = Logger2.defaultLogger.withTag("CommonUtils");
}
