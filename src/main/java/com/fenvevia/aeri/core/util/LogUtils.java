package com.fenvevia.aeri.core.util;

import java.text.SimpleDateFormat;

import com.fenvevia.base.util.CommonUtils;

import logging.Logger2;
import logging.LoggerConfig;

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
        new Logger2(LoggerConfig.copyWithDefaults(LOG.config, 0, "StepIndicator", null, null, 13))
                .debug(String.valueOf(msg));
    }


}
