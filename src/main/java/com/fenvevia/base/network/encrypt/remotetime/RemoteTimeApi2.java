/*
 * Empty interface; RemoteTimeSingleton implements it, giving callers a type to hold.
 */
package com.fenvevia.base.network.encrypt.remotetime;

public interface RemoteTimeApi2 {
}
