/*
 * An IOException that may carry a RebackInfoResult and converts it to an ErrorResult on request.
 * With no result it reports ErrorResult.UNKNOWN; otherwise ErrorResult.from builds one from the
 * result and this exception.
 */
package com.fenvevia.aeri.core.net.retrofit.Exception;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvevia.aeri.core.bean.response.RebackInfoResult;
import com.fenvevia.base.util.error.ErrorResult;

import java.io.IOException;

import app.errorhandling.ErrorResultOwner;

@Deprecated
public class DataException extends IOException implements ErrorResultOwner {

    private RebackInfoResult<?> resultInfo;

    @NonNull
    @Override
    public ErrorResult getErrorResult() {
        if (resultInfo == null){
            return ErrorResult.UNKNOWN;
        }
        return ErrorResult.from(resultInfo,this);
    }

    public DataException(String message) {
        super(message);
    }

    /**
     * Passing null is allowed and makes getErrorResult return ErrorResult.UNKNOWN; no message is
     * set either way.
     */
    public DataException(@Nullable RebackInfoResult<?> resultInfo){

        this.resultInfo = resultInfo;
    }


    @Nullable
    public RebackInfoResult<?> getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(@Nullable RebackInfoResult<?> resultInfo) {
        this.resultInfo = resultInfo;
    }
}
