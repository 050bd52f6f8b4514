/*
 * Returns a random UUID as 32 uppercase hex characters: the 36-character form loses its four
 * hyphens and is uppercased in the default locale.
 */
package com.fenvevia.aeri.core.util;

import android.text.TextUtils;

import com.fenvevia.base.util.CommonUtils;

import java.util.Locale;
import java.util.UUID;

public abstract class UUIDUtil {
    static {
        CommonUtils.log.getLogger("Arith");
    }

    //region UUIDUtil
    public static String generateUuid() {

        String s = UUID.randomUUID().toString();
        if (!TextUtils.isEmpty(s)){
            s = s.replaceAll("-","");
        }else {
            s = "";
        }

        return s.toUpperCase(Locale.getDefault());
    }
    //endregion
}
