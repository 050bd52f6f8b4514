// Stand-in for the Flutter embedding's io.flutter.embedding.engine.FlutterEngineConnectionRegistry (host program,
// not served): attaches plugins to the engine, and ActivityAware plugins to the activity that hosts the engine.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;
import io.flutter.plugin.platform.PlatformViewsController;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one plugin per class in insertion order and gives activity-aware plugins the current
 * activity binding, whether they are added before or after the activity attaches; destroy detaches
 * first and then removes every plugin. Only activity-aware plugins get lifecycle calls here,
 * unlike the SDK, which also binds plugins aware of services, broadcast receivers and content
 * providers.
 */
public class FlutterEngineConnectionRegistry implements PluginRegistry {
    private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private final FlutterPlugin.FlutterPluginBinding pluginBinding;
    private final PlatformViewsController platformViewsController;
    private ActivityBinding activityBinding;

    FlutterEngineConnectionRegistry(FlutterPlugin.FlutterPluginBinding pluginBinding,
                                    PlatformViewsController platformViewsController) {
        this.pluginBinding = pluginBinding;
        this.platformViewsController = platformViewsController;
    }

    @Override
    public void add(FlutterPlugin plugin) {
        if (has(plugin.getClass())) {
            return;
        }
        plugins.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(pluginBinding);
        if (plugin instanceof ActivityAware && activityBinding != null) {
            ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
    }

    @Override
    public boolean has(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.containsKey(pluginClass);
    }

    @Override
    public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.get(pluginClass);
    }

    @Override
    public void remove(Class<? extends FlutterPlugin> pluginClass) {
        FlutterPlugin plugin = plugins.get(pluginClass);
        if (plugin == null) {
            return;
        }
        if (plugin instanceof ActivityAware && activityBinding != null) {
            ((ActivityAware) plugin).onDetachedFromActivity();
        }
        plugin.onDetachedFromEngine(pluginBinding);
        plugins.remove(pluginClass);
    }

    @Override
    public void removeAll() {
        for (Class<? extends FlutterPlugin> pluginClass : new ArrayList<>(plugins.keySet())) {
            remove(pluginClass);
        }
    }

    public void attachToActivity(Activity activity, Lifecycle lifecycle) {
        if (activityBinding != null) {
            detachFromActivity();
        }
        activityBinding = new ActivityBinding(activity, lifecycle);
        platformViewsController.setContext(activity);
        for (FlutterPlugin plugin : plugins.values()) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }
    }

    public void detachFromActivity() {
        if (activityBinding == null) {
            return;
        }
        for (FlutterPlugin plugin : plugins.values()) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
        }
        activityBinding = null;
        platformViewsController.setContext(pluginBinding.getApplicationContext());
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean handled = false;
        if (activityBinding != null) {
            for (io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener listener
                    : new ArrayList<>(activityBinding.permissionListeners)) {
                handled = listener.onRequestPermissionsResult(requestCode, permissions, grantResults) || handled;
            }
        }
        return handled;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        if (activityBinding != null) {
            for (io.flutter.plugin.common.PluginRegistry.ActivityResultListener listener
                    : new ArrayList<>(activityBinding.resultListeners)) {
                handled = listener.onActivityResult(requestCode, resultCode, data) || handled;
            }
        }
        return handled;
    }

    public void onSaveInstanceState(Bundle bundle) {
        if (activityBinding != null) {
            for (ActivityPluginBinding.OnSaveInstanceStateListener listener : activityBinding.saveStateListeners) {
                listener.onSaveInstanceState(bundle);
            }
        }
    }

    void destroy() {
        detachFromActivity();
        removeAll();
    }

    /**
     * Only permission results, activity results and saved state reach plugins through this
     * binding; the SDK's binding also delivers new intents and user-leave hints and lets
     * activity-result listeners be removed.
     */
    private static final class ActivityBinding implements ActivityPluginBinding {
        private final Activity activity;
        private final HiddenLifecycleReference lifecycle;
        private final List<io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener> permissionListeners =
                new ArrayList<>();
        private final List<io.flutter.plugin.common.PluginRegistry.ActivityResultListener> resultListeners =
                new ArrayList<>();
        private final List<OnSaveInstanceStateListener> saveStateListeners = new ArrayList<>();

        ActivityBinding(Activity activity, Lifecycle lifecycle) {
            this.activity = activity;
            this.lifecycle = new HiddenLifecycleReference(lifecycle);
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public Object getLifecycle() {
            return lifecycle;
        }

        @Override
        public void addRequestPermissionsResultListener(
                io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener listener) {
            permissionListeners.add(listener);
        }

        @Override
        public void removeRequestPermissionsResultListener(
                io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener listener) {
            permissionListeners.remove(listener);
        }

        @Override
        public void addActivityResultListener(io.flutter.plugin.common.PluginRegistry.ActivityResultListener listener) {
            resultListeners.add(listener);
        }

        @Override
        public void addOnSaveStateListener(OnSaveInstanceStateListener listener) {
            saveStateListeners.add(listener);
        }
    }
}
