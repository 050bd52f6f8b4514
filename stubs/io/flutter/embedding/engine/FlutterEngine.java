// Stand-in for the Flutter embedding's io.flutter.embedding.engine.FlutterEngine (host program, not served).
// No Dart VM and no renderer: the engine holds the messenger (DartExecutor), the plugin registry and the platform
// view registry, and, as a Flutter build does, registers the app's plugins through the generated
// io.flutter.plugins.GeneratedPluginRegistrant.registerWith(FlutterEngine).
package io.flutter.embedding.engine;

import android.content.Context;
import android.util.Log;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.plugin.platform.PlatformViewsController;
import java.lang.reflect.Method;

/**
 * One registry serves as both the plugin registry and the activity control surface, and the plugin
 * binding is built on the application context before any generated plugins are registered, so
 * those plugins attach to a messenger and platform view registry that already exist.
 */
public class FlutterEngine {
    private static final String TAG = "FlutterEngine";
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PlatformViewsController platformViewsController = new PlatformViewsController();
    private final FlutterEngineConnectionRegistry pluginRegistry;

    public FlutterEngine(Context context) {
        this(context, true);
    }

    public FlutterEngine(Context context, boolean automaticallyRegisterPlugins) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        platformViewsController.attach(appContext, dartExecutor);
        pluginRegistry = new FlutterEngineConnectionRegistry(
                new FlutterPlugin.FlutterPluginBinding(appContext, this, dartExecutor, platformViewsController),
                platformViewsController);
        if (automaticallyRegisterPlugins) {
            registerGeneratedPlugins();
        }
    }

    private void registerGeneratedPlugins() {
        try {
            Class<?> registrant = Class.forName("io.flutter.plugins.GeneratedPluginRegistrant");
            Method registerWith = registrant.getDeclaredMethod("registerWith", FlutterEngine.class);
            registerWith.invoke(null, this);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "No GeneratedPluginRegistrant: no plugins were registered");
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Plugins could not be registered", e);
        }
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return pluginRegistry;
    }

    public FlutterEngineConnectionRegistry getActivityControlSurface() {
        return pluginRegistry;
    }

    public PlatformViewsController getPlatformViewsController() {
        return platformViewsController;
    }

    /**
     * Only detaches and removes the plugins; there is no native engine to release, unlike the SDK,
     * whose destroy also frees it.
     */
    public void destroy() {
        pluginRegistry.destroy();
    }
}
