/*
 * Deprecated Serializable holder of one app channel string, which starts empty; the setter stores
 * any value, null included.
 */
package com.fenvevia.base.network.encrypt.model;

import java.io.Serializable;

@Deprecated
public class ChannelCommonBean implements Serializable {
    private String appChannel="";

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }
}
