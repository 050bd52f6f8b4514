// Stand-in for the APM Insight crash SDK's upload gate com.apm.insight.n.i_2 (vendor SDK, not served; shrunk name as
// the app calls it): a() hands out the gate (called before a crash upload); d(...) fills a record's header
// fields from what it is given.
package com.apm.insight.n;

import org.json.JSONException;
import org.json.JSONObject;

public final class i_2 {
    private static final i_2 INSTANCE = new i_2();

    private i_2() {
    }

    public static i_2 a() {
        return INSTANCE;
    }

    /** Puts the record's time, the config's enabled flag, the launch id, whether it is the app's own record, and extra. */
    public void d(JSONObject json, long time, boolean enabled, String launchId, boolean own, Object extra) {
        try {
            json.put("crash_time", time);
            json.put("enabled", enabled);
            json.put("launch_id", launchId);
            json.put("is_own", own);
            json.putOpt("extra", extra);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
