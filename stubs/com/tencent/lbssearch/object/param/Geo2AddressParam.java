// Stand-in for the Tencent search SDK's com.tencent.lbssearch.object.param.Geo2AddressParam (see TencentSearch): the
// query of a reverse-geocoding request.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class Geo2AddressParam {
    private LatLng location;
    private boolean getPoi;
    private PoiOptions poiOptions;

    public Geo2AddressParam location(LatLng location) {
        this.location = location;
        return this;
    }

    public Geo2AddressParam getPoi(boolean getPoi) {
        this.getPoi = getPoi;
        return this;
    }

    public Geo2AddressParam setPoiOptions(PoiOptions poiOptions) {
        this.poiOptions = poiOptions;
        return this;
    }

    public String query() {
        String query = "location=" + location.latitude + "," + location.longitude + "&get_poi=" + (getPoi ? 1 : 0);
        return poiOptions == null ? query
                : query + "&poi_options=" + URLEncoder.encode(poiOptions.toString(), StandardCharsets.UTF_8);
    }

    public static class PoiOptions {
        private String addressFormat = "";
        private int radius = 1000;
        private int policy = 1;

        public PoiOptions setAddressFormat(String addressFormat) {
            this.addressFormat = addressFormat;
            return this;
        }

        public PoiOptions setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public PoiOptions setPolicy(int policy) {
            this.policy = policy;
            return this;
        }

        @Override
        public String toString() {
            return "address_format=" + addressFormat + ";radius=" + radius + ";policy=" + policy;
        }
    }
}
