/*
 * Owns a private CoroutineScheduler built from the four constructor arguments and hands each
 * runnable to it through dispatchDefault. y and z differ only in the boolean and the integer they
 * pass.
 */
package app.dispatch2;

import kotlinx.coroutines.T_2;

public abstract class QueueDispatcher extends T_2 {
    public final CoroutineScheduler queue;

    public QueueDispatcher(long mMax, String str, int mHint, int mIdle) {

        this.queue = new CoroutineScheduler(mMax, str, mHint, mIdle);
    }

    @Override
    public final void y(kotlin.coroutines.i_2 context, Runnable runnable) {
        CoroutineScheduler.dispatchDefault(this.queue, runnable, false, 6);
    }

    @Override
    public final void z(kotlin.coroutines.i_2 context, Runnable runnable) {
        CoroutineScheduler.dispatchDefault(this.queue, runnable, true, 2);
    }
}
