/*
 * Stores the task id of each resumed activity in the shared ActivityControl. Only activities whose
 * intent is both MAIN and LAUNCHER are skipped, so the launcher entry does not overwrite the
 * stored id.
 */
package com.fenvevia.aeri.core.constants

import android.app.Activity
import android.content.Intent
import com.fenvevia.base.util.app.ActivityLifecycleCallbacksAdapter

class ActivityResumeListener(
	val control: ActivityControl,
) : ActivityLifecycleCallbacksAdapter() {
	override fun onActivityResumed(activity: Activity) {
		control.logger.info("onActivityResumed: activity=${activity.componentName.className}, taskId=${activity.taskId}")
		val intent: Intent = activity.intent
		if (intent.action != "android.intent.action.MAIN" ||
			!intent.hasCategory("android.intent.category.LAUNCHER")) {
			control.taskId = activity.taskId
		}
	}
}
