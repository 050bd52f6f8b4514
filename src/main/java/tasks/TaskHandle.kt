package tasks

/** A task as its registry tracks it: the info it last ran with, and what to run once that info is set. */
class TaskHandle(val onUpdate: Runnable) {
    var info: TaskInfo? = null
}
