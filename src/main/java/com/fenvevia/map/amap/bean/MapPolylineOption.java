/*
 * Gson bean describing a polyline: the point list, the line color and width, and a dashed flag.
 * The points are LatLngData, which MapUtils.getLatLngListFromData turns into SDK LatLng while
 * dropping null entries. Numbers and the flag default to 0 or false when absent from the JSON.
 */
package com.fenvevia.map.amap.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 绘制折线
 */
public class MapPolylineOption {

    @SerializedName("options") private List<LatLngData> options;// 指定自定义点的集合

    /**
     * Stored as a plain int, so a value missing from the JSON reads as 0.
     */
    @SerializedName("color") private int color;// 指定线的颜色

    @SerializedName("width") private int width;// 指定线的宽度

    @SerializedName("dottedLine") private boolean dottedLine;// 指定线是否为虚线

    public List<LatLngData> getOptions() {
        return options;
    }

    public void setOptions(List<LatLngData> options) {
        this.options = options;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isDottedLine() {
        return dottedLine;
    }

    public void setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
    }
}
