// Stand-in for the hybrid monitor SDK's logger com.bytedance.android.monitor.logger.MonitorLog (vendor SDK, not
// served): d() writes a debug line to logcat.
package com.bytedance.android.monitor.logger;

import android.util.Log;

public final class MonitorLog {
    private MonitorLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
