/*
 * Hosts a Tencent map inside a Flutter platform view and links it to Dart through a MethodChannel
 * created per view id. Dart calls reach onMethodCall, which dispatches to private handlers; each
 * handler parses its arguments with Gson, acts on the map and answers with a Gson-serialized
 * ResultData string, even when reporting a failure. Map events such as clicks, long clicks, marker
 * clicks, POI clicks and camera moves flow back to Dart through onMethodCallback as JSON strings.
 * Markers and polylines added here are kept in two lists so removeOverlay can find them by id.
 * Host lifecycle events are forwarded to the TextureMapView until dispose sets the disposed flag,
 * after which forwarding stops.
 */
package com.fenvevia.map.amap.view;

import app.task.TaskRunnable;

import util.HashCombiner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.fenvevia.map.ResultData;
import com.fenvevia.map.ResultDataUtils;
import com.fenvevia.map.amap.MapUtils;
import com.fenvevia.map.amap.bean.CommonLatLngData;
import com.fenvevia.map.amap.bean.MapPolylineOption;
import com.fenvevia.map.amap.bean.MarkerOptionData;
import com.fenvevia.map.amap.bean.MoveCameraData;
import com.fenvevia.map.amap.bean.PoiData;
import com.fenvevia.map.amap.client.AMapClient;
import com.google.gson.Gson;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MapPoi;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationConfig;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/** 地图视图 */
public class AMapPlatformView implements DefaultLifecycleObserver, PlatformView, MethodChannel.MethodCallHandler, TencentMap.OnMapClickListener,
        TencentMap.OnMapLongClickListener, TencentMap.OnMarkerClickListener,
        TencentMap.OnCameraChangeListener, TencentMap.OnMapPoiClickListener {

    /** 地图 */
    private final TencentMap aMap;
    /** 渲染对象 */
    private final TextureMapView textureMapView;
    /** Channel */
    private final MethodChannel methodChannel;
    /** Gson */
    private final Gson gson;
    /** 是否被销毁 */
    private boolean disposed;
    /** 生命周期 */
    private final Lifecycle lifecycle;
    /** marker列表 */
    private final ArrayList<Marker> markerList = new ArrayList<>();
    /** 折线列表 */
    private final ArrayList<Polyline> polylineList = new ArrayList<>();

    /**
     * The SDK privacy flag and start call run before the TextureMapView is built. The map
     * listeners are registered on the map taken from that view, and mapInitOption runs last
     * because it needs the map's UiSettings. The channel name is derived from viewInt, so each
     * view instance gets its own channel.
     */
    public AMapPlatformView(Context context, int viewInt, @Nullable Object creationParams, BinaryMessenger binaryMessenger, AMapLifecycleProvider mapLifecycleProvider) {
        TencentMapInitializer.setAgreePrivacy(context, true);
        TencentMapInitializer.start(context);
        gson = new Gson();
        TencentMapOptions options = new TencentMapOptions();
        textureMapView = new TextureMapView(context, options);
        methodChannel = new MethodChannel(binaryMessenger, HashCombiner.combine(viewInt, "com.fenvevia.map/mapview"));
        methodChannel.setMethodCallHandler(this);
        lifecycle = mapLifecycleProvider.getLifecycle();
        lifecycle.addObserver(this);
        disposed = false;
        aMap = textureMapView.getMap();
        aMap.setOnMapClickListener(this);
        aMap.setOnMapLongClickListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapPoiClickListener(this);
        mapInitOption(creationParams);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // This fires on every camera change. It sends the target, zoom, tilt and bearing, so Dart
        // sees the intermediate positions of a move. onCameraChangeFinished sends nothing.
        if (null != cameraPosition) {
            onMethodCallback("map#onCameraChange", new MoveCameraData(MapUtils.getDataFromLatLng(cameraPosition.target), cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing));
        }
    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {

    }

    @Override
    public void onClicked(MapPoi mapPoi) {
        if (null != mapPoi) {
            onMethodCallback("map#onPOIClick", new PoiData(mapPoi.getName(), mapPoi.getPoiId(), mapPoi.getLatitude(), mapPoi.getLongitude()));
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The disposed check stops forwarding once dispose has run. Any Throwable thrown by the
        // SDK is swallowed, so a lifecycle event can never crash the host.
        try {
            if (disposed) {
                return;
            }
            textureMapView.onDestroy();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (null != latLng) {
            onMethodCallback("map#onClick", new CommonLatLngData(MapUtils.getDataFromLatLng(latLng)));
        }
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        if (null != latLng) {
            onMethodCallback("map#onLongClick", new CommonLatLngData(MapUtils.getDataFromLatLng(latLng)));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The marker is reported only when it and its position are non-null, and true is returned
        // only in that case. Draggable is encoded as 1 or 0, in the same integer-flag style used
        // for visible in addMarker.
        if (null != marker) {
            LatLng latLng = marker.getPosition();
            if (null != latLng) {
                onMethodCallback("map#onMarkerClick", new MarkerOptionData(marker.getId(), marker.getAlpha(), marker.getAnchorU(), marker.getAnchorV(), 0f, marker.isDraggable() ? 1 : 0, MapUtils.getDataFromLatLng(latLng)));
                return true;
            }
        }
        return false;
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        String method = call.method;
        // An empty or null method name is treated the same as an unknown one. Every known method
        // answers through result.success with a JSON string, so failures reach Dart inside that
        // JSON rather than through result.error.
        if (TextUtils.isEmpty(method)) {
            result.notImplemented();
            return;
        }
        String responseJson;
        switch (method) {
            case "updateMarker":
                responseJson = updateMarker(call);
                break;
            case "clear":
                responseJson = clear();
                break;
            case "addLocationSource":
                responseJson = addLocationSource(call);
                break;
            case "addMarker":
                responseJson = addMarker(call);
                break;
            case "addPolyline":
                responseJson = addPolyline(call);
                break;
            case "moveCamera":
                responseJson = moveCamera(call);
                break;
            case "removeOverlay":
                responseJson = removeOverlay(call);
                break;
            default:
                result.notImplemented();
                return;
        }
        result.success(responseJson);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        try {
            if (disposed) {
                return;
            }
            textureMapView.onPause();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        try {
            if (disposed) {
                return;
            }
            textureMapView.onResume();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        try {
            if (disposed) {
                return;
            }
            textureMapView.onStart();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        try {
            if (disposed) {
                return;
            }
            textureMapView.onStop();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Takes the "style" argument, either as a JSON string or as a decoded map, turns it into a
     * LocationStyle, and builds the my-location marker style from its base64 icon and its integer
     * colors. It then enables my-location on a config copied from the map's current one.
     */
    private String addLocationSource(MethodCall call) {
        if (null == aMap) {
            return getResultJson(ResultDataUtils.failMapNotInit());
        }
        ResultData<Object> dataResultData = ResultDataUtils.getArgument(call, "style", Object.class);
        if (dataResultData.getResult() == null) {
            return getResultJson(dataResultData);
        }
        String json = getJsonString(dataResultData.getResult());
        LocationStyle locationStyle = gson.fromJson(json, LocationStyle.class);
        MyLocationStyle myLocationStyle = new MyLocationStyle().icon(BitmapDescriptorFactory.fromBitmap(
                        MapUtils.base64ToBitmap(locationStyle.getMyLocationIcon())))
                .strokeColor(locationStyle.getStrokeColor()).
                        fillColor(locationStyle.getRadiusFillColor());
        MyLocationConfig config = MyLocationConfig
                .newBuilder(aMap.getMyLocationConfig())
                .setMyLocationStyle(myLocationStyle)
                .setMyLocationEnabled(true)
                .setLocationSource(new LocationSource() {
                    @Override
                    public void activate(OnLocationChangedListener onLocationChangedListener) {
                        AMapClient.getInstance().
                                setOnLocationChangedListener(onLocationChangedListener);
                    }

                    @Override
                    public void deactivate() {
                        AMapClient.getInstance().setOnLocationChangedListener(null);
                    }
                })
                .build();
        aMap.setMyLocationConfig(config);
        return getResultJson(ResultDataUtils.resultSuccess());
    }

    /**
     * Expects an "options" argument that parses into MarkerOptionData. The marker is visible only
     * when isVisible() is exactly 1. The marker is recorded in markerList, and its SDK id is
     * returned to Dart so it can later be passed to removeOverlay.
     */
    private String addMarker(@NonNull MethodCall call) {
        if (null == aMap) {
            return getResultJson(ResultDataUtils.failMapNotInit());
        }
        ResultData<Object> dataResultData = ResultDataUtils.getArgument(call, "options", Object.class);
        if (dataResultData.getResult() == null) {
            return getResultJson(dataResultData);
        }
        String json = getJsonString(dataResultData.getResult());
        MarkerOptionData markerOptionData = gson.fromJson(json, MarkerOptionData.class);
        MarkerOptions optionTemp = new MarkerOptions(MapUtils.getLatLngFromData(markerOptionData.getLatLng()));
        optionTemp.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.base64ToBitmap(markerOptionData.getIcon())));
        optionTemp.alpha(markerOptionData.getAlpha());
        optionTemp.anchor(markerOptionData.getAnchorU(), markerOptionData.getAnchorV());
        optionTemp.snippet(markerOptionData.getSnippet());
        optionTemp.title(markerOptionData.getTitle());
        optionTemp.visible(markerOptionData.isVisible() == 1);
        Marker marker = aMap.addMarker(optionTemp);
        markerList.add(marker);
        return getResultJson(ResultDataUtils.resultSuccess(marker.getId()));
    }

    /**
     * Builds a polyline from the point list, color and width in "options". The dotted flag selects
     * the two-entry pattern list; a solid line passes a null pattern. The polyline is recorded in
     * polylineList, and its id is returned in the same way as for markers.
     */
    private String addPolyline(@NonNull MethodCall call) {
        if (null == aMap) {
            return getResultJson(ResultDataUtils.failMapNotInit());
        }
        ResultData<Object> dataResultData = ResultDataUtils.getArgument(call, "options", Object.class);
        if (dataResultData.getResult() == null) {
            return getResultJson(dataResultData);
        }
        String json = getJsonString(dataResultData.getResult());
        MapPolylineOption polylineOptions = gson.fromJson(json, MapPolylineOption.class);
        PolylineOptions options = new PolylineOptions();
        options.addAll(MapUtils.getLatLngListFromData(polylineOptions.getOptions()));
        options.color(polylineOptions.getColor());
        options.width(polylineOptions.getWidth());
        if (polylineOptions.isDottedLine()) {
            options.pattern(new ArrayList<Integer>() {{
                add(5);
                add(5);
            }});
        } else {
            options.pattern(null);
        }
        Polyline polyline = aMap.addPolyline(options);
        polylineList.add(polyline);
        return getResultJson(ResultDataUtils.resultSuccess(polyline.getId()));
    }

    private String clear() {
        if (null == aMap) {
            return getResultJson(ResultDataUtils.failMapNotInit());
        }
        // Overlays are removed from the map through the SDK call only; markerList and polylineList
        // are not touched here.
        aMap.clearAllOverlays();
        return getResultJson(ResultDataUtils.resultSuccess());
    }

    /**
     * Normalizes an argument into JSON text so Gson can parse it into a typed bean. A String is
     * assumed to be JSON already; anything else, such as a Map decoded by the channel codec, is
     * serialized again. For example, the map {alpha=1.0} becomes "{\"alpha\":1.0}" and is then
     * read by fromJson.
     */
    private String getJsonString(Object value) {
        return value instanceof String ? (String) value : gson.toJson(value);
    }

    private String getResultJson(ResultData<?> resultData) {
        return gson.toJson(resultData);
    }

    /**
     * With null options the map gets fixed defaults: logo position 0, scroll and zoom gestures on,
     * and every other control and gesture off. With a Map, each flag is on only when its value is
     * the Integer 1. A missing key means off, and that includes scroll and zoom gestures. For
     * example, {zoomGesturesEnabled: 1} gives zoom on and scroll off.
     */
    private void mapInitOption(@Nullable Object mapOptions) {
        UiSettings uiSettings = aMap.getUiSettings();
        if (null == mapOptions) {
            uiSettings.setLogoPosition(0);
            uiSettings.setCompassEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);
            uiSettings.setScaleViewEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setTiltGesturesEnabled(false);
            uiSettings.setScrollGesturesEnabled(true);
            uiSettings.setZoomGesturesEnabled(true);
            uiSettings.setRotateGesturesEnabled(false);
        } else if (mapOptions instanceof Map) {
            Object apiKey = ((Map) mapOptions).get("apiKey");
            if (null != apiKey) {
                @SuppressWarnings("unchecked") Map<String, Object> apiKeyMap = (Map<String, Object>) apiKey;
                String keyAndroid = (String) apiKeyMap.get("android");
                if (!TextUtils.isEmpty(keyAndroid)) {

                }

            }
            // mapType and the flag values must arrive as Integers; the casts throw
            // ClassCastException otherwise. A missing mapType leaves the SDK's current type
            // unchanged.
            Object mapType = ((Map) mapOptions).get("mapType");
            if (null != mapType) {
                aMap.setMapType((int) mapType);
            }
            Integer logoPosition = (Integer) ((Map) mapOptions).get("logoPosition");
            if (null == logoPosition) {
                logoPosition = 0;
            }
            uiSettings.setLogoPosition(logoPosition);
            Integer compassEnabled = (Integer) ((Map) mapOptions).get("compassEnabled");
            if (null != compassEnabled) {
                uiSettings.setCompassEnabled(compassEnabled == 1);
            } else {
                uiSettings.setCompassEnabled(false);
            }
            Integer myLocationButtonEnabled = (Integer) ((Map) mapOptions).get("myLocationButtonEnabled");
            if (null != myLocationButtonEnabled) {
                uiSettings.setMyLocationButtonEnabled(myLocationButtonEnabled == 1);
            } else {
                uiSettings.setMyLocationButtonEnabled(false);
            }
            Integer scaleControlsEnabled = (Integer) ((Map) mapOptions).get("scaleControlsEnabled");
            if (null != scaleControlsEnabled) {
                uiSettings.setScaleViewEnabled(scaleControlsEnabled == 1);
            } else {
                uiSettings.setScaleViewEnabled(false);
            }
            Integer zoomControlsEnabled = (Integer) ((Map) mapOptions).get("zoomControlsEnabled");
            if (null != zoomControlsEnabled) {
                uiSettings.setZoomControlsEnabled(zoomControlsEnabled == 1);
            } else {
                uiSettings.setZoomControlsEnabled(false);
            }
            Integer tiltGesturesEnabled = (Integer) ((Map) mapOptions).get("tiltGesturesEnabled");
            if (null != tiltGesturesEnabled) {
                uiSettings.setTiltGesturesEnabled(tiltGesturesEnabled == 1);
            } else {
                uiSettings.setTiltGesturesEnabled(false);
            }
            Integer scrollGesturesEnabled = (Integer) ((Map) mapOptions).get("scrollGesturesEnabled");
            if (null != scrollGesturesEnabled) {
                uiSettings.setScrollGesturesEnabled(scrollGesturesEnabled == 1);
            } else {
                uiSettings.setScrollGesturesEnabled(false);
            }
            Integer zoomGesturesEnabled = (Integer) ((Map) mapOptions).get("zoomGesturesEnabled");
            if (null != zoomGesturesEnabled) {
                uiSettings.setZoomGesturesEnabled(zoomGesturesEnabled == 1);
            } else {
                uiSettings.setZoomGesturesEnabled(false);
            }
            Integer rotateGesturesEnabled = (Integer) ((Map) mapOptions).get("rotateGesturesEnabled");
            if (null != rotateGesturesEnabled) {
                uiSettings.setRotateGesturesEnabled(rotateGesturesEnabled == 1);
            } else {
                uiSettings.setRotateGesturesEnabled(false);
            }
        }
    }

    private String moveCamera(@NonNull MethodCall call) {
        if (null == aMap) {
            return getResultJson(ResultDataUtils.failMapNotInit());
        }
        // The "method" argument is required and selects the camera update. "data" is read up front
        // but is only checked inside the branches that use it, so zoomIn and zoomOut work without
        // it.
        ResultData<String> method = ResultDataUtils.getArgument(call, "method", String.class);
        if (method.getResult() == null) {
            return getResultJson(method);
        }
        ResultData<Object> dataResultData = ResultDataUtils.getArgument(call, "data", Object.class);
        CameraUpdate update;
        switch (method.getResult()) {
            case "newLatLng":
                if (dataResultData.getResult() == null) {
                    return getResultJson(dataResultData);
                }
                MoveCameraData newLatLng = gson.fromJson(getJsonString(dataResultData.getResult()), MoveCameraData.class);
                LatLng latLngNewLatLng = MapUtils.getLatLngFromData(newLatLng.getLatLng());
                if (null == latLngNewLatLng) {
                    return getResultJson(ResultDataUtils.failValueEmpty("latLng"));
                }
                update = CameraUpdateFactory.newLatLng(latLngNewLatLng);
                break;
            case "newLatLngZoom":
                if (dataResultData.getResult() == null) {
                    return getResultJson(dataResultData);
                }
                MoveCameraData newLatLngZoom = gson.fromJson(getJsonString(dataResultData.getResult()), MoveCameraData.class);
                LatLng latLngNewLatLngZoom = MapUtils.getLatLngFromData(newLatLngZoom.getLatLng());
                if (null == latLngNewLatLngZoom) {
                    return getResultJson(ResultDataUtils.failValueEmpty("latLng"));
                }
                update = CameraUpdateFactory.newLatLngZoom(latLngNewLatLngZoom, newLatLngZoom.getZoom());
                break;
            case "changeBearing":
                if (dataResultData.getResult() == null) {
                    return getResultJson(dataResultData);
                }
                MoveCameraData changeBearing = gson.fromJson(getJsonString(dataResultData.getResult()), MoveCameraData.class);
                // Only the bearing from the data is used, and 0 is passed as the second argument.
                update = CameraUpdateFactory.rotateTo(changeBearing.getBearing(), 0);
                break;
            case "newCameraPosition":
                if (dataResultData.getResult() == null) {
                    return getResultJson(dataResultData);
                }
                MoveCameraData newCameraPosition = gson.fromJson(getJsonString(dataResultData.getResult()), MoveCameraData.class);
                CameraPosition cameraPosition = MapUtils.getCameraPositionFromData(newCameraPosition);
                if (null == cameraPosition) {
                    return getResultJson(ResultDataUtils.failValueEmpty("data"));
                }
                update = CameraUpdateFactory.newCameraPosition(cameraPosition);
                break;
            case "zoomIn":
                update = CameraUpdateFactory.zoomIn();
                break;
            case "zoomOut":
                update = CameraUpdateFactory.zoomOut();
                break;
            case "zoomTo":
                if (dataResultData.getResult() == null) {
                    return getResultJson(dataResultData);
                }
                MoveCameraData zoomTo = gson.fromJson(getJsonString(dataResultData.getResult()), MoveCameraData.class);
                update = CameraUpdateFactory.zoomTo(zoomTo.getZoom());
                break;
            // An unrecognized method name is returned in a failure result, and the camera is not
            // moved.
            default:
                return getResultJson(ResultDataUtils.failValueError(method.getResult()));
        }
        // The update is applied immediately through moveCamera, not animated.
        aMap.moveCamera(update);
        return getResultJson(ResultDataUtils.resultSuccess());
    }

    /**
     * The arguments are sent as a JSON string, so the Dart side receives a String to decode, not a
     * structured map.
     */
    private void onMethodCallback(String method, Object arguments) {
        methodChannel.invokeMethod(method, gson.toJson(arguments));
    }

    private String removeOverlay(@NonNull MethodCall call) {
        if (null == aMap) {
            return getResultJson(ResultDataUtils.failMapNotInit());
        }
        // A single id, read from the "markerId" key, is matched against both markers and
        // polylines, and every entry with that id is removed. The result is success even when
        // nothing matches.
        ResultData<String> overlayId = ResultDataUtils.getArgument(call, "markerId", String.class);
        if (overlayId.getResult() == null) {
            return getResultJson(overlayId);
        }
        Iterator<Marker> markerIterator = markerList.iterator();
        while (markerIterator.hasNext()) {
            Marker marker = markerIterator.next();
            if (TextUtils.equals(marker.getId(), overlayId.getResult())) {
                // The overlay is hidden and made unclickable at once. A TaskRunnable carrying the
                // overlay and a code is then posted to the view 50 ms later. The entry is dropped
                // from the list through the iterator, which avoids a
                // ConcurrentModificationException while looping.
                marker.setVisible(false);
                marker.setClickable(false);
                textureMapView.postDelayed(new TaskRunnable(marker, 13), 50L);
                markerIterator.remove();
            }
        }
        Iterator<Polyline> polylineIterator = polylineList.iterator();
        while (polylineIterator.hasNext()) {
            Polyline polyline = polylineIterator.next();
            if (TextUtils.equals(polyline.getId(), overlayId.getResult())) {
                polyline.setVisible(false);
                polyline.setClickable(false);
                textureMapView.postDelayed(new TaskRunnable(polyline, 14), 50L);
                polylineIterator.remove();
            }
        }
        return getResultJson(ResultDataUtils.resultSuccess());
    }

    private String updateMarker(MethodCall call) {
        return getResultJson(ResultDataUtils.resultSuccess());
    }

    @Override
    public void dispose() {
        try {
            if (disposed) {
                return;
            }
            // Teardown runs in order: clear the location config, detach the channel handler so no
            // more Dart calls arrive, destroy the view, then stop observing the lifecycle. The
            // flag is set last, so it is true only after every step has finished without throwing.
            aMap.setMyLocationConfig(null);
            methodChannel.setMethodCallHandler(null);
            textureMapView.onDestroy();
            lifecycle.removeObserver(this);
            disposed = true;
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns the same TextureMapView instance for the whole life of this object.
     */
    @Override
    public View getView() {
        return textureMapView;
    }

}
