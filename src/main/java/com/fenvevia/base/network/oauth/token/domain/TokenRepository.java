package com.fenvevia.base.network.oauth.token.domain;

/**
 * Declares no methods, so implementing it adds no required behaviour.
 */
public interface TokenRepository {
}
