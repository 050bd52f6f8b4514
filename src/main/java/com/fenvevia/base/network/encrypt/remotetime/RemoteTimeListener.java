package com.fenvevia.base.network.encrypt.remotetime;

/**
 * Declares no methods, so any class can implement it without adding code.
 */
public interface RemoteTimeListener {
}
