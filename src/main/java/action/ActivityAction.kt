package action

import android.app.Activity

/**
 * An action that ActivityControl.dispatch runs over the tracked activities: it selects the activities to finish.
 * Kind 5 (app exit) selects every activity.
 */
class ActivityAction(@JvmField val kind: Int) : (Activity) -> Boolean {
    override fun invoke(activity: Activity): Boolean = true
}
