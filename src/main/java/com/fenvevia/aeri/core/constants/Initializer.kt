/*
 * Registers an ActivityResumeListener for the ActivityControl when this DI module initializes,
 * switching to the main dispatcher to do the registration.
 */
package com.fenvevia.aeri.core.constants

import com.fenvevia.base.util.ContextUtil
import com.fenvevia.base.util.di.app.AppDiModule
import com.fenvevia.base.util.di.core.DiScope
import com.fenvevia.base.util.di.core.keyOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Initializer(
	val activityControl: ActivityControl,
) : AppDiModule {
	override val scope: DiScope get() = keyOf(this)

	override val dependencies: List<Any> get() = listOf()

	override val order: Int get() = 0

	override suspend fun initialize(): Unit = withContext(Dispatchers.Main) {
		activityControl.run {
			// The compareAndSet lets only the first call register, so repeated initialize calls do
			// not add duplicate listeners.
			if (initialized.compareAndSet(false, true)) {
				ContextUtil.getApplication()
					.registerActivityLifecycleCallbacks(ActivityResumeListener(this))
			}
		}
	}
}
