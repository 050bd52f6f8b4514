package com.fenvevia.base.network.encrypt.params;

import com.fenvevia.base.network.encrypt.model.SignConfig;

import java.util.Map;

/**
 * Builds the default sign config (keys, common and request data) for a request's parameters.
 */
public interface EncryptMarker {

    SignConfig buildSignConfig(Map<String, Object> params);
}
