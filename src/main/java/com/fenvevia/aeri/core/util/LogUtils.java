/*
 * Logs debug text under the "StepIndicator" tag through the logger named "LOG_TAG"; the static
 * block builds two date formats and stores neither.
 */
package com.fenvevia.aeri.core.util;

import java.text.SimpleDateFormat;

import com.fenvevia.base.util.CommonUtils;

import logging.Logger2;

public abstract class LogUtils {

    public static final Logger2 LOG = CommonUtils.log.getLogger("LOG_TAG");

    static {
        new SimpleDateFormat("yyyy-MM-dd");
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
    }

    /**
     * 日志调用
     */
    public static void logMessage(String msg){
        LOG.withTag("StepIndicator")
                .debug(String.valueOf(msg));
    }


}
