// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.MapPoi (see TencentMap): a labelled place on the map.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MapPoi {
    private final String name;
    private final String poiId;
    private final double latitude;
    private final double longitude;

    public MapPoi(String name, String poiId, double latitude, double longitude) {
        this.name = name;
        this.poiId = poiId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getPoiId() {
        return poiId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
