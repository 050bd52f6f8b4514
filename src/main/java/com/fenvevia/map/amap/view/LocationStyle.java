/*
 * Gson bean for the "style" argument of addLocationSource. Each SerializedName matches a JSON key.
 * The icon is a base64 string that MapUtils.base64ToBitmap turns into a bitmap, and the colors are
 * integers. Keys missing from the JSON leave the int fields at 0 and the icon at null. The
 * no-argument constructor lets Gson create an instance before filling the fields.
 */
package com.fenvevia.map.amap.view;

import com.google.gson.annotations.SerializedName;

public class LocationStyle {

    @SerializedName("myLocationType")
    private int myLocationType;
    @SerializedName("myLocationIcon")
    private String myLocationIcon;
    @SerializedName("strokeColor")
    private int strokeColor;
    @SerializedName("radiusFillColor")
    private int radiusFillColor;

    public LocationStyle() {
    }

    public LocationStyle(int myLocationType, String myLocationIcon, int strokeColor, int radiusFillColor) {
        this.myLocationType = myLocationType;
        this.myLocationIcon = myLocationIcon;
        this.strokeColor = strokeColor;
        this.radiusFillColor = radiusFillColor;
    }

    public String getMyLocationIcon() {
        return myLocationIcon;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setMyLocationIcon(String myLocationIcon) {
        this.myLocationIcon = myLocationIcon;
    }

    public void setMyLocationType(int myLocationType) {
        this.myLocationType = myLocationType;
    }

    public void setRadiusFillColor(int radiusFillColor) {
        this.radiusFillColor = radiusFillColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }
}
