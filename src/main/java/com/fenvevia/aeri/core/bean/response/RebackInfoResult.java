/*
 * Deprecated CloudResult subclass with two factories: one builds a result from the ErrorResult
 * held by an ErrorResultOwner, the other copies an existing CloudResult through copyFrom.
 */
package com.fenvevia.aeri.core.bean.response;

import com.fenvevia.base.network.encrypt.model.CloudResult;
import com.fenvevia.base.util.error.ErrorResult;

import app.errorhandling.ErrorResultOwner;

@Deprecated
public class RebackInfoResult<T> extends CloudResult<T> {

    /**
     * Status becomes the code, message stays the message and data becomes respondData; the owner
     * must return a non-null ErrorResult or the first getter call throws NullPointerException.
     */
    public static RebackInfoResult<Object> from(ErrorResultOwner owner) {
        ErrorResult errorResult = owner.getErrorResult();
        RebackInfoResult<Object> bean = new RebackInfoResult<>();
        bean.setCode(errorResult.getStatus());
        bean.setMessage(errorResult.getMessage());
        bean.setRespondData(errorResult.getData());
        return bean;
    }

    /**
     * Generic counterpart of the factory above: it keeps the type argument T and relies on
     * copyFrom for the fields.
     */
    public static <T> RebackInfoResult<T> from(CloudResult<T> result) {
        RebackInfoResult<T> rebackInfoResult = new RebackInfoResult<>();
        rebackInfoResult.copyFrom(result);
        return rebackInfoResult;
    }
}
