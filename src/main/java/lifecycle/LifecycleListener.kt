package lifecycle

import androidx.fragment.app.FragmentActivity

/** Hears the activity a lifecycle belongs to. */
interface LifecycleListener {
    fun onActivity(activity: FragmentActivity?)
}
