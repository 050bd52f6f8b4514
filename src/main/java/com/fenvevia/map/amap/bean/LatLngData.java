/*
 * Holds a latitude and longitude pair in degrees. Gson writes the two doubles under the keys
 * "latitude" and "longitude", and the getters read them back on the Java side.
 */
package com.fenvevia.map.amap.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A position in degrees, as Dart sends and receives it.
 */
public class LatLngData {

    @SerializedName("latitude") private double latitude;

    @SerializedName("longitude") private double longitude;

    public LatLngData(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
