/*
 * Reads the app's version code and version name from the package manager and memoizes each in a
 * static field so that later calls skip the lookup.
 */
package com.fenvevia.base.util;

import android.content.Context;

import logging.Logger2;

public abstract class AppUtils {
    public static final Logger2 log = CommonUtils.log.withTag("AppUtils");

    /**
     * -1 means the code has not been read yet. It stays -1 when the lookup fails, so a failed read
     * is tried again on the next call.
     */
    public static int versionCode = -1;
    public static String versionName;

    /**
     * 获取 app 版本号
     *
     * @param context 上下文
     * @return app 版本号
     */
    public static int getVersionCode(Context context) {
        if (versionCode != -1) {
            return versionCode;
        }
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            log.logException(e);
        } catch (OutOfMemoryError e) {
            log.logException(e);
        }
        return versionCode;
    }

    /**
     * 获取 app 版本字符串
     *
     * @param context 上下文
     * @return app 版本字符串
     */
    public static String getVersionName(Context context) {
        // A null name means it has not been read yet. A failed lookup leaves it null, so the next
        // call retries instead of returning a cached failure.
        if (versionName != null) {
            return versionName;
        }
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            log.logException(e);
        } catch (OutOfMemoryError e) {
            log.logException(e);
        }
        return versionName;
    }
}
