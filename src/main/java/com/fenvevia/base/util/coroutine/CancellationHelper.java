package com.fenvevia.base.util.coroutine;

import com.fenvevia.base.util.MultiLambda;

import kotlinx.coroutines.x_2;
import kotlinx.coroutines.z_2;

/**
 * Stateless. Calls return without waiting for the scope to be cancelled.
 */
public abstract class CancellationHelper {
    // Launches a coroutine in the scope that runs the block once the scope is cancelled.
    public static final void launchWithCancellation(x_2 scope, MultiLambda block) {
        z_2.t(scope, null, null, new CoroutineScopesKt$invokeOnCancellation$1(block, null), 3);
    }
}
