/*
 * Generic response envelope that accepts several field names for the same value: code, ret and
 * status for the result code, message and msg for the text, data and respondData for the payload.
 * Each setter writes every alias and each getter merges them, so reading works whichever alias the
 * response filled. Success and the ErrorResult both come from getCode, the latter through
 * toCloudResult.
 */
package com.fenvevia.base.network.encrypt.model;

import response.WrappedResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvevia.base.util.error.ErrorResult;
import com.fenvevia.base.util.error.ErrorStatus;

import java.io.Serializable;
import java.net.HttpURLConnection;

import app.errorhandling.ErrorResultOwner;

@SuppressWarnings("DeprecatedIsStillUsed")
public class FansClubResult<T> implements WrappedResponse, ErrorResultOwner, Serializable {
    /**
     * Every code alias starts at HTTP_OK, 200, so an alias the response leaves unset holds 200
     * rather than 0.
     */
    private int code = HttpURLConnection.HTTP_OK;
    private int ret = HttpURLConnection.HTTP_OK;
    private int status = HttpURLConnection.HTTP_OK;

    //返回信息
    private String message;
    private String msg;

    //数据实体
    private T data;
    private T respondData;

    @SuppressWarnings("UnusedReturnValue")
    public void copyFrom(@NonNull FansClubResult<T> other) {
        this.setCode(other.getCode());
        this.setRet(other.getRet());
        this.setMessage(other.getMessage());
        this.setMsg(other.getMsg());
        this.setData(other.getData());
    }

    public int getCode() {
        //取第一个非成功的状态码，都成功时取code
        final Integer defaultIfNotExisting;
        // Returns the first of code, ret, status that ErrorStatus does not treat as success; e.g.
        // code 200, ret 500, status 404 gives 500 if 200 passes and 500 fails. If all pass, code
        // is returned.
        final int[] array = {code, ret, status};
        Integer failedRet = null;
        for (int i : array) {
            if (!ErrorStatus.Companion.isSuccess(String.valueOf(i))) {
                failedRet = i;
                break;
            }
        }
        defaultIfNotExisting = failedRet;
        return null != defaultIfNotExisting ? defaultIfNotExisting : array[0];
    }

    @SuppressWarnings("UnusedReturnValue")
    public FansClubResult<T> setCode(int code) {
        // Writing all three stops getCode from later reporting an old failing ret or status after
        // a new code is set.
        this.ret = this.status = this.code = code;
        return this;
    }

    @Deprecated
    public int getRet() {
        return getCode();
    }

    @SuppressWarnings("UnusedReturnValue")
    @Deprecated
    public FansClubResult<T> setRet(int ret) {
        return this.setCode(ret);
    }

    @Nullable
    public String getMessage() {
        // Empty strings are skipped: message "" and msg "timeout" give "timeout"; if both are null
        // or empty the result is "", never null.
        final String[] array = {message, msg};
        String messageString = null;
        for (String string : array) {
            if (null != string && string.length() > 0) {
                messageString = string;
                break;
            }
        }
        return null != messageString ? messageString : "";
    }

    @SuppressWarnings("UnusedReturnValue")
    public FansClubResult<T> setMessage(@Nullable String message) {
        this.message = this.msg = message;
        return this;
    }

    @Nullable
    @Deprecated
    public String getMsg() {
        return getMessage();
    }

    @SuppressWarnings("UnusedReturnValue")
    @Deprecated
    public FansClubResult<T> setMsg(@Nullable String msg) {
        return this.setMessage(msg);
    }

    @Nullable
    public T getData() {
        // setData writes both fields, so they differ only when filled some other way; then
        // respondData wins whenever it is non-null.
        if (null != this.respondData) {
            return this.respondData;
        } else {
            return this.data;
        }
    }

    @SuppressWarnings("UnusedReturnValue")
    public FansClubResult<T> setData(@Nullable T data) {
        this.respondData = this.data = data;
        return this;
    }

    public boolean isSuccess() {
        return isSuccess(getCode());
    }

    private static boolean isSuccess(int code) {
        return ErrorStatus.isSuccess(String.valueOf(code));
    }

    @NonNull
    @Override
    public ErrorResult getErrorResult() {
        return this.toCloudResult().getErrorResult();
    }

    @Nullable
    @Override
    public T getRespondData() {
        return getData();
    }

    @NonNull
    public CloudResult<T> toCloudResult() {
        // The code becomes its decimal string, e.g. 500 gives "500"; only code, message and
        // payload are set, leaving identifier, sign and uuid null.
        CloudResult<T> cloudResult = new CloudResult<>();
        cloudResult.setCode(String.valueOf(getCode()));
        cloudResult.setMessage(nonNullString(getMessage()));
        cloudResult.setRespondData(getRespondData());
        return cloudResult;
    }

    /**
     * @param str 字符串（可能为null）
     * @return 一定不为null的字符串
     */
    @NonNull
    private static String nonNullString(@Nullable String str) {
        return null == str ? "" : str;
    }

    @NonNull
    @Override
    public String toString() {
        return "FansClubResult{" +
                "code=" + getCode() +
                ", msg='" + getMessage() + '\'' +
                ", data=" + getRespondData() +
                '}';
    }
}
