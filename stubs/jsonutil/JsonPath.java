// Stand-in for the APM Insight crash SDK's JSON path helper (vendor SDK, not served; jsonutil.JsonPath is the name the app's merged classes give it): the array at a path of keys, or null.
package jsonutil;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonPath {
    private JsonPath() {
    }

    public static JSONArray getArray(JSONObject json, String... path) {
        JSONObject node = json;
        for (int i = 0; i < path.length - 1 && node != null; i++) {
            node = node.optJSONObject(path[i]);
        }
        return node == null ? null : node.optJSONArray(path[path.length - 1]);
    }
}
