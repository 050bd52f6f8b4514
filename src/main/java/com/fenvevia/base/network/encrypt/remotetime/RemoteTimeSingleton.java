package com.fenvevia.base.network.encrypt.remotetime;

/**
 * Built once during class initialization, so every reader of this field gets the same object.
 */
public final class RemoteTimeSingleton implements RemoteTimeApi2 {
    public static final RemoteTimeSingleton instance = new RemoteTimeSingleton();
}
