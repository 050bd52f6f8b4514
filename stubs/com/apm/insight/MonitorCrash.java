// Stand-in for the APM Insight crash SDK's com.apm.insight.MonitorCrash (vendor SDK, not served): one monitor
// instance with its crash callbacks by crash type (ALL: every type); the tags added to it go nowhere. init installs
// the monitor as the process's uncaught-exception handler: a Java crash reaches the callbacks registered for JAVA or
// ALL (type, the stack trace, the thread), then the handler that was there before.
package com.apm.insight;

import android.content.Context;
import android.util.Log;

import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MonitorCrash {
    public final Map<ICrashCallback, Set<CrashType>> crashCallbacks = new ConcurrentHashMap<>();

    public static MonitorCrash init(Context context) {
        MonitorCrash monitor = new MonitorCrash();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            monitor.onCrash(CrashType.JAVA, Log.getStackTraceString(throwable), thread);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
        return monitor;
    }

    public void registerCrashCallback(ICrashCallback callback, CrashType type) {
        crashCallbacks.computeIfAbsent(callback, c -> EnumSet.noneOf(CrashType.class)).add(type);
    }

    /** Hands a crash to each callback registered for its type or for ALL. */
    public void onCrash(CrashType type, String message, Thread thread) {
        for (Map.Entry<ICrashCallback, Set<CrashType>> entry : crashCallbacks.entrySet()) {
            if (entry.getValue().contains(type) || entry.getValue().contains(CrashType.ALL)) {
                entry.getKey().onCrash(type, message, thread);
            }
        }
    }

    public void unregisterCrashCallback(ICrashCallback callback, CrashType type) {
        Set<CrashType> types = crashCallbacks.get(callback);
        if (types == null) {
            return;
        }
        if (type == CrashType.ALL) {
            types.clear();
        } else {
            types.remove(type);
        }
        if (types.isEmpty()) {
            crashCallbacks.remove(callback);
        }
    }

    public void addTags(String key, String value) {
    }
}
