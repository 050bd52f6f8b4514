/*
 * Deprecated Serializable request holder with a source string, a String-to-String parameter map
 * and sign info, each behind a plain getter and setter. The map is stored and returned as the same
 * object, not copied.
 */
package com.fenvevia.base.network.encrypt.model;

import java.io.Serializable;
import java.util.Map;

@Deprecated
public class IntegrateUserRequest implements Serializable {

    private String from;
    private Map<String,String> param;
    private String signInfo;

    public String getFrom() {
        return from;
    }

    public Map<String, String> getParam() {
        return param;
    }

    public String getSignInfo() {
        return signInfo;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setParam(Map<String, String> param) {
        this.param = param;
    }

    public void setSignInfo(String signInfo) {
        this.signInfo = signInfo;
    }
}
