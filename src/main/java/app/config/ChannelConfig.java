/*
 * Parses a channel-configuration JSON object into a default on/off switch and a map from channel
 * name to that channel's JSON object, then writes the same shape back. fromJson creates the map
 * that toJson iterates, so an instance built any other way needs channelConfigs set before toJson.
 */
package app.config;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 渠道配置
 */
public final class ChannelConfig {
    //默认渠道的配置开关
    public boolean defaultEnabled;
    //各个渠道的配置
    public HashMap channelConfigs;

    public static ChannelConfig fromJson(JSONObject json) {
        ChannelConfig channelConfig = new ChannelConfig();
        channelConfig.channelConfigs = new HashMap();
        // Any value other than 1 disables the default, and a missing key counts as 1. For
        // {"default":0,"a":{},"b":5} this gives false, keeps a and drops b because b is not an
        // object.
        channelConfig.defaultEnabled = json.optInt("default", 1) == 1;
        Iterator<String> it = json.keys();
        while (it.hasNext()) {
            String key = it.next();
            if (!TextUtils.equals(key, "default")) {
                JSONObject channelJson = json.optJSONObject(key);
                if (channelJson != null) {
                    channelConfig.channelConfigs.put(key, channelJson);
                }
            }
        }
        return channelConfig;
    }

    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("default", this.defaultEnabled ? 1 : 0);
            for (Map.Entry entry : (Set<Map.Entry>) this.channelConfigs.entrySet()) {
                // Keys and values are cast to String and JSONObject, so the map must hold only
                // those types.
                json.put((String) entry.getKey(), (JSONObject) entry.getValue());
            }
            return json;
        } catch (JSONException e) {
            // A JSON error discards the partly built object and returns null.
            return null;
        }
    }
}
