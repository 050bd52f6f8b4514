/*
 * Routes an array of permission results to one of two consumers, chosen by handlerType. Type 0
 * reads only the first status and reports it to a PermissionRequestContext callback as the ordinal
 * of GRANTED, DENIED or DENIED_AND_DONT_ASK_AGAIN. Any other type sorts each status into a
 * granted, rationale or permanently denied list, then tells a PermissionFlowHandler either that
 * all were granted or which ones were permanently denied. The runnable must be a DispatchRunnable
 * whose handler has the type that the chosen branch casts it to.
 */
package permission;

import com.fenvevia.dilink_flutter_base_plugin.permission.Permission$PermissionResult;
import com.fenvevia.dilink_flutter_base_plugin.permission.PermissionLongCallback;

import dispatch.DispatchRunnable;

import permission.flow.PermissionFlowHandler;
import permission.model.PermissionStatus;

import permissionplugin.PermissionRequestContext;

import java.util.ArrayList;

public final class PermissionDispatchTask {
  public final int handlerType;
  public final Runnable dispatchRunnable;

  public PermissionDispatchTask(int handlerType, Runnable runnable) {
    this.handlerType = handlerType;
    this.dispatchRunnable = runnable;
  }

  public final void handleResults(PermissionStatus[] resultArray) {
    int resultHandlerType = this.handlerType;
    Runnable runnable = this.dispatchRunnable;
    switch (resultHandlerType) {
      case 0:
        // A null or empty array reports nothing, and any statuses after the first are ignored.
        if (resultArray != null && resultArray.length > 0) {
          DispatchRunnable dispatchRunnable = (DispatchRunnable) runnable;
          Object owner = dispatchRunnable.owner;
          PermissionRequestContext requestContext = (PermissionRequestContext) dispatchRunnable.handler;
          PermissionStatus permissionStatus = resultArray[0];
          String fragmentTag = PermissionManager.className;
          boolean granted = permissionStatus.granted;
          PermissionLongCallback resultCallback = (PermissionLongCallback) requestContext.resultCallback;
          // The checks run in order: granted comes first; a denial that can still show a rationale
          // maps to DENIED; anything else means the user chose not to be asked again.
          if (granted) {
            resultCallback.success((long) Permission$PermissionResult.GRANTED.ordinal());
          } else if (permissionStatus.shouldShowRationale) {
            resultCallback.success((long) Permission$PermissionResult.DENIED.ordinal());
          } else {
            resultCallback.success((long) Permission$PermissionResult.DENIED_AND_DONT_ASK_AGAIN.ordinal());
          }
        }
        return;
      default:
        if (resultArray != null) {
          DispatchRunnable dispatchRunnable2 = (DispatchRunnable) runnable;
          PermissionManager permissionManager = (PermissionManager) dispatchRunnable2.owner;
          PermissionFlowHandler flowHandler = (PermissionFlowHandler) dispatchRunnable2.handler;
          String fragmentTag = PermissionManager.className;
          // 按结果分组：已授予 / 拒绝但可再次询问 / 拒绝且不再询问
          ArrayList grantedList = new ArrayList<>();
          ArrayList rationaleList = new ArrayList<>();
          ArrayList deniedForeverList = new ArrayList<>();
          // An empty array calls neither onAllGranted nor onDenied.
          if (resultArray.length != 0) {
            boolean allGranted = true;
            for (PermissionStatus status : resultArray) {
              if (status.granted) {
                grantedList.add(status);
              } else {
                if (!status.shouldShowRationale) {
                  deniedForeverList.add(status);
                } else {
                  rationaleList.add(status);
                }
                allGranted = false;
              }
            }
            if (allGranted) {
              flowHandler.onAllGranted();
            } else {
              // Only permanently denied statuses are passed on. For example, the results {granted,
              // denied with rationale} call onDenied with an empty list.
              flowHandler.onDenied(deniedForeverList);
            }
          }
        }
        return;
    }
  }
}
