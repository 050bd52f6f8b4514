package com.fenvevia.base.network.client;

/**
 * The body codec of one request: encrypts its body, decrypts an encrypted request body (for the
 * log) and decrypts its response body. Each operation maps a String to a String; no null rule is
 * declared here.
 */
public interface StringCodec {

    String decryptRequestBody(String content);
    String encryptRequestBody(String content);
    String decryptResponseBody(String content);
}
