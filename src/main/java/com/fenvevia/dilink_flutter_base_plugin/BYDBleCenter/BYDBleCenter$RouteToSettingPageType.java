package com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter;

/**
 * NativeBleCenterApiHandler decodes this type by position in values(), so reordering the constants changes
 * which page opens.
 */
public enum BYDBleCenter$RouteToSettingPageType {
    SYSTEM(0),
    BLE_SETTING(1),
    LOCATION_SETTING(2),
    WIFI_SETTING(3);
    final int index;

    BYDBleCenter$RouteToSettingPageType(int index) {
        this.index = index;
    }
}
