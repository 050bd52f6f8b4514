/*
 * Stateless singleton key under which a DebugBusSession is stored in, and read from, a coroutine
 * context.
 */
package com.fenvevia.base.util.debug;

public final class DebugCoroutineKey implements kotlin.coroutines.CoroutineContext.Key<DebugBusSession> {
    public static final DebugCoroutineKey INSTANCE = new DebugCoroutineKey();
}
