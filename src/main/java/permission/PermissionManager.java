/*
 * A singleton that holds a weak reference to the current Activity and uses it to check and request
 * runtime permissions. filterUngranted returns the permissions that are not yet granted.
 * getOrAddFragment finds or attaches the PermissionRequestFragment stored under its class-name
 * tag. requestPermissions posts a DispatchRunnable to the Activity's UI thread. activityRef must
 * point to a live Activity before filterUngranted or getOrAddFragment is called, or they throw;
 * requestPermissions instead does nothing when no Activity is available.
 */
package permission;

import app.permission.PermissionRequestFragment;

import com.fenvevia.base.network.unsafe.ApmLogUtils;

import dispatch.DispatchRunnable;

import permission.catalog.PermissionDescriptions;

import permission.model.PermissionStatus;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PermissionManager {
  public static PermissionManager instance = null;
  public WeakReference activityRef;

  public static final String className = PermissionRequestFragment.class.getName();

  /**
   * Only a FragmentActivity can host the fragment, and any other Activity causes an
   * IllegalArgumentException. Looking up the tag first means an already attached fragment is
   * reused rather than added a second time.
   */
  public static PermissionRequestFragment getOrAddFragment(PermissionManager permissionManager) {
    Activity activity = (Activity)permissionManager.activityRef.get();
    if (permissionManager.activityRef.get() == null) {
      throw new NullPointerException("The Activity is null, must call with(Activity acitity) after getInstance()!");
    } else if (activity instanceof FragmentActivity) {
      FragmentManager fragmentManager = ((FragmentActivity)activity).getSupportFragmentManager();
      PermissionRequestFragment permissionRequestFragment = (PermissionRequestFragment)fragmentManager.findFragmentByTag(PermissionManager.className);
      if (permissionRequestFragment == null) {
        permissionRequestFragment = new PermissionRequestFragment();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(permissionRequestFragment, PermissionManager.className);
        // 立即提交事务，且不加入回退栈
        // The add runs synchronously, so the fragment is already in the manager when returned and
        // a later findFragmentByTag finds it.
        fragmentTransaction.commitNowAllowingStateLoss();
      }
      return permissionRequestFragment;
    } else {
      throw new IllegalArgumentException("The argument passed must be FragmentActivity or it's sub class");
    }
  }

  /**
   * Creates the shared instance lazily, checking again inside the class lock so that two threads
   * racing on the first call do not each build one.
   */
  public static PermissionManager getInstance() {
    if(instance == null) {
      // 双重判断
      synchronized (PermissionManager.class) {
        if (instance == null)
          instance = new PermissionManager();
      }
    }
    return instance;
  }

  public final String[] filterUngranted(String[] selectedProcessNames) {
    if (this.activityRef.get() == null) {
      throw new NullPointerException("The Activity is null, must call with(Activity acitity) after getInstance()!");
    } else {
      List<PermissionStatus> permissionList = new ArrayList();
      int length = selectedProcessNames.length;

      for(int index = 0; index < length; ++index) {
        String permission = selectedProcessNames[index];
        // Keeps each permission whose check does not return PERMISSION_GRANTED, in input order.
        // For example, input {A, B} with only A granted returns {B}.
        if (ApmLogUtils.checkPermissionCompat((Context)this.activityRef.get(), permission) != PackageManager.PERMISSION_GRANTED) {
          permissionList.add(new PermissionStatus(permission, false, false));
        }
      }

      HashMap permissionLabels = PermissionDescriptions.permissionLabels;
      // The array is sized to the number of kept names, so an empty input, or one where every
      // permission is granted, yields an empty array.
      String[] selectedProcessListArray = new String[permissionList.size()];

      for(int i = 0; i < permissionList.size(); ++i) {
        selectedProcessListArray[i] = ((PermissionStatus)permissionList.get(i)).name;
      }
      return selectedProcessListArray;
    }
  }

  public final void requestPermissions(String[] permissions, ResultCallback callback) {
    Reference activityRef = this.activityRef;
    // If the reference is missing or cleared, the request is dropped and the callback is never
    // invoked; otherwise the work is handed to the Activity's UI thread.
    if (activityRef != null && activityRef.get() != null) {
      ((Activity)this.activityRef.get()).runOnUiThread(new DispatchRunnable(this, 5, permissions, callback));
    }

  }
}
