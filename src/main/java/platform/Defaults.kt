package platform

/** The one default instance that a task-runner holder (TintHolder kind 5) keeps beside its runner. */
class Defaults private constructor() {
    companion object {
        @JvmField
        val instance = Defaults()
    }
}
