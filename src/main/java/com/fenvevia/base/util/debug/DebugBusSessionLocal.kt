/*
 * Returns the debug session stored in the current coroutine context, and throws if none is set.
 */
package com.fenvevia.base.util.debug

import kotlin.coroutines.coroutineContext

internal suspend fun DebugBusSession.Companion.local() =
    coroutineContext[DebugCoroutineKey.INSTANCE]!!
