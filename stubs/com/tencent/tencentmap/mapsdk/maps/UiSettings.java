// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.UiSettings (see TencentMap): the map's controls and
// gestures. The stand-in draws no controls and keeps none of these settings; its view plays taps and long presses
// whatever they say.
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    public void setLogoPosition(int logoPosition) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setScaleViewEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
