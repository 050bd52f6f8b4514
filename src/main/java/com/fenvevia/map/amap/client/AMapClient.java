/*
 * Bridges Flutter method calls to the location SDK: permission checks, single or continuous
 * location, straight-line distance, reverse geocoding and keyword or nearby POI searches over
 * HTTP, with each outcome returned as a JSON-serialized ResultData string. One shared instance
 * holds the state these calls depend on. onAttached must run first to store a weak Context and
 * obtain the location manager, initLocationPermission must precede the permission calls, and
 * setLocationOption fills the request and once-only flag that startLocation reads. Fixes arrive in
 * onLocationChanged, which forwards them as JSON to the Flutter event sink and, when successful,
 * as an android Location to the map listener. Searches report through a Consumer callback, and
 * onDetached releases permission logic, location updates and the sink.
 */
package com.fenvevia.map.amap.client;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.fenvevia.aeri.core.util.GsonUtils;
import com.fenvevia.base.util.rxjava3.RxLazyHolder;
import com.fenvevia.base.util.rxjava3.Rx3SchedulerImpl;
import com.fenvevia.base.util.rxjava3.RxScope;
import com.fenvevia.magspace.R;
import com.fenvevia.map.ResultData;
import com.fenvevia.map.ResultDataUtils;
import com.fenvevia.map.amap.MapUtils;
import com.fenvevia.map.amap.bean.LatLngData;
import com.fenvevia.map.amap.bean.TencentSearchResult;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import app.errorhandling.AppLogger;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Implements the location listener so the instance itself is handed to the manager as the receiver
 * of fixes, and removeUpdates(this) cancels exactly those subscriptions.
 */
public class AMapClient implements TencentLocationListener {
    /**
     * Appended as the key query parameter to both HTTP search URLs built in this class.
     */
    private static final String KEY = "YOUR_TENCENT_MAP_KEY";
    /**
     * Shared instance created lazily by getInstance; every field below lives on this one object.
     */
    private static AMapClient INSTANCE;
    private final Gson gson;
    /**
     * Chooses between a single fresh request and continuous updates in startLocation, and decides
     * whether stopLocation removes updates; only setLocationOption changes it.
     */
    private boolean isOnceLocation;
    /**
     * Held weakly so the client does not keep the Context alive; null until onAttached, and read
     * by the searches and updatePrivacyStatement.
     */
    private WeakReference<Context> weakContext;
    /**
     * Flutter stream for location results; while null, fixes are not reported to Flutter, and
     * onDetached clears it.
     */
    private EventChannel.EventSink eventSink;
    private LocationPermission locationPermission;
    /**
     * Map-side receiver of successful fixes converted to android Location objects; while null,
     * nothing is forwarded.
     */
    private LocationSource.OnLocationChangedListener onLocationChangedListener;
    /**
     * Null until onAttached and again after onDetached; startLocation and stopLocation return the
     * not-initialised failure while it is null.
     */
    private TencentLocationManager locationManager;
    /**
     * Created on the first setLocationOption call and then reused, so options from separate calls
     * accumulate; startLocation builds a default request while this is null.
     */
    private TencentLocationRequest request;
    /**
     * Path appended to the base URL read from the map_search_url string resource; both keyword and
     * nearby searches use it.
     */
    private static final String NEARBY_SEARCH_URL = "/ws/place/v1/search";
    private static final String UTF_8 = "UTF-8";

    /**
     * Starts with no manager, request, sink or permission logic; the manager only arrives through
     * onAttached.
     */
    private AMapClient() {
        gson = new Gson();
        locationManager = null;
        request = null;
        isOnceLocation = false;
        eventSink = null;
        locationPermission = null;
    }

    /**
     * Returns the shared client, building it on the first call and returning the same object
     * afterwards.
     */
    public static AMapClient getInstance() {
        if (INSTANCE == null) {
            synchronized (AMapClient.class) {
                INSTANCE = new AMapClient();
            }
        }
        return INSTANCE;
    }

    @NonNull
    private String getJsonString(Object result) {
        // Arguments arrive either as JSON text or as decoded objects such as maps. Strings pass
        // through unchanged and anything else is re-serialized, so both forms can then be parsed
        // into LatLngData by gson.
        return result instanceof String ? (String) result : gson.toJson(result);
    }

