package com.fenvevia.base.network.client;

/**
 * Each operation maps a String to a String; no null rule is declared here.
 */
public interface StringCodec {

    String encrypt(String content);
    String decrypt(String content);
    String sign(String content);
}
