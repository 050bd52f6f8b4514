/*
 * Static lookup from Android permission names to user-facing label strings, filled once when the
 * class is first loaded. Each label is read from app resources through
 * CommonUtils.getStringResource, so the text follows the locale active at that moment. Several
 * permissions map to the same label, so one label can cover a read and write pair. Callers get
 * null for any permission not put here.
 */
package permission.catalog;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_CALENDAR;
import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_CALENDAR;
import static android.Manifest.permission.WRITE_CONTACTS;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.os.Build;

import java.util.HashMap;

import app.tls.CommonUtils;
import com.fenvevia.magspace.R;

public abstract class PermissionDescriptions {

    public static final HashMap<String, String> permissionLabels = new HashMap<>();

    static {

        // 定位权限
        permissionLabels.put(ACCESS_COARSE_LOCATION, CommonUtils.getStringResource(R.string.permission_location));
        // Coarse and fine location share one label, so a request for both yields a single
        // description.
        permissionLabels.put(ACCESS_FINE_LOCATION, CommonUtils.getStringResource(R.string.permission_location));

        // Background location exists only from Android 10 (Q) on, so on older devices the map has
        // no entry for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionLabels.put(ACCESS_BACKGROUND_LOCATION, CommonUtils.getStringResource(R.string.permission_background_location));
        }
        // 存储空间权限
        permissionLabels.put(WRITE_EXTERNAL_STORAGE, CommonUtils.getStringResource(R.string.permission_external_storage));
        // Read and write storage share one label.
        permissionLabels.put(READ_EXTERNAL_STORAGE, CommonUtils.getStringResource(R.string.permission_external_storage));

        permissionLabels.put(CAMERA, CommonUtils.getStringResource(R.string.permission_camera));

        // 通讯录权限
        permissionLabels.put(READ_CONTACTS, CommonUtils.getStringResource(R.string.permission_contacts));
        // Unlike calendar, contacts writing has its own label, separate from reading.
        permissionLabels.put(WRITE_CONTACTS, CommonUtils.getStringResource(R.string.permission_write_contacts));

        permissionLabels.put(READ_CALENDAR, CommonUtils.getStringResource(R.string.permission_calendar));
        permissionLabels.put(WRITE_CALENDAR, CommonUtils.getStringResource(R.string.permission_calendar));

        // Microphone is the last entry, and the map is not changed after this block runs.
        permissionLabels.put(RECORD_AUDIO, CommonUtils.getStringResource(R.string.permission_microphone));
    }
}
