/*
 * Marker description that extends CommonLatLngData, so its position is serialized under "latLng"
 * next to the marker fields. clickable, draggable and visible are ints rather than booleans, and
 * each reads 0 when unset. The no-argument constructor serves Gson. The position-only constructor
 * leaves every marker field at its default. The full constructor sets the id, alpha, anchors,
 * altitude, draggable and position, and leaves title, snippet, icon, clickable and visible at null
 * or 0.
 */
package com.fenvevia.map.amap.bean;

import com.google.gson.annotations.SerializedName;

public class MarkerOptionData extends CommonLatLngData {

    @SerializedName("markerId") private String markerId;

    @SerializedName("alpha") private float alpha;// 透明度[0-1]

    /**
     * anchorU and anchorV place the icon relative to the marker position; both are 0 unless set.
     */
    @SerializedName("anchorU") private float anchorU;// 指定图标的锚点 X

    @SerializedName("anchorV") private float anchorV;// 指定图标的锚点 Y

    @SerializedName("altitude") private float altitude;// 海拔高度

    @SerializedName("snippet") private String snippet;// 指定信息窗口显示内容

    @SerializedName("title") private String title;// 指定信息窗口显示标题

    @SerializedName("icon") private String icon;// 自定义 maker 图标

    @SerializedName("clickable") private int clickable;// Marker 是否可点击

    @SerializedName("draggable") private int draggable;// Marker将是可拖动的

    @SerializedName("visible") private int visible;// 绘制 Marker

    public MarkerOptionData() {
    }

    public MarkerOptionData(LatLngData latLng) {
        super(latLng);
    }

    /**
     * Runs the parent's no-argument constructor first, then assigns the position through
     * setLatLng.
     */
    public MarkerOptionData(String markerId, float alpha, float anchorU, float anchorV, float altitude, int draggable
            , LatLngData latLngData) {
        this.markerId = markerId;
        this.alpha = alpha;
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.altitude = altitude;
        this.draggable = draggable;
        // The parent's latLng field is private, so the setter is the only way to assign it from
        // here.
        setLatLng(latLngData);
    }

    public float getAltitude() {
        return altitude;
    }

    public void setAltitude(float altitude) {
        this.altitude = altitude;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getClickable() {
        return clickable;
    }

    public void setClickable(int clickable) {
        this.clickable = clickable;
    }

    public int getDraggable() {
        return draggable;
    }

    public void setDraggable(int draggable) {
        this.draggable = draggable;
    }

    /**
     * Returns the raw int flag rather than a boolean, so callers must compare the number
     * themselves.
     */
    public int isVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public String getMarkerId() {
        return markerId;
    }

    public void setMarkerId(String markerId) {
        this.markerId = markerId;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public void setAnchorU(float anchorU) {
        this.anchorU = anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public void setAnchorV(float anchorV) {
        this.anchorV = anchorV;
    }
}
