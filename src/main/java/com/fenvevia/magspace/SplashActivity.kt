/*
 * Launch screen that shows activity_splash and registers itself in the aeriConfig activity list.
 * It then creates a Flutter engine, starts the default Dart entrypoint and caches the engine as
 * "shared_flutter_engine". After that it starts MainActivity, which attaches to that cached
 * engine, and finishes itself. onDestroy removes its weak reference from the list again.
 */
package com.fenvevia.magspace

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.WindowHelper
import com.fenvevia.base.util.ContextUtil
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import java.lang.ref.WeakReference

open class SplashActivity() : AppCompatActivity() {
    // 启动页
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // AERI 框架 注意注册到activity管理List中
        ContextUtil.aeriConfig.activities.add(WeakReference(this))
        // 初冶窗口
        WindowHelper.applyWindowFlags(window)
        val flutterEngine = FlutterEngine(this)
        // Running the entrypoint here means Dart is already running by the time MainActivity
        // attaches.
        flutterEngine.dartExecutor.executeDartEntrypoint(
            DartExecutor.DartEntrypoint.createDefault()
        )
        // Because the engine is already cached under this key, MainActivity.onCreate finds it and
        // skips creating its own.
        FlutterEngineCache.getInstance().put("shared_flutter_engine", flutterEngine)
        startActivity(MainActivity.createIntent(this))
        // Finishing takes the splash off the back stack, so pressing Back in MainActivity does not
        // return here.
        finish()
    }

    override fun onDestroy() {
        // This is the same clean-up as MainActivity.onDestroy: only references that point to this
        // activity are removed.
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
