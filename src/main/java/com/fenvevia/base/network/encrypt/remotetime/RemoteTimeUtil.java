/*
 * Final class with no members, so it holds no state or behavior.
 */
package com.fenvevia.base.network.encrypt.remotetime;

public final class RemoteTimeUtil {
}
