// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.TencentMap. The served AAR
// (tencent-map-vector-sdk 4.3.9.9, the newest on the registry) lacks classes the app calls (TencentMapInitializer,
// MyLocationConfig) and renders with its native library libtxmapengine, which cannot load on the JVM. The stand-in
// draws nothing: it keeps the camera, markers, polylines and location layer as state, raises the camera callbacks
// when the camera moves, and the click callbacks when its view is tapped (TextureMapView). Its POI labels are the
// places of the place-search stand-in's data file (mapserver.Places).
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MapPoi;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationConfig;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;
import mapserver.Places;

public class TencentMap {
    /** How far from a tap (in pixels) a marker or POI label still counts as hit. */
    private static final float HIT_PX = 24f;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private int overlayCount;
    private CameraPosition camera = new CameraPosition(new LatLng(39.908692, 116.397477), 11f, 0f, 0f);
    private MyLocationConfig myLocationConfig = MyLocationConfig.newBuilder(null).build();
    private OnMapClickListener mapClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapPoiClickListener poiClickListener;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Nothing is drawn, so the map type is not kept. */
    public void setMapType(int mapType) {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("Marker" + overlayCount++, options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline("Polyline" + overlayCount++, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public void clearAllOverlays() {
        markers.clear();
        polylines.clear();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinished(camera);
        }
    }

    public MyLocationConfig getMyLocationConfig() {
        return myLocationConfig;
    }

    /** The location layer: the old source is deactivated, the new one activated while the layer is enabled. */
    public void setMyLocationConfig(MyLocationConfig config) {
        if (myLocationConfig != null && myLocationConfig.source != null) {
            myLocationConfig.source.deactivate();
        }
        myLocationConfig = config;
        if (config != null && config.enabled && config.source != null) {
            config.source.activate(location -> { });
        }
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapPoiClickListener(OnMapPoiClickListener listener) {
        poiClickListener = listener;
    }

    /** A tap at (dx, dy) pixels from the view's centre hits a marker, else a POI label, else the map. */
    void tap(float dx, float dy) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.isTappable() && near(marker.getPosition(), dx, dy)) {
                if (markerClickListener != null) {
                    markerClickListener.onMarkerClick(marker);
                }
                return;
            }
        }
        for (Places.Place place : Places.all()) {
            if (near(new LatLng(place.location.lat, place.location.lng), dx, dy)) {
                if (poiClickListener != null) {
                    poiClickListener.onClicked(new MapPoi(place.title, place.id, place.location.lat, place.location.lng));
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(dx, dy));
        }
    }

    void longPress(float dx, float dy) {
        if (mapLongClickListener != null) {
            mapLongClickListener.onMapLongClick(fromScreen(dx, dy));
        }
    }

    /** Pixels per degree of longitude at the camera's zoom (256-pixel tiles, Web Mercator). */
    private double pixelsPerDegree() {
        return 256 * Math.pow(2, camera.zoom) / 360;
    }

    private LatLng fromScreen(float dx, float dy) {
        double scale = pixelsPerDegree();
        double lat = camera.target.latitude - dy * Math.cos(Math.toRadians(camera.target.latitude)) / scale;
        return new LatLng(lat, camera.target.longitude + dx / scale);
    }

    private boolean near(LatLng point, float dx, float dy) {
        double scale = pixelsPerDegree();
        double px = (point.longitude - camera.target.longitude) * scale;
        double py = -(point.latitude - camera.target.latitude) * scale / Math.cos(Math.toRadians(camera.target.latitude));
        return Math.hypot(px - dx, py - dy) <= HIT_PX;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinished(CameraPosition cameraPosition);
    }

    public interface OnMapPoiClickListener {
        void onClicked(MapPoi mapPoi);
    }
}
