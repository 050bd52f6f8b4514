// Stand-in for the APM Insight crash SDK's upload journal com.apm.insight.n.h (vendor SDK, not served; shrunk name as
// the app calls it): a(type, report), called once a report of that type is uploaded, keeps nothing.
package com.apm.insight.n;

import com.apm.insight.CrashType;
import org.json.JSONObject;

public final class h {
    private h() {
    }

    public static void a(CrashType type, JSONObject report) {
    }
}
