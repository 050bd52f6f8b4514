package app.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import com.fenvevia.base.util.ContextUtil;
import com.fenvevia.dilink_flutter_base_plugin.permission.PermissionApi;
import com.fenvevia.dilink_flutter_base_plugin.permission.PermissionLongCallback;
import dispatch.DispatchRunnable;
import java.lang.ref.WeakReference;
import permission.PermissionManager;
import permissionplugin.PermissionRequestContext;

/**
 * The plugin's permission API (NativePermissionApi, ModeHandler modes 13 and 14): checks against the app, and
 * requests on the current activity through PermissionManager, whose result (a Permission$PermissionResult index)
 * goes to the callback; with no current activity the callback gets the NullPointerException.
 */
public final class PermissionRegistry implements PermissionApi {

    public static boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(ContextUtil.getApplication(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void request(String permission, PermissionLongCallback callback) {
        requestAll(new String[]{permission}, callback);
    }

    public static void requestAll(String[] permissions, PermissionLongCallback callback) {
        PermissionManager manager = PermissionManager.getInstance();
        manager.activityRef = new WeakReference<>(ContextUtil.aeriConfig.getCurrentActivity());
        Activity activity = (Activity) manager.activityRef.get();
        if (activity == null) {
            callback.error(new NullPointerException("The Activity is null"));
            return;
        }
        activity.runOnUiThread(new DispatchRunnable(manager, 0, permissions, new PermissionRequestContext(callback)));
    }
}
