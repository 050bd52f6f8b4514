package app.provider

import android.app.Activity

/**
 * The app's activity predicates for ActivityControl.finishActivities, picked by index: 5 and 7
 * take every activity.
 */
class DiBindingFactory(@JvmField val index: Int) : (Activity) -> Boolean {
    override fun invoke(activity: Activity): Boolean = true
}
