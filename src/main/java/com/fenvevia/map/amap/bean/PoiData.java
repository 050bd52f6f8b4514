package com.fenvevia.map.amap.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The POI that a map click hit, sent to Dart with map#onPOIClick.
 */
public class PoiData {

    @SerializedName("name") private String name;

    @SerializedName("poiId") private String poiId;

    @SerializedName("latitude") private double latitude;

    @SerializedName("longitude") private double longitude;

    public PoiData(String name, String poiId, double latitude, double longitude) {
        this.name = name;
        this.poiId = poiId;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
