/*
 * Wraps a plain Runnable as a ScheduledTask so that it carries a time and a task context. run
 * delegates to the wrapped block, and toString prints the block's class, hex address, time and
 * context.
 */
package app.dispatch2;

import kotlinx.coroutines.DebugStringsKt;

import taskcontext.OffsetToastConfig;

public final class RunnableTask extends ScheduledTask {
    public final Runnable block;

    public RunnableTask(Runnable runnable, long time, OffsetToastConfig taskContext) {
        super(time, taskContext);
        this.block = runnable;
    }

    @Override
    public final void run() {
        try {
            this.block.run();
        } finally {
            this.taskContext.getClass();
        }
    }

    @Override
    public final String toString() {
        Runnable runnable = this.block;
        return "Task[" + runnable.getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(runnable) + ", " + this.time + ", " + this.taskContext + ']';
    }
}
