/*
 * Base for runnable tasks that carry a mutable time value and a task context, both set at
 * construction.
 */
package app.dispatch2;

import taskcontext.OffsetToastConfig;

public abstract class ScheduledTask implements Runnable {
    public long time;
    public OffsetToastConfig taskContext;

    public ScheduledTask(long time, OffsetToastConfig taskContext) {
        this.time = time;
        this.taskContext = taskContext;
    }
}
