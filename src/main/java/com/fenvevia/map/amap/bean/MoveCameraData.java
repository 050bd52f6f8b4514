/*
 * Camera target plus zoom, tilt and bearing, with the target inherited under "latLng".
 * MapUtils.getCameraPositionFromData copies each value into a CameraPosition.Builder. Any float
 * missing from the JSON is 0.
 */
package com.fenvevia.map.amap.bean;

import com.google.gson.annotations.SerializedName;

public class MoveCameraData extends CommonLatLngData {

    @SerializedName("zoom") private float zoom;// 地图缩放级别

    @SerializedName("tilt") private float tilt;// 俯仰角

    /**
     * Passed unchanged as the camera bearing; it is 0 when unset.
     */
    @SerializedName("bearing") private float bearing;

    public MoveCameraData() {
        super();
    }

    /**
     * The target goes to the parent constructor, and the three view values are stored as given.
     */
    public MoveCameraData(LatLngData latLngData, float zoom, float tilt, float bearing) {
        super(latLngData);
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public float getTilt() {
        return tilt;
    }

    public void setTilt(float tilt) {
        this.tilt = tilt;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }
}
