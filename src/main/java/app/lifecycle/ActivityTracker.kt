package app.lifecycle

import java.lang.ref.WeakReference

/** The service that tracks the current activity ([activityRef]), looked up through ServiceRegistry. */
interface ActivityTracker {
    val activityRef: WeakReference<*>?
}
