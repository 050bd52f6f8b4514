/*
 * Flutter host activity that renders from the engine cached under "shared_flutter_engine".
 * createIntent builds an intent that attaches to that cached engine with an opaque background.
 * onCreate first makes sure an engine exists under that key, in case SplashActivity has not put
 * one there, and only then lets the Flutter activity start. The activity keeps a weak reference to
 * itself in ContextUtil.aeriConfig.activities from onCreate until onDestroy.
 */
package com.fenvevia.magspace

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import app.ui.WindowHelper
import com.fenvevia.base.util.ContextUtil
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import java.lang.ref.WeakReference

open class MainActivity : FlutterFragmentActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            // The engine ID must match the key that onCreate and SplashActivity use with
            // FlutterEngineCache.
            return CachedEngineIntentBuilder(MainActivity::class.java, "shared_flutter_engine")
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                .build(context)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This check has to run before super.onCreate, because the Flutter activity looks up the
        // cached engine ID from the intent while it is being created and would fail if nothing is
        // stored under that key.
        if(!FlutterEngineCache.getInstance().contains("shared_flutter_engine")) {
            val flutterEngine = FlutterEngine(this)
            flutterEngine.dartExecutor.executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault()
            )
            FlutterEngineCache.getInstance().put("shared_flutter_engine", flutterEngine)
        }
        super.onCreate(savedInstanceState)
        // AERI 框架 注意注册到activity管理List中
        ContextUtil.aeriConfig.activities.add(WeakReference(this))
        // 初冶窗口
        WindowHelper.applyWindowFlags(window)
    }

    override fun onDestroy() {
        // An explicit iterator lets entries be removed during the loop without a
        // ConcurrentModificationException. Only references that point to this activity are
        // removed; cleared references return null and stay in the list.
        val iter: MutableIterator<WeakReference<Activity?>> = ContextUtil.aeriConfig.activities.iterator()
        while (iter.hasNext()) {
            val activityReference: WeakReference<Activity?> = iter.next()
            if (activityReference.get() == this) {
                iter.remove()
            }
        }
        super.onDestroy()
    }
}
