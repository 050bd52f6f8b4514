/*
 * Static wrappers that pass each call straight to ActivityCompat. The outcome of
 * requestPermissions comes back later to the activity's permission result callback under the same
 * requestCode, not from this call.
 */
package compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Runtime permission requests of an activity, through the AndroidX compat layer.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * True when the system suggests explaining the permission to the user before asking for it
     * again.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
