package tasks

/** The owner of a task; the registry keeps the task's key only while the owner retains it. */
interface TaskOwner {
    fun isRetained(): Boolean
}
