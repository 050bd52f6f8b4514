// Stand-in for the APM Insight crash SDK's report header com.apm.insight.entity.Header (vendor SDK, not served; the SDK's name, with the shrunk members the app calls): a JSON header (a) that a() starts empty, i()/j()/k() fill with the process, the launch and the time, and
// addRuntimeHeader/f complete with the runtime facts and the app's package before a report is sent.
package com.apm.insight.entity;

import android.os.Build;
import android.os.Process;
import com.apm.insight.g_2;
import org.json.JSONException;
import org.json.JSONObject;

public final class Header {
    public final JSONObject a = new JSONObject();

    public static Header a() {
        return new Header();
    }

    public void i() {
        put(a, "pid", Process.myPid());
    }

    public void j() {
        put(a, "launch_id", g_2.g());
    }

    public void k() {
        put(a, "timestamp", System.currentTimeMillis());
    }

    public static void addRuntimeHeader(JSONObject header) {
        put(header, "os", "Android");
        put(header, "os_api", Build.VERSION.SDK_INT);
        put(header, "device_model", Build.MODEL);
    }

    public static void f(Header header) {
        if (g_2.a != null) {
            put(header.a, "package", g_2.a.getPackageName());
        }
    }

    static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
