package app.executor;

import common.tasks.base.core.info.TaskInfo;

/**
 * A Runnable that also exposes the TaskInfo describing its work.
 */
public interface TaskWrapper extends Runnable {
    TaskInfo getTaskInfo();
}
