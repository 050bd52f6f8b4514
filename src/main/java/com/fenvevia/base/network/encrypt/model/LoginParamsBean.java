/*
 * Deprecated Serializable login request that adds a string isAuto and an int loginType to the
 * ParamsBean it extends from the other package; loginType is 0 until set. Its toString reads the
 * identifier, identifier type, encryData, sign, imeiMD5 and request timestamp through inherited
 * getters and prints them with the two added fields, in that order.
 */
package com.fenvevia.base.network.encrypt.model;

import java.io.Serializable;

/**
 * Extends ParamsBean from com.fenvevia.aeri.core.bean.request, not the class of the same name in this
 * package.
 */
@Deprecated
public class LoginParamsBean extends com.fenvevia.aeri.core.bean.request.ParamsBean implements Serializable {

    private String isAuto;

    private int loginType;

    public String getIsAuto() {
        return isAuto;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setIsAuto(String isAuto) {
        this.isAuto = isAuto;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    @Override
    public String toString() {
        return "LoginParamsBean{" +
                "identifier='" + getIdentifier() + '\'' +
                ", identifierType='" + getIdentifierType() + '\'' +
                ", encryData='" + getEncryData() + '\'' +
                ", sign='" + getSign() + '\'' +
                ", imeiMD5='" + getImeiMD5() + '\'' +
                ", loginType=" + loginType +
                ", isAuto='" + isAuto + '\'' +
                ", reqTimestamp='" + getReqTimestamp() + '\'' +
                '}';
    }
}
