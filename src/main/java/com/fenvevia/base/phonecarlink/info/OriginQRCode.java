/*
 * Holds ten string values, among them capitalized names like SSID, BSSID and AES256, with the port
 * kept as a string rather than a number. The shown QRCodeData has similarly named fields, but this
 * class neither builds nor reads one.
 */
package com.fenvevia.base.phonecarlink.info;


import java.io.Serializable;

public class OriginQRCode implements Serializable {
    /**
     * Field names start with capitals, and the getter and setter names follow them, as in
     * getAES256 and setPassphrase.
     */
    private String AES256;
    private String BSSID;
    private String IP;
    private String Passphrase;
    /**
     * A String, so no range or numeric check applies; any text, or null, is stored.
     */
    private String Port;
    private String SSID;
    private String SecurityType;
    private String bindFunc;
    private String token;
    private String vkey256;

    public String getAES256() {
        return this.AES256;
    }

    public String getBSSID() {
        return this.BSSID;
    }

    public String getBindFunc() {
        return this.bindFunc;
    }

    public String getIP() {
        return this.IP;
    }

    public String getPassphrase() {
        return this.Passphrase;
    }

    public String getPort() {
        return this.Port;
    }

    public String getSSID() {
        return this.SSID;
    }

    public String getSecurityType() {
        return this.SecurityType;
    }

    public String getToken() {
        return this.token;
    }

    public String getVkey256() {
        return this.vkey256;
    }

    public void setAES256(String aes256) {
        this.AES256 = aes256;
    }

    public void setBSSID(String bssid) {
        this.BSSID = bssid;
    }

    public void setBindFunc(String bindFunc) {
        this.bindFunc = bindFunc;
    }

    public void setIP(String ip) {
        this.IP = ip;
    }

    public void setPassphrase(String passphrase) {
        this.Passphrase = passphrase;
    }

    public void setPort(String port) {
        this.Port = port;
    }

    public void setSSID(String ssid) {
        this.SSID = ssid;
    }

    public void setSecurityType(String securityType) {
        this.SecurityType = securityType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVkey256(String vkey256) {
        this.vkey256 = vkey256;
    }

    @Override
    public String toString() {
        // Prints SSID, BSSID, Passphrase, SecurityType, token, IP, Port, bindFunc, AES256 and
        // vkey256 in that order, unlike the alphabetical field order, and writes Passphrase,
        // AES256 and vkey256 in full.
        StringBuilder sb = new StringBuilder("OriginQRCode{SSID='");
        // A null field appends as the text null, so an unset SSID yields SSID='null' inside the
        // quotes.
        sb.append(this.SSID);
        sb.append("', BSSID='");
        sb.append(this.BSSID);
        sb.append("', Passphrase='");
        sb.append(this.Passphrase);
        sb.append("', SecurityType='");
        sb.append(this.SecurityType);
        sb.append("', token='");
        sb.append(this.token);
        sb.append("', IP='");
        sb.append(this.IP);
        sb.append("', Port='");
        sb.append(this.Port);
        sb.append("', bindFunc='");
        sb.append(this.bindFunc);
        sb.append("', AES256='");
        sb.append(this.AES256);
        sb.append("', vkey256='");
        sb.append(this.vkey256);
        sb.append("'}");
        return sb.toString();
    }
}
