// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocation (see TencentLocationManager):
// a fix from the platform's location service. The stand-in has no address lookup: the address fields are null.
package com.tencent.map.geolocation;

import android.location.Location;

public class TencentLocation {
    public static final int ERROR_OK = 0;

    private final Location location;

    TencentLocation(Location location) {
        this.location = location;
    }

    public String getProvider() {
        return location.getProvider();
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public double getAltitude() {
        return location.getAltitude();
    }

    public float getAccuracy() {
        return location.getAccuracy();
    }

    public float getSpeed() {
        return location.getSpeed();
    }

    public float getBearing() {
        return location.getBearing();
    }

    public long getTime() {
        return location.getTime();
    }

    /** No indoor positioning here: always 0. */
    public int getIndoorLocationType() {
        return 0;
    }

    public String getSourceProvider() {
        return location.getProvider();
    }

    public String getNation() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getStreet() {
        return null;
    }

    public String getStreetNo() {
        return null;
    }

    public String getCityCode() {
        return null;
    }

    public String getadCode() {
        return null;
    }

    public String getAddress() {
        return null;
    }
}
