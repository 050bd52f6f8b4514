/*
 * Holds ten string fields named like OriginQRCode's but in camel case, filled either by the
 * no-argument constructor plus setters or by one ten-argument constructor. Every member only
 * stores or returns a value, apart from toString, which prints all ten.
 */
package com.fenvevia.base.phonecarlink.info;


import java.io.Serializable;

public class QRCodeData implements Serializable {
    private String aes256;
    private String bassId;
    private String bindFunc;
    private String ip;
    private String passPhrase;
    private String port;
    private String securityType;
    private String ssid;
    private String token;
    private String vKey256;

    /**
     * Leaves all ten fields null, and toString then prints each as 'null'.
     */
    public QRCodeData() {
    }

    public String getAes256() {
        return this.aes256;
    }

    public String getBassId() {
        return this.bassId;
    }

    public String getBindFunc() {
        return this.bindFunc;
    }

    public String getIp() {
        return this.ip;
    }

    public String getPassPhrase() {
        return this.passPhrase;
    }

    public String getPort() {
        return this.port;
    }

    public String getSecurityType() {
        return this.securityType;
    }

    public String getSsid() {
        return this.ssid;
    }

    public String getToken() {
        return this.token;
    }

    /**
     * Named getvKey256 with a lowercase v, matching the field vKey256; renaming it changes the
     * method callers use.
     */
    public String getvKey256() {
        return this.vKey256;
    }

    public void setAes256(String aes256) {
        this.aes256 = aes256;
    }

    public void setBassId(String bassId) {
        this.bassId = bassId;
    }

    public void setBindFunc(String bindFunc) {
        this.bindFunc = bindFunc;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPassPhrase(String passPhrase) {
        this.passPhrase = passPhrase;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setvKey256(String vKey256) {
        this.vKey256 = vKey256;
    }

    @Override
    public String toString() {
        // Field order here is ssid, bassId, passPhrase, securityType, token, ip, port, bindFunc,
        // aes256, vKey256, the same order the ten-argument constructor takes, so the text mirrors
        // the constructor call.
        StringBuilder sb = new StringBuilder("QRCodeData{ssid='");
        sb.append(this.ssid);
        sb.append("', bassId='");
        sb.append(this.bassId);
        sb.append("', passPhrase='");
        sb.append(this.passPhrase);
        sb.append("', securityType='");
        sb.append(this.securityType);
        sb.append("', token='");
        sb.append(this.token);
        sb.append("', ip='");
        sb.append(this.ip);
        sb.append("', port='");
        sb.append(this.port);
        sb.append("', bindFunc='");
        sb.append(this.bindFunc);
        sb.append("', aes256='");
        sb.append(this.aes256);
        sb.append("', vKey256='");
        sb.append(this.vKey256);
        sb.append("'}");
        return sb.toString();
    }

    /**
     * Every parameter is a String, so arguments passed in swapped places still compile and land in
     * the wrong fields; passing ip and port reversed, for example, stores the port text in ip.
     */
    public QRCodeData(String ssid, String bassId, String passPhrase, String securityType, String token, String ip, String port, String bindFunc, String aes256, String vKey256) {
        this.ssid = ssid;
        this.bassId = bassId;
        this.passPhrase = passPhrase;
        this.securityType = securityType;
        this.token = token;
        this.ip = ip;
        this.port = port;
        this.bindFunc = bindFunc;
        this.aes256 = aes256;
        this.vKey256 = vKey256;
    }
}
