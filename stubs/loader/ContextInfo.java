// Stand-in for the APM Insight crash SDK's context info (vendor SDK, not served; loader.ContextInfo is the name the app's merged classes give it): adds the app's facts to a report.
package loader;

import android.content.Context;
import org.json.JSONException;
import org.json.JSONObject;

public final class ContextInfo {
    private ContextInfo() {
    }

    public static void appendTo(Context context, JSONObject report) {
        if (context == null) {
            return;
        }
        try {
            report.put("package", context.getPackageName());
        } catch (JSONException ignored) {
        }
    }
}