    /**
     * Every result handed back to Flutter passes through here, so callers always receive
     * ResultData as a JSON string.
     */
    private String getResultJson(ResultData<?> result) {
        return gson.toJson(result);
    }

    /**
     * 计算两个坐标点的直线距离。
     *
     * @param call 方法调用参数。包含start键所对应的起点经纬度坐标和end键所对应的终点经纬度坐标。
     * @return {@link ResultData} 距离计算结果的JSON字符串。
     */
    public String calculateLineDistance(@NonNull MethodCall call) {
        // getArgument yields a ResultData whose result is null when the key is missing or
        // unusable; that same ResultData is serialized and returned as the response.
        ResultData<Object> latLngData1 = ResultDataUtils.getArgument(call, "start", Object.class);
        if (latLngData1.getResult() == null) {
            return getResultJson(latLngData1);
        }
        String latLngData1Str = getJsonString(latLngData1.getResult());
        // Round-tripping through JSON maps the argument's fields onto LatLngData.
        LatLngData startLatLng = gson.fromJson(latLngData1Str, LatLngData.class);
        ResultData<Object> latLngData2 = ResultDataUtils.getArgument(call, "end", Object.class);
        if (latLngData2.getResult() == null) {
            return getResultJson(latLngData2);
        }
        String latLngData2Str = getJsonString(latLngData2.getResult());
        LatLngData endLatLng = gson.fromJson(latLngData2Str, LatLngData.class);
        // The SDK's distanceBetween value is wrapped unchanged in the success result.
        double dis = TencentLocationUtils.distanceBetween(startLatLng.getLatitude(), startLatLng.getLongitude(),
                endLatLng.getLatitude(), endLatLng.getLongitude());
        return getResultJson(ResultDataUtils.resultSuccess(dis));
    }

    /**
     * 判断是否具有定位权限。
     *
     * @return {@link ResultData} 具有定位权限时结果为【1】，否则为【0】。
     * <br>权限逻辑未初始化时返回失败结果。
     */
    public String checkPermissions() {
        // Permission logic exists only between initLocationPermission and
        // destroyLocationPermission or onDetached; outside that window the not-initialised failure
        // is returned.
        if (null == locationPermission) {
            return getResultJson(ResultDataUtils.failLocNotInit());
        }
        boolean result = locationPermission.checkPositionPermission();
        return getResultJson(ResultDataUtils.resultSuccess(result ? 1 : 0));
    }

    /**
     * 释放定位及权限相关资源。
     */
    public String destroy() {
        // Delegates to onDetached, so onAttached and initLocationPermission are needed again
        // before location or permission calls.
        onDetached();
        return getResultJson(ResultDataUtils.resultSuccess());
    }

    /**
     * 移除权限逻辑中所保存的Activity对象实例。
     */
    public void destroyLocationPermission() {
        // Unlike onDetached, drops the reference without calling destroy on the permission object.
        locationPermission = null;
    }

    /**
     * 初始化权限申请逻辑。
     *
     * @param activity 用于进行权限申请的Activity实例。
     */
    public void initLocationPermission(@NonNull Activity activity) {
        // Replaces any earlier instance; a result callback registered on the old one through
        // requestPermissions is not carried over.
        locationPermission = new LocationPermission(activity);
    }

