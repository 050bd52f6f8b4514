// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocationManager. The served AAR
// (TencentLocationSdk-openplatform 7.2.8, the newest on the registry) lacks members the app calls
// (setUserAgreePrivacy, TencentLocationRequest.setLocMode/setFirstLocationNeedAddress, TencentLocation.getadCode/
// getSourceProvider) and needs its native library libtencentloc, which cannot load on the JVM. This stand-in takes its
// fixes from the platform's LocationManager (under Robolectric: its location shadow). It has no address lookup, so
// the address fields of a fix stay empty.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {
    /** Returned by the request methods when the user has not agreed to the privacy statement. */
    private static final int ERROR_PRIVACY = 5;
    /** Returned by the request methods when the platform refuses the request (no location permission). */
    private static final int ERROR_PERMISSION = 1;

    private static volatile boolean userAgreePrivacy;
    private static TencentLocationManager instance;

    private final Context context;
    private final LocationManager locationManager;
    private final Map<TencentLocationListener, LocationListener> listeners = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        return request(request, listener, Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper(), false);
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        return request(request, listener, looper, true);
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener platformListener;
        synchronized (listeners) {
            platformListener = listeners.remove(listener);
        }
        if (platformListener != null) {
            locationManager.removeUpdates(platformListener);
        }
    }

    private int request(TencentLocationRequest request, TencentLocationListener listener, Looper looper, boolean single) {
        if (!userAgreePrivacy) {
            return ERROR_PRIVACY;
        }
        removeUpdates(listener);
        LocationListener platformListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (single) {
                    removeUpdates(listener);
                }
                listener.onLocationChanged(new TencentLocation(location), TencentLocation.ERROR_OK, "OK");
            }
        };
        try {
            for (String provider : providers(request.locMode)) {
                locationManager.requestLocationUpdates(provider, request.interval, 0f, platformListener, looper);
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(platformListener);
            return ERROR_PERMISSION;
        }
        synchronized (listeners) {
            listeners.put(listener, platformListener);
        }
        return 0;
    }

    private static String[] providers(int locMode) {
        if (locMode == 11) {
            return new String[] {LocationManager.NETWORK_PROVIDER};
        }
        if (locMode == 12) {
            return new String[] {LocationManager.GPS_PROVIDER};
        }
        return new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    }
}
