/*
 * Turns Base64-encoded image text into an Android Bitmap, giving null instead of an exception when
 * decoding fails.
 */
package com.fenvevia.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.annotation.Nullable;

public class MapUtils {

    @Nullable
    public static Bitmap base64ToBitmap(String base64Str) {
        try {
            byte[] bytes = Base64.decode(base64Str, Base64.NO_PADDING);
            // Also yields null when the decoded bytes are not an image format BitmapFactory can
            // read.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }
}
