// Stand-in for the Tencent search SDK's com.tencent.lbssearch.TencentSearch, which ships inside the map SDK AAR that
// cannot run on the JVM (see com.tencent.tencentmap.mapsdk.maps.TencentMap). It sends the request to the place-search
// web API at the app's setting map_search_url (a stand-in server on this machine, mapserver.PlaceSearchServer) on a
// background thread and answers the listener on the main thread.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TencentSearch {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final String baseUrl;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
        baseUrl = context.getString(context.getResources().getIdentifier("map_search_url", "string", context.getPackageName()));
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        get("/ws/geocoder/v1/?" + param.query(), Geo2AddressResultObject.class, listener);
    }

    private <T extends BaseObject> void get(String path, Class<T> type, HttpResponseListener<BaseObject> listener) {
        EXECUTOR.execute(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl + path).openConnection();
                int code = conn.getResponseCode();
                if (code != 200) {
                    String message = conn.getResponseMessage();
                    mainHandler.post(() -> listener.onFailure(code, message, null));
                    return;
                }
                String json;
                try (InputStream in = conn.getInputStream()) {
                    json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                T result = new Gson().fromJson(json, type);
                if (result.status != 0) {
                    mainHandler.post(() -> listener.onFailure(result.status, result.message, null));
                } else {
                    mainHandler.post(() -> listener.onSuccess(code, result));
                }
            } catch (Exception e) {
                mainHandler.post(() -> listener.onFailure(-1, e.toString(), e));
            }
        });
    }
}
