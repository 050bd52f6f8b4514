package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour lookup by resource id, through the AndroidX compat layer.
 */
public final class ColorCompat {

    private ColorCompat() {
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
