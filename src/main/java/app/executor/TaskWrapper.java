/*
 * A Runnable that also exposes the TaskInfo of the task it carries.
 */
package app.executor;

import tasks.TaskInfo;

public interface TaskWrapper extends Runnable {
    TaskInfo getTaskInfo();
}
