// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocationUtils (see
// TencentLocationManager).
package com.tencent.map.geolocation;

import android.location.Location;

public class TencentLocationUtils {
    /** Distance in metres on the WGS84 ellipsoid, computed by the platform. */
    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0];
    }
}
