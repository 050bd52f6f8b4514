/*
 * Carries the header values of one message, as held by MqttBean, and renders them as text through
 * toString. Apart from toString, every member only stores or returns a field.
 */
package com.fenvevia.base.phonecarlink.info;


import java.io.Serializable;

public class HeaderBean implements Serializable {
    private String clientId;
    private String funid;
    private long seq;
    private String token;
    private long ts;
    private String ver;

    public String getClientId() {
        return this.clientId;
    }

    public String getFunid() {
        return this.funid;
    }

    public long getSeq() {
        return this.seq;
    }

    public String getToken() {
        return this.token;
    }

    public long getTs() {
        return this.ts;
    }

    public String getVer() {
        return this.ver;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setFunid(String funid) {
        this.funid = funid;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    @Override
    public String toString() {
        // Prints fields in the order clientId, seq, ver, token, ts, funid rather than declaration
        // order, and prints the token as stored.
        StringBuilder sb = new StringBuilder("HeaderBean{clientId='");
        // Appending a null String writes the text null, so an unset clientId shows as
        // clientId='null', while seq and ts, being longs, print 0.
        sb.append(this.clientId);
        sb.append("', seq=");
        sb.append(this.seq);
        sb.append(", ver='");
        sb.append(this.ver);
        sb.append("', token='");
        sb.append(this.token);
        sb.append("', ts=");
        sb.append(this.ts);
        sb.append(", funid='");
        sb.append(this.funid);
        sb.append("'}");
        return sb.toString();
    }
}
