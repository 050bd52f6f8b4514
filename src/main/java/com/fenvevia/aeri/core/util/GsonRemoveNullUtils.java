/*
 * Shares one Gson through INSTANCE, built with only the date format "yyyy-MM-dd HH:mm:ss", so it
 * keeps Gson's default of omitting null fields. The gson field is public and not final.
 */
package com.fenvevia.aeri.core.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.fenvevia.base.util.CommonUtils;

public final class GsonRemoveNullUtils {
    public  Gson gson;

    private GsonRemoveNullUtils() {
        gson = null;
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();
    }
    //region GsonRemoveNullUtils
    public static final GsonRemoveNullUtils INSTANCE = new GsonRemoveNullUtils();

    //endregion

    static {
        CommonUtils.log.withTag("GsonRemoveNullUtils");
    }
}
