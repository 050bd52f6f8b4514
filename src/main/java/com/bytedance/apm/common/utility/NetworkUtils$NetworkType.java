package com.bytedance.apm.common.utility;

/** The network type that c_2 reports (with its cached value UNKNOWN until the first look-up). */
public enum NetworkUtils$NetworkType {
    UNKNOWN,
    NONE,
    MOBILE,
    MOBILE_2G,
    MOBILE_3G,
    MOBILE_3G_H,
    MOBILE_3G_HP,
    MOBILE_4G,
    MOBILE_5G,
    WIFI,
    WIFI_24GHZ,
    WIFI_5GHZ
}
