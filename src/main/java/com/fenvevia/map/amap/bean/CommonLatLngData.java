/*
 * Base bean holding one coordinate under the JSON key "latLng", which the marker and camera beans
 * inherit.
 */
package com.fenvevia.map.amap.bean;

import com.google.gson.annotations.SerializedName;

public class CommonLatLngData  {
    /**
     * Used as the serialized name, so the key string is defined once.
     */
    public static final String KEY_LAT_LNG = "latLng";

    @SerializedName(KEY_LAT_LNG) private LatLngData latLng;

    public CommonLatLngData() {
    }

    public CommonLatLngData(LatLngData latLng) {
            this.latLng = latLng;
    }

    public LatLngData getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLngData latLng) {
        this.latLng = latLng;
    }
}
