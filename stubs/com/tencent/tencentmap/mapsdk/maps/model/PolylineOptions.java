// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions (see TencentMap): a line's
// points and look, which the stand-in does not draw and so does not keep.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public class PolylineOptions {
    public PolylineOptions addAll(Iterable<LatLng> points) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions pattern(List<Integer> pattern) {
        return this;
    }
}
