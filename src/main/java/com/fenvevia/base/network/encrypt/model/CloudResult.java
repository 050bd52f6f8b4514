/*
 * Generic response envelope with a string code, message, payload, identifier, sign and uuid,
 * serving as both a WrappedResponse and an ErrorResultOwner. Success is decided by
 * ErrorStatus.isSuccess on the raw code, and getErrorResult turns the envelope into an ErrorResult
 * with a null code or message replaced by an empty string. Setters return this so calls can be
 * chained, and copyFrom copies all six fields from another instance.
 */
package com.fenvevia.base.network.encrypt.model;

import response.WrappedResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvevia.base.util.error.ErrorResult;
import com.fenvevia.base.util.error.ErrorStatus;

import java.io.Serializable;

import app.errorhandling.ErrorResultOwner;

public class CloudResult<T> implements WrappedResponse, ErrorResultOwner, Serializable {

    private String code;
    private String message;
    private T respondData;
    private String identifier;
    private String sign;
    private String uuid;

    @NonNull
    @Override
    public ErrorResult getErrorResult() {
        // Example: code null, message "fail" and a null payload give an ErrorResult built from "",
        // "fail" and null; the payload is passed even when it is null.
        return new ErrorResult(nonNullString(code), nonNullString(message), getRespondData());
    }

    /**
     * Shallow copy: the payload object is shared with other, not cloned, and other must not be
     * null.
     */
    public void copyFrom(@NonNull CloudResult<T> other) {
        this.setCode(other.getCode());
        this.setMessage(other.getMessage());
        this.setRespondData(other.getRespondData());
        this.setIdentifier(other.getIdentifier());
        this.setUuid(other.getUuid());
        this.setSign(other.getSign());
    }

    /**
     * @param str 字符串（可能为null）
     * @return 一定不为null的字符串
     */
    @NonNull
    private static String nonNullString(@Nullable String str) {
        return null == str ? "" : str;
    }

    /**
     * @return result code
     */
    public String getCode() {
        return code;
    }

    /**
     * @return 是否成功
     */
    public boolean isSuccess() {
        // A null code is handed to ErrorStatus.isSuccess as null, not as the empty string that
        // getErrorResult would use.
        return ErrorStatus.isSuccess(getCode());
    }

    @NonNull
    public CloudResult<T> setCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * @return result message
     */
    public String getMessage() {
        return message;
    }

    @NonNull
    public CloudResult<T> setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * @return 返回数据
     */
    @Nullable
    @Override
    public T getRespondData() {
        return respondData;
    }

    @NonNull
    public CloudResult<T> setRespondData(@Nullable T respondData) {
        this.respondData = respondData;
        return this;
    }

    /**
     * @return identifier
     */
    public String getIdentifier() {
        return identifier;
    }

    @NonNull
    public CloudResult<T> setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    /**
     * @return sign
     */
    public String getSign() {
        return sign;
    }

    @NonNull
    public CloudResult<T> setSign(String sign) {
        this.sign = sign;
        return this;
    }

    /**
     * @return uuid
     */
    public String getUuid() {
        return uuid;
    }

    @NonNull
    public CloudResult<T> setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // The text includes sign and uuid as they are, so logging the result prints those values
        // too.
        return "CloudResult{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", identifier='" + identifier + '\'' +
                ", sign='" + sign + '\'' +
                ", respondData=" + respondData +
                ", uuid=" + uuid +
                '}';
    }
}
