/*
 * Checks and requests the fine and coarse location runtime permissions for an Activity and reports
 * the outcome through a PermissionResult. judgePrivacyPermissions requests only the permissions
 * not yet held, or reports success at once. The host must pass the system's answer into
 * onRequestPermissionsResult, which reports success, reports failure, or shows a dialog pointing
 * to the app settings page without calling back. Call setResult first, because a null result drops
 * the outcome; destroy empties the permission table and the listener.
 */
package com.fenvevia.map.amap.client;

import compat.PermissionHelper;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

class LocationPermission {
    /**
     * onRequestPermissionsResult never checks this code, so the caller must filter results by it
     * before passing them on.
     */
    private static final int REQUEST_CODE = 10203;
    private final Activity activity;
    /**
     * Maps each permission name to its display label; the keys decide what gets requested, and the
     * labels make up the dialog text and the de-duplication key.
     */
    private final HashMap<String, String> sPermissions = new HashMap<>();
    private PermissionResult result;

    /**
     * 权限回调
     */
    public interface PermissionResult {
        /**
         * @param isGranted 是否以通过
         */
        void onResult(boolean isGranted);
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.M)
    private boolean isMnc() {
        return true;
    }

    public LocationPermission(@NonNull final Activity activity) {
        this.activity = activity;
        addPermission(
                Manifest.permission.ACCESS_FINE_LOCATION,
                "精确定位");
        addPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                "模糊定位");
    }

    private void addPermission(String permissionName, String permissionDesc) {
        sPermissions.put(permissionName, permissionDesc);
    }

    public static void onCancelClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    public void allPermissionsHadGranted() {
        if (result != null) {
            result.onResult(true);
        }
    }

    public boolean checkPositionPermission() {
        boolean coarseLocation;
        boolean fineLocation;
        coarseLocation = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == 0;
        // Fine location is queried only when coarse is granted; 0 is
        // PackageManager.PERMISSION_GRANTED, so the result is true only when both are held.
        fineLocation = coarseLocation && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == 0;
        return coarseLocation && fineLocation;
    }

    /**
     * 注销当前模块
     */
    public void destroy() {
        // After this, judgePrivacyPermissions finds nothing to request and reports success to any
        // listener set again later.
        sPermissions.clear();
        this.result = null ;
    }

    public void judgePrivacyPermissions() {
        if (!isMnc()) {
            allPermissionsHadGranted();
            return;
        }
        String[] permissions = null;
        Iterator<String> ite = sPermissions.keySet().iterator();
        final ArrayList<String> permissionsDenied = new ArrayList<>();
        while (ite.hasNext()) {
            final String p = ite.next();
            final int result = ContextCompat.checkSelfPermission(activity, p);
            if (0 != result) {
                permissionsDenied.add(p);
            }
        }
        // Nothing missing means no system prompt is shown and success is reported at once.
        if (permissionsDenied.isEmpty()) {
            allPermissionsHadGranted();
            return;
        }
        // Array order follows HashMap iteration, not the order the permissions were added.
        permissions = permissionsDenied.toArray(new String[0]);
        PermissionHelper.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    /**
     * 实现权限处理
     * @param allPermission permissions 权限列表
     * @param grantResults 权限结果
     */
    public void onRequestPermissionsResult(String[] allPermission, final int[] grantResults) {
        final ArrayList<String> permissionsDenied = new ArrayList<String>();
        ArrayMap<String,String> arrayMap = new ArrayMap<>();
        //获取权限处理结果
        for (int i = 0; i < grantResults.length; i++) {
            //选择了拒绝授权
            int granted = grantResults[i];
            // Only refused entries count; a permission missing from sPermissions has a null label
            // and is ignored, and a label already recorded is not added again.
            if (granted != 0) {
                String permission = allPermission[i];
                String description = sPermissions.get(permission);
                if (!TextUtils.isEmpty(description)) {
                    if (!arrayMap.containsValue(description)) {
                        arrayMap.put(permission,description);
                    }
                }
            }
        }
        // Every refused permission had no label, or nothing was refused, so the request counts as
        // granted.
        if (arrayMap.isEmpty()) {
            allPermissionsHadGranted();
            return;
        }
        Set<String> keySet = arrayMap.keySet();
        for (String permission : keySet) {
            // 不再弹出理由提示时，需引导用户到设置中开启
            boolean show = PermissionHelper.shouldShowRationale(activity, permission);
            // No rationale for a refused permission means the system will not prompt again, so its
            // label goes to the settings dialog.
            if (!show) {
                permissionsDenied.add(arrayMap.get(permission));
            }
        }
        if (!permissionsDenied.isEmpty()) {
            // The settings dialog replaces the callback; result is not notified on this path.
            permissionDenied(permissionsDenied);
            return;
        }
        if (result != null) {
            // Every refusal can still be explained, so the caller is told the request failed and
            // may ask again.
            result.onResult(false);
        }
    }

    /**
     *  处理权限被拒绝的弹窗
     */
    public void permissionDenied(ArrayList<String> permissionsDenied) {
        if (!permissionsDenied.isEmpty()) {
            // Labels are joined with commas between the fixed prefix and suffix; for labels 精确定位
            // and 模糊定位 the message starts "当前精确定位,模糊定位未开启". An empty list shows no dialog.
            StringBuilder sb = new StringBuilder("当前");
            int len = permissionsDenied.size();
            //提示内容
            for (int i = 0; i < len; i++) {
                sb.append(permissionsDenied.get(i));
                if (i != len - 1) {
                    sb.append(",");
                }
            }
            sb.append("未开启，您可以在【设置】>【应用】>【畅联APP】>【权限管理】中开启");
            // Permission Denied
            new AlertDialog.Builder(activity)
                    .setMessage(sb.toString())
                    .setNegativeButton("取消", new CancelClickListener())
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Closes the dialog before leaving for the settings page, so it is not
                            // shown again on return.
                            dialog.cancel();
                            // Opens this app's own details page, built from a "package" URI
                            // holding the activity's package name.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                            intent.setData(uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        }
                    }).show();
        }
    }

    public void setResult(PermissionResult result) {
        this.result = result;
    }

}
