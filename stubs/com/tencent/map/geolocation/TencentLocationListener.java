// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocationListener (the served AAR lacks
// members the app calls and needs a native library; see TencentLocationManager).
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
