// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocationRequest (see
// TencentLocationManager). Location modes: 10 GPS and network, 11 network only, 12 GPS only. There is no address
// lookup, so needAddress changes nothing.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    long interval = 10000;
    int locMode = 10;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setFirstLocationNeedAddress(boolean needAddress) {
        return this;
    }

    public TencentLocationRequest setLocMode(int locMode) {
        this.locMode = locMode;
        return this;
    }
}
