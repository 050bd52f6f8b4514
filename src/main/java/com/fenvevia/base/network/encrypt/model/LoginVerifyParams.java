/*
 * Deprecated Serializable request bean that adds function type, random and timestamp strings to
 * the inherited ParamsBean and keeps a version field of its own. Its getVersion and setVersion
 * override the inherited pair and use only this class's field, so a version stored through the
 * superclass's own storage is not what these methods return.
 */
package com.fenvevia.base.network.encrypt.model;

import java.io.Serializable;

/**
 * The superclass is the ParamsBean in com.fenvevia.aeri.core.bean.request, not the one in this package.
 */
@Deprecated
public class LoginVerifyParams extends com.fenvevia.aeri.core.bean.request.ParamsBean implements Serializable {

    /** 功能类型 */
    private String functionType;
    /** 随机数 */
    private String random;
    /** 时间戳 */
    private String timeStamp;
    private String version;

    public String getFunctionType() {
        return functionType;
    }

    public String getRandom() {
        return random;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    @Override
    public String getVersion() {
        return version;
    }
    @Override
    public void setVersion(String version) {
        this.version = version;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

}
