// Stand-in for the APM Insight crash SDK's event upload task (vendor SDK, not served; upload.UploadTask is the name the
// app's merged classes give it): posts one event report as JSON to the configured event upload URL (not sent while
// that URL is empty) and tells the callback whether the server took it. It is made from a report the caller built
// (the crash-protection event, kind 3) or from a custom event's name, fields and send time (ApmLogUtils.uploadEvent).
package upload;

import com.apm.insight.IUploadCallback;
import com.apm.insight.g_2;
import com.apm.insight.n.a_2;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class UploadTask implements Runnable {
    private final JSONObject report;
    private final int kind;
    private final IUploadCallback callback;

    public UploadTask(JSONObject report, int kind) {
        this.report = report;
        this.kind = kind;
        this.callback = null;
    }

    public UploadTask(long sendTime, String eventName, Map<?, ?> params, Map<?, ?> category, Map<?, ?> metrics,
            IUploadCallback callback) {
        JSONObject event = new JSONObject();
        try {
            event.put("event_type", "custom_event").put("event_name", eventName).put("send_time", sendTime)
                    .put("params", toJson(params)).put("category", toJson(category)).put("metrics", toJson(metrics));
        } catch (JSONException ignored) {
        }
        this.report = event;
        this.kind = 0;
        this.callback = callback;
    }

    private static JSONObject toJson(Map<?, ?> map) {
        JSONObject json = new JSONObject();
        if (map != null) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                try {
                    json.put(String.valueOf(entry.getKey()), entry.getValue());
                } catch (JSONException ignored) {
                }
            }
        }
        return json;
    }

    @Override
    public void run() {
        boolean uploaded = a_2.event(g_2.g.getEventUploadUrl(), report.toString(), kind);
        if (callback != null) {
            callback.onUploadResult(uploaded);
        }
    }
}
