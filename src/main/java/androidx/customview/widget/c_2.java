package androidx.customview.widget;

import org.json.JSONObject;

/** The app's merged monitor callback (DeviceIdProvider): a profile-compressed diagnostic and the hybrid (WebView) status report. */
public interface c_2 {
    void k();

    void reportHybridStatus(JSONObject data);
}
