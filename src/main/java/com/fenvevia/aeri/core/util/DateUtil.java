/*
 * Holds only the constant DEFAULT_VALUE, 0; its static initializer creates a date formatter and a
 * logger without storing either.
 */
package com.fenvevia.aeri.core.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

import com.fenvevia.base.util.CommonUtils;

public abstract class DateUtil {
    public static final int DEFAULT_VALUE = 0;

    static {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        CommonUtils.log.getLogger("DateUtil");
    }
}
