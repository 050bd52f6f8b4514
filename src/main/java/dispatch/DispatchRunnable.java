package dispatch;

import permission.PermissionDispatchTask;
import permission.PermissionManager;
import permission.model.PermissionStatus;

/**
 * A permission request run on the UI thread: the permissions not yet granted go to the request fragment, and the
 * results come back through a PermissionDispatchTask of the same mode (0: the plugin's PermissionRequestContext,
 * 5: PermissionManager.requestPermissions' flow handler). When all are granted already, the task hears so at once.
 */
public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final int mode;
    public final String[] permissions;
    public final Object handler;

    public DispatchRunnable(Object owner, int mode, String[] permissions, Object handler) {
        this.owner = owner;
        this.mode = mode;
        this.permissions = permissions;
        this.handler = handler;
    }

    @Override
    public void run() {
        PermissionManager manager = (PermissionManager) owner;
        String[] ungranted = manager.filterUngranted(permissions);
        PermissionDispatchTask task = new PermissionDispatchTask(mode, this);
        if (ungranted.length > 0) {
            PermissionManager.getOrAddFragment(manager).requestPermissions(ungranted, task);
            return;
        }
        PermissionStatus[] granted = new PermissionStatus[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            granted[i] = new PermissionStatus(permissions[i], true, false);
        }
        task.handleResults(granted);
    }
}
