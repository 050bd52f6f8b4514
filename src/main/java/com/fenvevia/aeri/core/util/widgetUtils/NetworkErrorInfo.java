/*
 * Enum of network error kinds, each with a name string and int code, exposed as ErrorStatus and
 * ErrorResult objects for the error-handling layer. getErrorResult wraps the status and name and
 * keeps the constant itself as the raw result.
 */
package com.fenvevia.aeri.core.util.widgetUtils;

import androidx.annotation.NonNull;

import com.fenvevia.base.util.error.ErrorResult;
import com.fenvevia.base.util.error.ErrorStatus;

import app.errorhandling.ErrorResultOwner;

@Deprecated
public enum NetworkErrorInfo implements ErrorResultOwner {

    /**
     * 没有网络
     */
    URL_NO_CONN("URL_NO_CONN", 1000),
    /**
     * DNS解析错误
     */
    DNS_ERROR("DNS_ERROR", 1001),

    /**
     * 网络连接超时
     */
    CONNECT_TIME_OUT("CONNECT_TIME_OUT", 1002),

    /**
     * 解析异常
     */
    PARSE_ERROR("PARSE_ERROR", 1003),

    /**
     * IMEI 异常
     */
    IMEI_ERROR("IMEI_ERROR", 1004),

    /**
     * DATA 异常
     */
    DATA_ERROR("DATA_ERROR", 1005),

    /**
     * 未知
     */
    UNKNOWN("UNKNOWN", Integer.MIN_VALUE);

    /**
     * Enum constants are single shared instances, so the setters change this value for every later
     * caller.
     */
    String name;

    int code;
    private String errorDetail;

    NetworkErrorInfo(String name, int code) {
        this.code = code;
        this.name = name;
    }

    NetworkErrorInfo(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public int getCode() {
        return code;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    @NonNull
    @Override
    public ErrorResult getErrorResult() {
        // A new ErrorResult and ErrorStatus are built on each call from the current name and code,
        // so setter changes show up here.
        ErrorResult errorResult = new ErrorResult(getErrorStatus(), getName());
        // The raw result is the enum constant itself, which lets a handler switch on the kind.
        errorResult.setRawResult(this);
        return errorResult;
    }

    public ErrorStatus getErrorStatus() {
        return new ErrorStatus(getName(), getCode());
    }

    public String getName() {
        return name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public void setName(String name) {
        this.name = name;
    }
}
