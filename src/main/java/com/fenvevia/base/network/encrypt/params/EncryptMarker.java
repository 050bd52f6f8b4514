package com.fenvevia.base.network.encrypt.params;

/**
 * Declares no methods; it only tags the types that implement it.
 */
public interface EncryptMarker {
}
