package com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter;

/**
 * NativeBleCenterApiHandler sets code to 1 for success and -1 for failure; data holds a map.
 */
public final class BleResponse {
    public Long code;
    public String message;

    public Object data;
}
