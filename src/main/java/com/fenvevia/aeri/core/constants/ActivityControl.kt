/*
 * Tracks activities through weak references, along with the current activity and the last recorded
 * task id. finishActivities finishes the live activities that a predicate selects and drops their
 * references; exitApp runs it twice and then kills the process. The shared instance is resolved
 * lazily through ServiceFactory index 0.
 */
package com.fenvevia.aeri.core.constants

import android.app.Activity
import com.fenvevia.base.network.encrypt.params.LazyValueDelegateAlt
import com.fenvevia.base.util.CommonUtils
import com.fenvevia.base.util.di.app.DiGlobalModule
import kotlinx.coroutines.delay
import logging.Logger2
import app.provider.DiBindingFactory
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class ActivityControl {
	@JvmField
	val logger: Logger2 = CommonUtils.log.withTag("ActivityControl")

	@JvmField
	var taskId: Int? = null

	/**
	 * 管理传入的activity
	 */
	@JvmField
	val activities = HashSet<WeakReference<Activity?>>()

	@JvmField
	val pendingActivities = HashSet<Any?>()

	/**
	 * 当前活动页面
	 */
	@JvmField
	var currentActivity = WeakReference<Activity?>(null)

	init {
		WeakReference<Activity?>(null)
	}

	/**
	 * 是否初始化完成
	 */
	@JvmField
	val initialized = AtomicBoolean(false)


	/**
	 * 退出
	 */
	fun exitApp() {
		logger.info("ActivityControl exitApp")
		try {
			finishActivities(DiBindingFactory(7))
			logger.info("finishAllActivity")
			finishActivities(DiBindingFactory(5))
			// 杀掉进程
			android.os.Process.killProcess(android.os.Process.myPid())
			System.exit(0)
		} catch (e: java.lang.Exception) {
			logger.logException(e)
		}
	}

	/**
	 * 使用该方法结束activity
	 * @param clazz 返回true的Activity会被结束
	 */
	fun finishActivities(clazz: (Activity) -> Boolean) {
		val activities = activities

		// Live activities are copied to a list first, so removing references from the set in the
		// loop below never happens during an iteration of that same set; cleared references are
		// skipped.
		val readable = activities.fold(mutableListOf<Activity>()) { acc, reference ->
			reference.get()?.also { acc.add(it) }
			acc
		}

		val finishableActivities = readable.filter { activity ->
			clazz(activity)
		}

		finishableActivities.forEach { activity ->
			activity.finish()

			// Removes every reference to this activity, because the set can hold several distinct
			// WeakReference objects for one activity.
			val iterator = activities.iterator()
			while (iterator.hasNext()) {
				if (iterator.next().get() == activity) {
					iterator.remove()
				}
			}
		}
	}

	fun getCurrentActivity(): Activity? {
		return currentActivity.get()
	}

	companion object {
		/**
		 * 实例
		 */
		@Suppress("UNCHECKED_CAST")
		val instance: ActivityControl by LazyValueDelegateAlt(
			lazy(ServiceFactory(DiGlobalModule, 0)) as Lazy<ActivityControl>,
			1
		)
	}


	/**
	 * Polls every 100 ms until the current activity is non-null, not finishing and not destroyed.
	 * There is no timeout, so it waits until that holds or the coroutine is cancelled.
	 */
	public suspend fun awaitCurrentActivityAvailable(): Activity = getCurrentActivity().let {
		var current = it
		while (current == null || current.isFinishing || current.isDestroyed) {
			delay(100)
			current = getCurrentActivity()
		}
		current
	}

	/**
	 * Runs an activity action: the activities that it selects are finished.
	 */
	fun dispatch(action: (Activity) -> Boolean) = finishActivities(action)
}
