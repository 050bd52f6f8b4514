package app.executor;

import common.tasks.base.core.info.TaskInfo;

import jobs.TaskBody;

public final class RunnableTask implements TaskWrapper {
    public final TaskInfo taskInfo;
    public final TaskBody task;

    public RunnableTask(TaskInfo taskInfo, TaskBody task) {
        this.taskInfo = taskInfo;
        this.task = task;
    }

    @Override
    public final TaskInfo getTaskInfo() {
        return this.taskInfo;
    }

    @Override
    public final void run() {
        // Errors as well as exceptions stop here, so a failing task never throws into the thread
        // running it.
        try {
            this.task.run();
            ThreadPools.executor.getClass();
        } catch (Throwable throwable) {
            // failures of the task are swallowed
            ThreadPools.executor.getClass();
        }
    }
}
