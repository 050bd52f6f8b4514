/*
 * Provides the shared Gson in INSTANCE and the logging hook the numeric adapters call on parse
 * errors.
 */
package com.fenvevia.aeri.core.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import com.fenvevia.base.util.CommonUtils;

import logging.Logger2;

public final class GsonUtils {
    public static final Logger2 LOG = CommonUtils.log.withTag("GsonUtils");

    public final Gson gson;

    /**
     * Each adapter is registered for the boxed and the primitive type, because Gson looks adapters
     * up by exact type. LONG_OR_DOUBLE reads untyped numbers such as 5 as Long and 5.5 as Double,
     * and serializeNulls writes null fields out.
     */
    public static final GsonUtils INSTANCE = new GsonUtils(new GsonBuilder()
             .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
            .registerTypeAdapter(double.class, new DoubleTypeAdapter())

            .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
            .registerTypeAdapter(int.class, new IntegerTypeAdapter())

            .registerTypeAdapter(Long.class, new LongTypeAdapter())
            .registerTypeAdapter(long.class, new LongTypeAdapter())

            .serializeNulls()

            //设置日期格式
            .setDateFormat("yyyy-MM-dd HH:mm:ss")

            .create());

    //region GsonUtils
    public GsonUtils(Gson gson){
        super();
        this.gson = gson;
    }

    public static void logException(Exception exception) {
        LOG.logException(exception);

    }


    //endregion
}
