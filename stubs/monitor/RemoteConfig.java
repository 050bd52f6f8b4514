// Stand-in for the APM Insight crash SDK's remote config (vendor SDK, not served; monitor.RemoteConfig is the name the app's merged classes give it): the configs the server sent, by key; each holds its JSON.
package monitor;

import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

public final class RemoteConfig {
    public static final ConcurrentHashMap<String, Object> configs = new ConcurrentHashMap<>();

    public JSONObject json;
}