    /**
     * 以指定的搜索条件进行关键词搜索。
     *
     * @param call       方法调用参数。包含keyWord搜索关键字、region搜索区域、latLng搜索起始点、
     *                   pageNum分页页码、pageSize单页面显示条目数、poiCode兴趣点类型、showFields响应结果包含字段。
     *                   以上字段除keyWord、region、latLng可以不传。
     * @param onSearchResult 搜索结果回调。
     */
    public void keyWordsSearch(@NonNull MethodCall call, Consumer<String> onSearchResult) {
        // keyWord, region and latLng are required. The first one missing ends the search through
        // the callback with its own failure result, before any network work.
        ResultData<Object> keyWord = ResultDataUtils.getArgument(call, "keyWord", String.class);
        if (keyWord.getResult() == null) {
            onSearchResult.accept(getResultJson(keyWord));
            return;
        }
        ResultData<Object> region = ResultDataUtils.getArgument(call, "region", String.class);
        if (region.getResult() == null) {
            onSearchResult.accept(getResultJson(region));
            return;
        }
        ResultData<Object> latLng = ResultDataUtils.getArgument(call, "latLng", Object.class);
        if (latLng.getResult() == null) {
            onSearchResult.accept(getResultJson(latLng));
            return;
        }
        String latLngStr = getJsonString(latLng.getResult());
        LatLngData latLngData = gson.fromJson(latLngStr, LatLngData.class);
        // Optional values: a null pageSize or pageNum omits that query parameter, and a null or
        // empty poiCode omits the category filter.
        ResultData<Object> pageNum = ResultDataUtils.getArgument(call, "pageNum", Integer.class);
        ResultData<Object> pageSize = ResultDataUtils.getArgument(call, "pageSize", Integer.class);
        ResultData<Object> poiCode = ResultDataUtils.getArgument(call, "poiCode", String.class);
        ResultDataUtils.getArgument(call, "showFields", Integer.class);
        // The request runs as a task on the scope's scheduler, so onSearchResult is invoked from
        // that task rather than from the calling thread.
        RxScope scope = RxLazyHolder.SCOPE.getValue();
        ((Rx3SchedulerImpl) scope).schedule(() -> {
            HttpURLConnection conn = null;
            BufferedReader reader = null;
            TencentSearchResult poiResult = null;
            try {
                String poiKeyWord = (String) keyWord.getResult();
                // If the keyword is empty and poiCode is null, URLEncoder.encode receives null and
                // throws, and the outer catch reports "search request error.".
                String poiCodeStr = (String) poiCode.getResult();
                // 关键字为空时以兴趣点类型作为关键字
                String encodedKeyWord = TextUtils.isEmpty(poiKeyWord) ? poiCodeStr : poiKeyWord;
                // Only the keyword and region are URL-encoded; coordinates and page values are
                // appended as text. For example, keyword shop, region east, 39.9/116.4 and
                // pageSize 10 give
                // ?keyword=shop&boundary=region(east,39.9,116.4)&added_fields=category_code&page_size=10&key=….
                String url =  weakContext.get().getString(R.string.map_search_url) + NEARBY_SEARCH_URL
                        + "?keyword=" + URLEncoder.encode(encodedKeyWord, UTF_8)
                        + "&boundary=region(" + URLEncoder.encode((String) region.getResult(), UTF_8)
                        + "," + latLngData.getLatitude() + ","
                        + latLngData.getLongitude() + ")"
                        + "&added_fields=category_code"
                        + (pageSize.getResult() == null ? "" : "&page_size=" + pageSize.getResult())
                        + (pageNum.getResult() == null ? "" : "&page_index=" + pageNum.getResult())
                        + "&key=" + KEY;
                // The category filter is appended unencoded after the key.
                if (!TextUtils.isEmpty(poiCodeStr)) {
                    url += "&filter=category=" + poiCodeStr;
                }

                URL url1 = new URL(url);
                conn = (HttpURLConnection) url1.openConnection();
                conn.setRequestMethod("GET");
                // Ten-second connect and read limits; a timeout throws and is reported by the
                // catch below as a generic search error.
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);

                int responseCode = conn.getResponseCode();
                // Any status other than 200 is reported with that HTTP code and the body is not
                // read; the finally block still disconnects.
                if (responseCode != 200) {
                    onSearchResult.accept(getResultJson(ResultDataUtils.failSearch(responseCode, "search request failure.")));
                    return;
                }
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder response = new StringBuilder();
                String line;
                // Lines are joined without separators, which leaves the JSON content intact.
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                AppLogger.log(3, "Rog", "周边搜索返回结果: " + response);
                String json = response.toString();
                // An empty body or malformed JSON leaves poiResult null, because the parse error
                // is only logged, and the response becomes "poiResult is null.".
                if (!TextUtils.isEmpty(json)) {
                    try {
                        poiResult = (TencentSearchResult) GsonUtils.INSTANCE.gson.fromJson(json, (Type) TencentSearchResult.class);
                    } catch (JsonSyntaxException jsonException) {
                        GsonUtils.logException(jsonException);
                    }
                }
                if (poiResult == null) {
                    onSearchResult.accept(getResultJson(ResultDataUtils.failSearchError("poiResult is null.")));
                } else {
                    TencentSearchResult.PoiData[] poiItems = poiResult.getData();
                    // A parsed reply with no data items is reported using the service's own status
                    // field, not the HTTP code.
                    if (poiItems == null || poiItems.length == 0) {
                        onSearchResult.accept(getResultJson(ResultDataUtils.failSearch(poiResult.status, "poiItem list is null.")));
                    } else {
                        // Items are converted by MapUtils.changePoiItemList before being wrapped
                        // in the success result.
                        onSearchResult.accept(getResultJson(ResultDataUtils.resultSuccess(MapUtils.changePoiItemList(poiItems))));
                    }
                }
            } catch (Exception e) {
                // Catches URL, encoding, connection and read failures; the detail goes only to the
                // log and the caller gets a fixed message.
                AppLogger.log(6, "Rog", "周边搜索请求异常: " + e.getMessage());
                onSearchResult.accept(getResultJson(ResultDataUtils.failSearchError("search request error.")));
            } finally {
                // Runs on every path, including the early return for a non-200 status; errors
                // while closing the reader are ignored.
                if (null != reader) {
                    try {
                        reader.close();
                    } catch (Exception ignored) {}
                }
                if (null != conn) {
                    conn.disconnect();
                }
            }
        });
    }

    /**
     * Searches around a point within a radius. keyWord and latLng are required and end the call
     * with their own failure result when missing, while pageNum, pageSize and radius are read
     * without checks. The HTTP handling matches keywordsSearch.
     */
    public void nearbyPoiSearch(@NonNull MethodCall call, Consumer<String> onSearchResult) {
        ResultData<Object> keyWord = ResultDataUtils.getArgument(call, "keyWord", String.class);
        if (keyWord.getResult() == null) {
            onSearchResult.accept(getResultJson(keyWord));
            return;
        }
        ResultData<Object> latLng2 = ResultDataUtils.getArgument(call, "latLng", Object.class);
        if (latLng2.getResult() == null) {
            onSearchResult.accept(getResultJson(latLng2));
            return;
        }
        String latLngStr = getJsonString(latLng2.getResult());
        LatLngData latLngData = gson.fromJson(latLngStr, LatLngData.class);
        ResultData<Object> pageNum = ResultDataUtils.getArgument(call, "pageNum", Integer.class);
        ResultData<Object> pageSize = ResultDataUtils.getArgument(call, "pageSize", Integer.class);
        ResultData<Object> radius = ResultDataUtils.getArgument(call, "radius", Integer.class);
        RxScope scope = RxLazyHolder.SCOPE.getValue();
        ((Rx3SchedulerImpl) scope).schedule(() -> {
            HttpURLConnection conn = null;
            BufferedReader reader = null;
            TencentSearchResult poiResult = null;
            try {
                // Builds the URL in the same way as the keyword search, but with a nearby
                // boundary. For example, 31.2/121.5 with radius 500 gives
                // boundary=nearby(31.2,121.5,500), followed by page_size, page_index and key.
                String url = weakContext.get().getString(R.string.map_search_url) + NEARBY_SEARCH_URL
                        + "?keyword=" + URLEncoder.encode((String) keyWord.getResult(), UTF_8)
                        + "&boundary=nearby(" + latLngData.getLatitude() + "," + latLngData.getLongitude() + "," + radius.getResult() + ")"
                        + "&added_fields=category_code"
                        + "&page_size=" + pageSize.getResult()
                        + "&page_index=" + pageNum.getResult()
                        + "&key=" + KEY;

                URL url1 = new URL(url);
                conn = (HttpURLConnection) url1.openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);

                // The status check, body reading, parsing and the three result cases are the same
                // as in keyWordsSearch.
                int responseCode = conn.getResponseCode();
                if (responseCode != 200) {
                    onSearchResult.accept(getResultJson(ResultDataUtils.failSearch(responseCode, "search request failure.")));
                    return;
                }
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                AppLogger.log(3, "Rog", "周边搜索返回结果: " + response);
                String json = response.toString();
                if (!TextUtils.isEmpty(json)) {
                    try {
                        poiResult = (TencentSearchResult) GsonUtils.INSTANCE.gson.fromJson(json, (Type) TencentSearchResult.class);
                    } catch (JsonSyntaxException jsonException) {
                        GsonUtils.logException(jsonException);
                    }
                }
                if (poiResult == null) {
                    onSearchResult.accept(getResultJson(ResultDataUtils.failSearchError("poiResult is null.")));
                } else {
                    TencentSearchResult.PoiData[] poiItems = poiResult.getData();
                    if (poiItems == null || poiItems.length == 0) {
                        onSearchResult.accept(getResultJson(ResultDataUtils.failSearch(poiResult.status, "poiItem list is null.")));
                    } else {
                        onSearchResult.accept(getResultJson(ResultDataUtils.resultSuccess(MapUtils.changePoiItemList(poiItems))));
                    }
                }
            } catch (Exception e) {
                AppLogger.log(6, "Rog", "周边搜索请求异常: " + e.getMessage());
                onSearchResult.accept(getResultJson(ResultDataUtils.failSearchError("search request error.")));
            } finally {
                if (null != reader) {
                    try {
                        reader.close();
                    } catch (Exception ignored) {}
                }
                if (null != conn) {
                    conn.disconnect();
                }
            }
        });
    }

    /**
     * Must run before location and search calls. It stores the Context weakly and obtains the
     * location manager for it.
     */
    public void onAttached(Context context) {
        weakContext = new WeakReference<>(context);
        locationManager = TencentLocationManager.getInstance(context);
    }

    /**
     * Destroys the permission logic, cancels this listener's updates and drops the sink.
     * weakContext, request, isOnceLocation and onLocationChangedListener are kept, so a later
     * onAttached reuses the same options.
     */
    public void onDetached() {
        if (null != locationPermission) {
            locationPermission.destroy();
            locationPermission = null;
        }
        if (null != locationManager) {
            locationManager.removeUpdates(this);
            locationManager = null;
        }
        eventSink = null;
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // The sink receives every callback, including error ones, converted by MapUtils into a
        // ResultData.
        if (null != eventSink) {
            ResultData<?> resultData = MapUtils.getResultDataFromLocation(location, error, reason);
            eventSink.success(getResultJson(resultData));
        }
        // Only ERROR_OK fixes reach the map listener, copied into an android Location with
        // provider, latitude, longitude and accuracy only.
        if (error == TencentLocation.ERROR_OK && null != onLocationChangedListener) {
            Location amapLoc = new Location(location.getProvider());
            amapLoc.setLatitude(location.getLatitude());
            amapLoc.setLongitude(location.getLongitude());
            amapLoc.setAccuracy(location.getAccuracy());
            onLocationChangedListener.onLocationChanged(amapLoc);
        }
    }

    @Override
    public void onStatusUpdate(String providerName, int status, String desc) {
        //方法暂不处理
    }

    /**
     * Forwards the grant results to the permission logic when it exists, and returns true in every
     * case.
     */
    public boolean onRequestPermissionsResult(@NonNull String[] permissions,
                                              @NonNull int[] grantResults) {
        if (null != locationPermission) {
            locationPermission.onRequestPermissionsResult(permissions, grantResults);
        }
        return true;
    }

    /**
     * 进行逆向地址编码查询。
     *
     * @param call           方法调用参数。包含latLng搜索起始点、radius周边范围。
     * @param onSearchResult 搜索结果回调。
     */
    public void regeocodeSearch(@NonNull MethodCall call, Consumer<String> onSearchResult) {
        // TencentSearch needs a live Context, so the call fails with the not-initialised result
        // unless onAttached ran and the Context has not been collected.
        if (null != weakContext && null != weakContext.get()) {
            ResultData<Object> latLng = ResultDataUtils.getArgument(call, "latLng", Object.class);
            if (latLng.getResult() == null) {
                onSearchResult.accept(getResultJson(latLng));
                return;
            }
            String latLngStr = getJsonString(latLng.getResult());
            LatLngData latLngData = gson.fromJson(latLngStr, LatLngData.class);
            // radius is optional: null becomes 1000, and a value such as 300 is passed on as 300.
            // The "short" address format and policy 1 are passed to the SDK unchanged.
            ResultData<Object> radius = ResultDataUtils.getArgument(call, "radius", Integer.class);
            TencentSearch tencentSearch = new TencentSearch(weakContext.get());
            Geo2AddressParam geo2AddressParam = new Geo2AddressParam()
                    .location(new LatLng(latLngData.getLatitude(), latLngData.getLongitude()))
                    .getPoi(true)
                    .setPoiOptions(new Geo2AddressParam.PoiOptions().setAddressFormat("short").setRadius(radius.getResult() == null ? 1000 : (int) radius.getResult()).setPolicy(1));
            tencentSearch.geo2address(geo2AddressParam, new HttpResponseListener<BaseObject>() {
                @Override
                public void onFailure(int i, String s, Throwable throwable) {
                    // The SDK's failure code and message are passed straight into failSearch.
                    onSearchResult.accept(getResultJson(ResultDataUtils.failSearch(i, s)));
                }

                @Override
                public void onSuccess(int i, BaseObject baseObject) {
                    Geo2AddressResultObject object = (Geo2AddressResultObject) baseObject;
                    // A null result object returns without invoking onSearchResult.
                    if (object == null) {
                        return;
                    }
                    // The converted address is serialized to a JSON string first and then wrapped,
                    // so the success result carries JSON text that the caller must decode again.
                    String result = gson.toJson(MapUtils.changeReGeocodeAddress(object));
                    onSearchResult.accept(getResultJson(ResultDataUtils.resultSuccess(result)));
                }
            });
        } else {
            onSearchResult.accept(getResultJson(ResultDataUtils.failLocNotInit()));
        }
    }

    /**
     * 申请定位权限。
     *
     * @param onRequestPermissionsResult 结果返回【1】表示请求权限被接受，否则返回【0】
     */
    public void requestPermissions(Consumer<String> onRequestPermissionsResult) {
        // Requires initLocationPermission; otherwise the callback immediately receives the
        // not-initialised failure.
        if (null == locationPermission) {
            onRequestPermissionsResult.accept(getResultJson(ResultDataUtils.failLocNotInit()));
            return;
        }
        // The callback is stored before judgePrivacyPermissions starts the flow, so the outcome
        // reaches it as 1 for granted or 0 for denied.
        locationPermission.setResult(isGranted -> {
            int grantResult = isGranted ? 1 : 0;
            onRequestPermissionsResult.accept(getResultJson(ResultDataUtils.resultSuccess(grantResult)));
        });
        locationPermission.judgePrivacyPermissions();
    }

    /**
     * 设置地图KEY。
     *
     * @param call 方法调用参数。包含android键所对应的KEY值。
     * @return {@link String} 操作结果的JSON字符串。
     */
    public String setApiKey(@NonNull MethodCall call) {
        // Only checks that the android argument is present; success is returned when it is.
        ResultData<Object> apiKey = ResultDataUtils.getArgument(call, "android", String.class);
        if (apiKey.getResult() == null) {
            return getResultJson(apiKey);
        }
        return getResultJson(ResultDataUtils.resultSuccess());
    }

    /**
     * Passing null stops location results being sent to Flutter.
     */
    public void setEventSink(EventChannel.EventSink eventSink) {
        this.eventSink = eventSink;
    }

    /**
     * 设置定位参数。
     *
     * @param call 方法调用参数。包含locationInterval定位间隔、needAddress返回地址、locationMode定位模式、
     *             onceLocation是否仅定位一次。缺少的字段会在失败结果中列出。
     * @return {@link String} 操作结果的JSON字符串。
     */
    public String setLocationOption(@NonNull MethodCall call) {
        // The request persists across calls, so options not given in this call keep their earlier
        // values.
        if (request == null) {
            request = TencentLocationRequest.create();
        }
        // Each missing argument is collected under its key. Arguments that were present have
        // already been applied even when failMultiple is returned; for example, a call with only
        // locationInterval 2000 sets the interval and still fails listing the other three.
        Map<String, ResultData<Object>> map = new ArrayMap<>();
        ResultData<Object> locationInterval = ResultDataUtils.getArgument(call, "locationInterval", Long.class);
        if (locationInterval.getResult() != null) {
            request.setInterval((long) locationInterval.getResult());
        } else {
            map.put("locationInterval", locationInterval);
        }
        ResultData<Object> needAddress = ResultDataUtils.getArgument(call, "needAddress", Boolean.class);
        if (needAddress.getResult() != null) {
            request.setFirstLocationNeedAddress((boolean) needAddress.getResult());
        } else {
            map.put("needAddress", needAddress);
        }
        ResultData<Object> locationMode = ResultDataUtils.getArgument(call, "locationMode", Integer.class);
        if (locationMode.getResult() != null) {
            // The incoming mode is offset by 10, so 0 to 2 become 10 to 12. For example, 1 becomes
            // 11, while 5 becomes 15 and -3 becomes 7, both of which fall back to 10.
            int locMode = (int) locationMode.getResult() + 10;
            if (10 <= locMode && locMode <= 12) {
                request.setLocMode(locMode);
            } else {
                request.setLocMode(10);
            }
        } else {
            map.put("locationMode", locationMode);
        }
        ResultData<Object> onceLocation = ResultDataUtils.getArgument(call, "onceLocation", Boolean.class);
        if (onceLocation.getResult() != null) {
            // Read only by startLocation and stopLocation, so a change takes effect on the next
            // start.
            this.isOnceLocation = (boolean) onceLocation.getResult();
        } else {
            map.put("onceLocation", onceLocation);
        }
        if (map.isEmpty()) {
            return getResultJson(ResultDataUtils.resultSuccess());
        }
        return getResultJson(ResultDataUtils.failMultiple(map));
    }

    /**
     * Passing null stops successful fixes being forwarded as android Location objects.
     */
    public void setOnLocationChangedListener(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        this.onLocationChangedListener = onLocationChangedListener;
    }

    /**
     * 启动定位。
     *
     * @return {@link String} 操作结果的JSON字符串。
     */
    public String startLocation() {
        // Requires onAttached; after onDetached this returns the not-initialised failure.
        if (null == locationManager) {
            return getResultJson(ResultDataUtils.failLocNotInit());
        }
        if (isOnceLocation) {
            // Any continuous subscription is cancelled first, so the single fresh request does not
            // run alongside it; its result is delivered on the main looper.
            locationManager.removeUpdates(this);
            locationManager.requestSingleFreshLocation(null == request ? TencentLocationRequest.create() : request, this, Looper.getMainLooper());
        } else {
            // Without a prior setLocationOption call, a default request is created for each start.
            locationManager.requestLocationUpdates(null == request ? TencentLocationRequest.create() : request, this);
        }
        return getResultJson(ResultDataUtils.resultSuccess());
    }

    /**
     * 停止定位。
     *
     * @return {@link String} 操作结果的JSON字符串。
     */
    public String stopLocation() {
        if (null == locationManager) {
            return getResultJson(ResultDataUtils.failLocNotInit());
        }
        // In once mode nothing is removed here; only continuous updates are cancelled.
        if (!isOnceLocation) {
            locationManager.removeUpdates(this);
        }
        return getResultJson(ResultDataUtils.resultSuccess());
    }

    /**
     * 更新隐私声明。
     *
     * @param call 方法调用参数。包含hasContains是否包含隐私政策、hasShow是否弹出提示、hasAgree是否同意隐私政策。
     * @return {@link String} 操作结果的JSON字符串。
     */
    public String updatePrivacyStatement(@NonNull MethodCall call) {
        // Requires an attached, still-alive Context; otherwise the not-initialised failure is
        // returned.
        if (null == weakContext || null == weakContext.get()) {
            return getResultJson(ResultDataUtils.failLocNotInit());
        }
        ResultData<Object> hasContains = ResultDataUtils.getArgument(call, "hasContains", Boolean.class);
        ResultData<Object> hasShow = ResultDataUtils.getArgument(call, "hasShow", Boolean.class);
        if (hasContains.getResult() != null) {
            hasShow.getResult();
        }
        ResultData<Object> hasAgree = ResultDataUtils.getArgument(call, "hasAgree", Boolean.class);
        // Only hasAgree changes SDK state, through the static setUserAgreePrivacy; when it is
        // absent this call leaves the privacy setting untouched.
        if (hasAgree.getResult() != null) {
            boolean agree = (boolean) hasAgree.getResult();
            TencentLocationManager.setUserAgreePrivacy(agree);
        }
        return getResultJson(ResultDataUtils.resultSuccess());
    }
}
