/*
 * Deprecated Params subclass that adds one identifier type string with a plain getter and setter.
 * Its toString prints identifier, identifier type, encryData and the String view built by
 * getParamMap, and leaves out signInfo, from and apiType.
 */
package com.fenvevia.base.network.encrypt.model;

import androidx.annotation.NonNull;

/**
 * 登录参数
 *
 * @see Params
 */
@Deprecated
public class LoginParams extends Params {

    private String identifierType;

    @SuppressWarnings("UnusedReturnValue")
    public String getIdentifierType() {
        return identifierType;
    }

    @SuppressWarnings("UnusedReturnValue")
    public void setIdentifierType(String identifierType) {
        this.identifierType = identifierType;
    }

    @NonNull
    @Override
    public String toString() {
        return "LoginParams{" +
                "identifier='" + getIdentifier() + '\'' +
                ", identifierType='" + identifierType + '\'' +
                ", encryData='" + getEncryData() + '\'' +
                ", paramMap=" + getParamMap() +
                '}';
    }
}
