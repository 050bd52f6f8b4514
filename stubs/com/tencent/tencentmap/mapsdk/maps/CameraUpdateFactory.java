// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory (see TencentMap).
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return current -> position;
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return c -> new CameraPosition(target, c.zoom, c.tilt, c.bearing);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return c -> new CameraPosition(target, zoom, c.tilt, c.bearing);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return c -> new CameraPosition(c.target, zoom, c.tilt, c.bearing);
    }

    /**
     * zoomIn and zoomOut here add or take one level with no clamping, so repeated calls can push
     * the zoom past the range a real map view keeps.
     */
    public static CameraUpdate zoomIn() {
        return c -> new CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing);
    }

    public static CameraUpdate zoomOut() {
        return c -> new CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing);
    }

    public static CameraUpdate rotateTo(float bearing, float tilt) {
        return c -> new CameraPosition(c.target, c.zoom, tilt, bearing);
    }
}
