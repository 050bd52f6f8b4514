package com.fenvevia.map;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every map reply and event, serialized by Gson as {code, msg, result}. Code "0" is success (as for a
 * location fix with no error); the failure codes are listed in ResultDataUtils.
 */
public class ResultData<T> {

    @SerializedName("code") private String code;

    @SerializedName("msg") private String msg;

    @SerializedName("result") private T result;

    public ResultData() {
    }

    public ResultData(T result) {
        this("0", "success", result);
    }

    public ResultData(String code, String msg, T result) {
        this.code = code;
        this.msg = msg;
        this.result = result;
    }

    public T getResult() {
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
