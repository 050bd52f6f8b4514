package com.fenvevia.base.network.encrypt.remotetime;

/**
 * Built once during class initialization, so every reader of this field gets the same object.
 * Stands for remote time when no RemoteTimeListener is bound, so there is nothing to fetch.
 */
public final class RemoteTimeSingleton implements RemoteTimeApi2, RemoteTimeProvider {
    public static final RemoteTimeSingleton instance = new RemoteTimeSingleton();

    @Override
    public void initialize() {
    }
}
