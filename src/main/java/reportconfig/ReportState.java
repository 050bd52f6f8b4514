package reportconfig;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/** Local report switches (enabled keys, bool flags) and the remote config, null until fetched. */
public final class ReportState {
    public final Map<String, Boolean> enabledKeys = new HashMap<>();
    public final Map<String, Boolean> boolFlags = new HashMap<>();
    public JSONObject remoteConfig;
}
