package tasks

/** A registry of tasks: pending and active ones, by key, handing each dispatched task to its listener. */
class DebugBusInitializer(private val listener: (TaskHandle) -> Unit) {
    val activeTasks = HashSet<TaskHandle>()
    val pendingTasks = ArrayList<TaskHandle>()
    val taskMap = HashMap<Any?, TaskHandle>()

    fun dispatch(handle: TaskHandle?) {
        if (handle != null) {
            listener(handle)
        }
    }
}
