/*
 * A mutable bean filled field by field through setters and then serialized by Gson, with each
 * field under the key named in its SerializedName. There are no getters and no explicit
 * constructor, so this class is write-only from Java. A number that is never set is sent as 0, and
 * a string that is never set stays null, which Gson leaves out by default.
 */
package com.fenvevia.map.amap.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A location fix, serialized by Gson into the result of the ResultData sent on the location event channel.
 */
public class LocationData {

    /**
     * The same "latitude" and "longitude" keys as LatLngData, so the Dart side reads a position
     * with the same names in both beans.
     */
    @SerializedName("latitude") private double latitude;

    @SerializedName("longitude") private double longitude;

    @SerializedName("altitude") private double altitude;

    @SerializedName("accuracy") private float accuracy;// 精度（米）

    @SerializedName("speed") private float speed;

    @SerializedName("bearing") private float bearing;

    /**
     * A long, so a large timestamp passes through without being cut to int range.
     */
    @SerializedName("timeStamp") private long timeStamp;

    /**
     * Stored and sent exactly as given by the caller, with no mapping done here.
     */
    @SerializedName("locationType") private int locationType;

    /**
     * Each address part is separate and may be null on its own. For example, a fix with only a
     * city set sends "city" and none of the other address keys.
     */
    @SerializedName("country") private String country;

    @SerializedName("province") private String province;

    @SerializedName("city") private String city;

    @SerializedName("district") private String district;

    @SerializedName("street") private String street;

    @SerializedName("streetNumber") private String streetNumber;

    /**
     * "cityCode" and "adCode" use camelCase here, while SearchPoiItem uses "citycode" and
     * "adcode", so Dart must read each bean's own keys.
     */
    @SerializedName("cityCode") private String cityCode;

    @SerializedName("adCode") private String adCode;

    @SerializedName("address") private String address;

    /**
     * "description" is passed through as plain text.
     */
    @SerializedName("description") private String description;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
