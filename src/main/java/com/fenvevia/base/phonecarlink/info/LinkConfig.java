/*
 * Holds the settings for one connection: seven caller-given strings and six values the constructor
 * defaults. Unlike the other beans in this package it is not Serializable, and every setter stores
 * its argument with no check, so a negative timeout or a zero reconnect count is kept as is.
 */
package com.fenvevia.base.phonecarlink.info;

public class LinkConfig {
    private String aes256key;
    private String bindFunc;
    private boolean cleanSession;
    private String clientId;
    private int keepAliveInterval;
    private int keepSessionExpiryInterval;
    /**
     * A long while the other counts and intervals are ints, so it can hold the Long.MAX_VALUE
     * default.
     */
    private long maxReConnectCount;
    private String password;
    private String serviceUrl;
    private int timeOut;
    private String token;
    private String userName;
    private String ver;

    /**
     * All seven parameters are Strings, so passing token, bindFunc, serviceUrl, clientId,
     * userName, password and aes256key out of this order still compiles and silently mixes them
     * up.
     */
    public LinkConfig(String token, String bindFunc, String serviceUrl, String clientId, String userName, String password, String aes256key) {
        // Defaults the caller can't pass in: ver 1.0, timeOut 1, keepSessionExpiryInterval 0,
        // keepAliveInterval 2, cleanSession true; change them through the setters after
        // construction.
        this.ver = "1.0";
        this.timeOut = 1;
        this.keepSessionExpiryInterval = 0;
        this.keepAliveInterval = 2;
        this.cleanSession = true;
        // Set to the largest long value; the setter accepts any long, including 0 or a negative
        // one.
        this.maxReConnectCount = Long.MAX_VALUE;
        this.token = token;
        this.bindFunc = bindFunc;
        this.serviceUrl = serviceUrl;
        this.clientId = clientId;
        this.userName = userName;
        this.password = password;
        this.aes256key = aes256key;
    }

    public String getAes256key() {
        return this.aes256key;
    }

    public String getBindFunc() {
        return this.bindFunc;
    }

    public String getClientId() {
        return this.clientId;
    }

    public int getKeepAliveInterval() {
        return this.keepAliveInterval;
    }

    public int getKeepSessionExpiryInterval() {
        return this.keepSessionExpiryInterval;
    }

    public long getMaxReConnectCount() {
        return this.maxReConnectCount;
    }

    public String getPassword() {
        return this.password;
    }

    public String getServiceUrl() {
        return this.serviceUrl;
    }

    public int getTimeOut() {
        return this.timeOut;
    }

    public String getToken() {
        return this.token;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getVer() {
        return this.ver;
    }

    public boolean isCleanSession() {
        return this.cleanSession;
    }

    public void setAes256key(String aes256key) {
        this.aes256key = aes256key;
    }

    public void setBindFunc(String bindFunc) {
        this.bindFunc = bindFunc;
    }

    public void setCleanSession(boolean cleanSession) {
        this.cleanSession = cleanSession;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setKeepAliveInterval(int keepAliveInterval) {
        this.keepAliveInterval = keepAliveInterval;
    }

    public void setKeepSessionExpiryInterval(int keepSessionExpiryInterval) {
        this.keepSessionExpiryInterval = keepSessionExpiryInterval;
    }

    public void setMaxReConnectCount(long maxReConnectCount) {
        this.maxReConnectCount = maxReConnectCount;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
