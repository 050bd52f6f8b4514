/*
 * An IOException that may carry a RebackFansClubResult and converts it to an ErrorResult on
 * request. With no result it reports ErrorResult.UNKNOWN; otherwise ErrorResult.from builds one
 * from the result and this exception.
 */
package com.fenvevia.aeri.core.net.retrofit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvevia.aeri.core.bean.response.RebackFansClubResult;
import com.fenvevia.base.util.error.ErrorResult;

import java.io.IOException;

import app.errorhandling.ErrorResultOwner;

@Deprecated
public class DataExceptionFansClub extends IOException implements ErrorResultOwner {

    private RebackFansClubResult<?> resultInfo;

    @NonNull
    @Override
    public ErrorResult getErrorResult() {
        if (resultInfo == null){
            return ErrorResult.UNKNOWN;
        }
        return ErrorResult.from(resultInfo,this);
    }

    public DataExceptionFansClub(String message) {
        super(message);
    }

    /**
     * This constructor sets no message, so getMessage() is null and getErrorResult depends only on
     * the result passed here.
     */
    public DataExceptionFansClub(RebackFansClubResult<?> resultInfo){

        this.resultInfo = resultInfo;
    }


    @Nullable
    public RebackFansClubResult<?> getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(@Nullable RebackFansClubResult<?> resultInfo) {
        this.resultInfo = resultInfo;
    }
}
