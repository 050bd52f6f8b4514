package com.fenvevia.aeri.core.util;

import android.content.SharedPreferences;

import java.lang.reflect.Method;

/** SharedPreferences.Editor.apply, looked up once; null where the editor has none. */
final class EditorCompat {
    static final Method applyMethod = findApplyMethod();

    private static Method findApplyMethod() {
        try {
            return SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
