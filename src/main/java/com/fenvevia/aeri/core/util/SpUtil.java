/*
 * Writes and reads single values in the SharedPreferences that StoreManager's migration helper
 * supplies, with the filename argument as the key. putPreference picks the editor call from the
 * value's runtime type. It saves through EditorCompat.applyMethod when that is set, and falls back
 * to commit. getPreference picks the getter from the default's type, so a value must be read with
 * a default of the type it was written as.
 */
package com.fenvevia.aeri.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.lang.reflect.Method;

import com.fenvevia.base.util.CommonUtils;
import com.fenvevia.base.util.store.StoreManager;

import org.apache.commons.lang3.ObjectUtils;
import logging.Logger2;

public abstract class SpUtil {

    public static final Logger2 LOG = CommonUtils.log.getLogger("SPUtil");

    public static void putPreference(Context context, String filename, Object value) {
        // Context is only tested for null; with null nothing is written.
        if (context != null) {
            SharedPreferences.Editor editor = StoreManager.Companion.getInstance().getMigrationHelper()
                    .wrapPreferences().edit();
            // A non-Serializable value throws ClassCastException here; null passes the cast and is
            // stored as "".
            Serializable serializable = (Serializable) value;
            if (ObjectUtils.isEmpty(serializable)) {
                editor.putString(filename, "");
            } else if (value instanceof String) {
                editor.putString(filename, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(filename, (Integer) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(filename, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(filename, (Float) value);
            } else if (value instanceof Long) {
                editor.putLong(filename, (Long) value);
            } else if (!ObjectUtils.isEmpty(serializable)) {
                editor.putString(filename, value.toString());
            } else {
                editor.putString(filename, "");
            }
            try {
                // If applyMethod is null, or invoking it throws, the error is logged and commit()
                // writes synchronously instead.
                Method applyMethod = EditorCompat.applyMethod;
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                LOG.error(e);
            }
            editor.commit();
        }
    }

    public static Object getPreference(String filename, Object defaultObject) {
        Object value = defaultObject;

        SharedPreferences sp = StoreManager.Companion.getInstance().getMigrationHelper()
                .wrapPreferences();// 获取SharedPreferences对象

        // A default of any other type, or null, is returned without reading the store.
        if (defaultObject instanceof String) {
            String defaultString = (String) defaultObject;
            value = sp.getString(filename, defaultString);
        } else if (defaultObject instanceof Integer) {
            Integer defaultInt = (Integer) defaultObject;
            value = sp.getInt(filename, defaultInt);
        } else if (defaultObject instanceof Boolean) {
            Boolean defaultBoolean = (Boolean) defaultObject;
            value = sp.getBoolean(filename, defaultBoolean);
        } else if (defaultObject instanceof Float) {
            Float defaultFloat = (Float) defaultObject;
            value = sp.getFloat(filename, defaultFloat);
        } else if (defaultObject instanceof Long) {
            Long defaultLong = (Long) defaultObject;
            value = sp.getLong(filename, defaultLong);
        }

        return value;
    }
}
