/*
 * Exception holding an int code, a display message and an optional NetworkErrorInfo, and turning
 * them into an ErrorResult. getErrorStatus takes the status from networkErrorInfo when it is set,
 * and otherwise builds one from code with an empty string. getErrorResult pairs that status with
 * the display message and attaches networkErrorInfo as the raw result and this exception as the
 * throwable. Setters can change any field after construction, and the next getErrorResult call
 * reflects them.
 */
package com.fenvevia.aeri.core.net.retrofit.Exception;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenvevia.aeri.core.util.widgetUtils.NetworkErrorInfo;
import com.fenvevia.base.util.error.ErrorResult;
import com.fenvevia.base.util.error.ErrorStatus;

import app.errorhandling.ErrorResultOwner;

@Deprecated
public class ApiException extends Exception implements ErrorResultOwner {

    private int code;
    private String displayMessage;

    private NetworkErrorInfo networkErrorInfo;

    @NonNull
    @Override
    public ErrorResult getErrorResult() {

        ErrorStatus status = getErrorStatus();

        // A null or empty display message becomes "", so the ErrorResult never receives null text.
        String displayMessage = (!TextUtils.isEmpty(this.displayMessage)) ? this.displayMessage : "";
        ErrorResult result = new ErrorResult(status, displayMessage);
        result.setRawResult(this.networkErrorInfo);
        result.setThrowable(this);
        return result;
    }

    public ErrorStatus getErrorStatus() {

        if (this.networkErrorInfo == null){
            return new ErrorStatus("", code);
        }

        return this.networkErrorInfo.getErrorStatus();
    }

    /**
     * Reached only through the NetworkErrorInfo constructor; it passes no detail message, so
     * getMessage() is null for exceptions built that way.
     */
    private ApiException(int code, String displayMessage) {
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public ApiException(int code, String detailMessage, String displayMessage) {
        super(detailMessage);
        this.code = code;
        this.displayMessage = displayMessage;


    }

    public ApiException(NetworkErrorInfo networkErrorInfo, String displayMessage) {
        // networkErrorInfo must not be null, since its code is read here. The code is copied once,
        // so a later setNetworkErrorInfo leaves code unchanged while getErrorStatus follows the
        // new object.
        this(networkErrorInfo.getCode(), displayMessage);
        this.networkErrorInfo = networkErrorInfo;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public NetworkErrorInfo getNetworkErrorInfo() {
        return networkErrorInfo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public void setNetworkErrorInfo(NetworkErrorInfo networkErrorInfo) {
        this.networkErrorInfo = networkErrorInfo;
    }

    @Override
    @NonNull
    public String toString() {
        return "ApiException{" +
                "code=" + code +
                ", displayMessage='" + displayMessage + '\'' +
                ", networkErrorInfo=" + networkErrorInfo +
                '}';
    }
}
