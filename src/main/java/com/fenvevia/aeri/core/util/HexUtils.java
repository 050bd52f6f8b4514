/*
 * Converts between byte arrays and hex strings, two characters per byte. bytesToHex writes
 * uppercase digits and hexToBytes accepts either case, so a round trip keeps the bytes.
 */
package com.fenvevia.aeri.core.util;

import android.text.TextUtils;

import java.util.Locale;

public abstract class HexUtils {

    // byte[] hex
    public static String bytesToHex(byte[] value) {
        if (value == null || value.length == 0) {
            return "";
        }
        int len = value.length;
        StringBuilder sb = new StringBuilder(len * 2);
        String temp;
        for (int i = 0; i < value.length; i++) {
            // Masking with 0xFF maps a negative byte into 0..255, so -1 gives "ff" and 10 gives
            // "a", which is padded below to "0A".
            temp = Integer.toHexString(value[i] & 0xFF);
            if (temp.length() == 1) {
                temp = "0" + temp;
            }
            sb.append(temp.toUpperCase(Locale.getDefault()));
        }

        try {
            return sb.toString();
        } finally {
            sb.setLength(0);
        }
    }

    // hex 字符串 to byte[]
    public static byte[] hexToBytes(String str) {
        byte[] result = null;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (str.length() < 1) {
            return null;
        }
        // An odd length, empty text, "null" or "[]" yields null, not an empty array.
        if (str.length() % 2 != 0) {
            return null;
        }
        if ("null".equals(str) || "[]".equals(str)) {
            return null;
        }
        result = new byte[str.length() / 2];
        for (int i = 0; i < str.length() / 2; i++) {
            // A non-hex character makes parseInt throw NumberFormatException. Example: "0AFF"
            // gives 0*16+10 = 10 and 15*16+15 = 255, stored as (byte) -1.
            int high = Integer.parseInt(str.substring(i * 2, i * 2 + 1), 16);
            int low = Integer.parseInt(str.substring(i * 2 + 1, i * 2 + 2), 16);
            result[i] = (byte) (high * 16 + low);
        }
        return result;
    }
}
