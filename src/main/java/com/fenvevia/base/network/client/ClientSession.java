package com.fenvevia.base.network.client;

/**
 * Gives the codec that encrypts, decrypts and signs the bodies of one request.
 */
public interface ClientSession {

    StringCodec processRequest(Request request);
}
