/*
 * Packages one ConnectPlugin action as a Runnable. Mode 0 passes value to
 * ConnectPlugin$4.showDebugToastOn, and any other mode passes value to
 * ConnectPlugin.sendFirstConnectConfirm. The cast in run fails if target's type does not match
 * mode.
 */
package com.fenvevia.pad_project.connect;

import android.content.Context;

public final class ConnectContextRunnable implements Runnable {

    public final int mode;
    public final Object target;
    public final String value;

    public ConnectContextRunnable(int mode, String value, Object target) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // 0 时 target 为 Context，其余为 ConnectPlugin
        switch (mode) {
            case 0:
                ConnectPlugin$4.showDebugToastOn((Context) target, value);
                return;
            default:
                ConnectPlugin.sendFirstConnectConfirm((ConnectPlugin) target, value);
                return;
        }
    }
}
