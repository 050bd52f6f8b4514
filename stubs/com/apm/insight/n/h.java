// Stand-in for the APM Insight crash SDK's upload journal com.apm.insight.n.h (vendor SDK, not served; shrunk name as
// the app calls it): a(type, report) records that a report of that type was uploaded.
package com.apm.insight.n;

import com.apm.insight.CrashType;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public final class h {
    public static final List<JSONObject> uploaded = new ArrayList<>();

    private h() {
    }

    public static synchronized void a(CrashType type, JSONObject report) {
        try {
            uploaded.add(new JSONObject(report.toString()).put("crash_type", type.name()));
        } catch (org.json.JSONException e) {
            uploaded.add(report);
        }
    }
}
