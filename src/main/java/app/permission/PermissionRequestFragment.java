/*
 * Headless fragment that runs runtime permission requests and hands each outcome back to a
 * PermissionDispatchTask. requestPermissions stores the task under a random request code and posts
 * the system request. onRequestPermissionsResult finds the task by that code and converts the
 * grant results into PermissionStatus objects for handleResults.
 */
package app.permission;

import compat.PermissionHelper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenvevia.base.util.ContextUtil;

import permission.PermissionDispatchTask;
import permission.model.PermissionStatus;

import java.util.Arrays;
import java.util.Random;

public class PermissionRequestFragment extends Fragment {

    /**
     * Maps each request code to its pending PermissionDispatchTask; an entry is removed when its
     * result arrives.
     */
    public final SparseArray pendingRequests = new SparseArray();
    public final Random random = new Random();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public FragmentActivity activity;

    public final void requestPermissions(String[] permissions, PermissionDispatchTask task) {
        // at most 10 attempts to find an unused request code
        int requestCode = random.nextInt(65535);
        for (int retry = 0; pendingRequests.indexOfKey(requestCode) >= 0 && retry < 9; ++retry) {
            requestCode = random.nextInt(65535);
        }

        // The task is registered before the request is posted, so the result callback can always
        // find it.
        pendingRequests.put(requestCode, task);
        Log.i("PermissionHelper", "requestPermissions--1 host=" + getHost());
        final int code = requestCode;
        // The system request runs on the main looper 50 ms later, not inside this call.
        handler.postDelayed(() -> requestPermissions(permissions, code), 50);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps pendingRequests across configuration changes, so results for
        // earlier requests still reach their tasks.
        setRetainInstance(true);
        Log.i("PermissionHelper", "onCreate=" + this + " host=" + getHost());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (pendingRequests != null && pendingRequests.size() != 0) {
            PermissionDispatchTask task = (PermissionDispatchTask)pendingRequests.get(requestCode);
            if (task != null) {
                // The entry is removed first, so each task gets at most one result; codes not in
                // the map are ignored.
                pendingRequests.remove(requestCode);
                Log.e("PermissionHelper", "permissions:" + Arrays.toString(permissions) + "grantResults:" + Arrays.toString(grantResults));
                if (permissions != null && permissions.length != 0 && grantResults != null && grantResults.length != 0) {
                    PermissionStatus[] resultArray = new PermissionStatus[permissions.length];

                    for (int i = 0; i < grantResults.length; ++i) {
                        int grantResult = grantResults[i];
                        String permission = permissions[i];
                        PermissionStatus status;
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            status = new PermissionStatus(permission, true, false);
                        } else {
                            // A denied permission records whether a rationale should be shown,
                            // checked against the activity saved in onAttach.
                            status = new PermissionStatus(permission, false, PermissionHelper.shouldShowRationale(activity, permission));
                        }

                        resultArray[i] = status;
                    }

                    task.handleResults(resultArray);
                } else {
                    // Null or empty arrays show a toast and pass null to the task instead of a
                    // status array.
                    Toast.makeText(ContextUtil.getApplication(), "权限请求失败，请重试", 0).show();
                    task.handleResults((PermissionStatus[])null);
                }

            }
        }
    }
}
