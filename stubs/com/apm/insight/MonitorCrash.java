// Stand-in for the APM Insight crash SDK's com.apm.insight.MonitorCrash (vendor SDK, not served): one monitor
// instance with its crash callbacks by crash type (ALL: every type) and the tags added to its reports.
package com.apm.insight;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MonitorCrash {
    public final Map<ICrashCallback, Set<CrashType>> crashCallbacks = new ConcurrentHashMap<>();
    public final Map<String, String> tags = new HashMap<>();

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
        tags.put(key, value);
    }
}
