/*
 * Defines the pluggable steps for signing parameters, building a request codec and parsing JSON
 * responses.
 */
package com.fenvevia.base.network.encrypt.params;

import com.fenvevia.base.network.client.Request;
import com.fenvevia.base.network.client.StringCodec;
import com.fenvevia.base.network.encrypt.model.SignConfig;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 签名相关的抽象委托
 */
public interface SignDelegate {
    /**
     * Takes business parameters plus a SignConfig and returns an untyped signed result that
     * callers cast.
     */
    Object signParams(Map<String, Object> businessParams, SignConfig signConfig);

    String getSignKey();

    SignConfig getSignConfig();

    StringCodec buildRequest(Request request);

    Object parseJson(String content, Type type);
}
