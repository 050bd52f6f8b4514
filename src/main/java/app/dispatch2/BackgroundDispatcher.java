/*
 * A singleton dispatcher that sends every runnable to the queue of Dispatcher.SHARED under the
 * default task context. y and z differ only in the final boolean they pass, false versus true.
 */
package app.dispatch2;

import kotlinx.coroutines.s_2;

public final class BackgroundDispatcher extends s_2 {
    public static final BackgroundDispatcher instance = new BackgroundDispatcher();

    @Override
    public final void y(kotlin.coroutines.i_2 context, Runnable runnable) {
        Dispatcher.SHARED.queue.dispatch(runnable, TaskContexts.DEFAULT_CONTEXT, false);
    }

    @Override
    public final void z(kotlin.coroutines.i_2 context, Runnable runnable) {
        Dispatcher.SHARED.queue.dispatch(runnable, TaskContexts.DEFAULT_CONTEXT, true);
    }
}
