// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.MyLocationConfig (see TencentMap): the map's
// location layer, fed by a LocationSource.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.LocationSource;

/**
 * Holds a style, an enabled flag and a location source; newBuilder copies all three from an
 * existing config, or starts from null, false and null when given null.
 */
public class MyLocationConfig {
    public final MyLocationStyle style;
    public final boolean enabled;
    public final LocationSource source;

    private MyLocationConfig(MyLocationStyle style, boolean enabled, LocationSource source) {
        this.style = style;
        this.enabled = enabled;
        this.source = source;
    }

    public static Builder newBuilder(MyLocationConfig from) {
        Builder builder = new Builder();
        if (from != null) {
            builder.style = from.style;
            builder.enabled = from.enabled;
            builder.source = from.source;
        }
        return builder;
    }

    public static class Builder {
        private MyLocationStyle style;
        private boolean enabled;
        private LocationSource source;

        public Builder setMyLocationStyle(MyLocationStyle style) {
            this.style = style;
            return this;
        }

        public Builder setMyLocationEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setLocationSource(LocationSource source) {
            this.source = source;
            return this;
        }

        public MyLocationConfig build() {
            return new MyLocationConfig(style, enabled, source);
        }
    }
}
