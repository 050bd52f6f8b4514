package tasks

/** What a task runs, its key in the registry and a reference to its owner. */
class TaskInfo(val action: Runnable, private val id: Any?, val ownerRef: OwnerRef?) {
    fun key(): Any? = id

    class OwnerRef(val target: Any?)
}
