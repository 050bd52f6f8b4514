/*
 * Pairs a Runnable with its TaskInfo so a pool can read the info before running it; run calls the
 * task and then reads ThreadPools.executor on both the normal and the failing path, so that holder
 * is initialised by then.
 */
package app.executor;

import tasks.TaskInfo;

public final class RunnableTask implements TaskWrapper {
    public final TaskInfo taskInfo;
    public final Runnable task;

    public RunnableTask(TaskInfo taskInfo, Runnable task) {
        this.taskInfo = taskInfo;
        this.task = task;
    }

    @Override
    public final TaskInfo getTaskInfo() {
        return this.taskInfo;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
            ThreadPools.executor.getClass();
        } catch (Throwable throwable) {
            // failures of the task are reported here and not rethrown
            throwable.printStackTrace();
            ThreadPools.executor.getClass();
        }
    }
}
