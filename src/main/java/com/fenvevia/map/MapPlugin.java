/*
 * Connects Flutter to the AMapClient singleton. Attaching to the engine opens the dilink_map
 * method channel and the dilink_map_stream event channel, with this plugin as the handler. It also
 * registers the map view factory and attaches the client with the application context. The
 * provider given to the factory reads this plugin's lifecycle and saveInstanceStateRegistry fields
 * each time it is asked. Activity attach fills those fields and detach clears them, so views see
 * null while no activity is attached. Method calls are switched by name to AMapClient and answered
 * either at once or through a success callback. Opening the stream hands its sink to the client,
 * and cancelling it stops location.
 */
package com.fenvevia.map;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.fenvevia.map.amap.client.AMapClient;
import com.fenvevia.map.amap.view.AMapLifecycleProvider;
import com.fenvevia.map.amap.view.AMapPlatformViewFactory;
import com.fenvevia.map.amap.view.SaveInstanceStateRegistry;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * 高德地图flutter插件
 */
public class MapPlugin implements FlutterPlugin,
        ActivityAware,
        MethodChannel.MethodCallHandler,
        EventChannel.StreamHandler,
        PluginRegistry.RequestPermissionsResultListener {
    /**
     * Created on engine attach, recreated on activity attach if null, and cleared on activity
     * detach.
     */
    private SaveInstanceStateRegistry saveInstanceStateRegistry;
    /**
     * The activity lifecycle taken out of the Flutter binding. It is null while no activity is
     * attached.
     */
    private Lifecycle lifecycle;

    /**
     * Kept so that the permission listener can be removed again on detach.
     */
    private ActivityPluginBinding activityPluginBinding;

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        activityPluginBinding = binding;
        // Permission results from the activity come back through onRequestPermissionsResult, which
        // forwards them to AMapClient.
        activityPluginBinding.addRequestPermissionsResultListener(this);
        // 初始化定位权限
        AMapClient.getInstance().initLocationPermission(binding.getActivity());
        // platform view 设置
        lifecycle = ((HiddenLifecycleReference) binding.getLifecycle()).getLifecycle();
        // Uses the registry created in onAttachedToEngine, or a new one after a detach cleared it.
        if (saveInstanceStateRegistry == null) {
            saveInstanceStateRegistry = new SaveInstanceStateRegistry();
        }
        // The registry now receives the activity's save-state callbacks.
        binding.addOnSaveStateListener(saveInstanceStateRegistry);
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        MethodChannel methodChannel = new MethodChannel(binding.getBinaryMessenger(), MapConstants.CHANNEL_METHOD_LOCATION);
        methodChannel.setMethodCallHandler(this);

        EventChannel eventChannel = new EventChannel(binding.getBinaryMessenger(), MapConstants.CHANNEL_STREAM_LOCATION);
        eventChannel.setStreamHandler(this);

        // platform view 设置
        saveInstanceStateRegistry = new SaveInstanceStateRegistry();

        // The anonymous provider returns the fields at the time a view asks, not at registration.
        // A view created later therefore sees the current lifecycle and registry, or null.
        binding.getPlatformViewRegistry().registerViewFactory(MapConstants.PLATFORM_VIEW,
                new AMapPlatformViewFactory(binding.getBinaryMessenger(), new AMapLifecycleProvider() {

                    @Override
                    public Lifecycle getLifecycle() {
                        return MapPlugin.this.lifecycle;
                    }

                    @Override
                    public SaveInstanceStateRegistry getSaveInstanceStateRegistry() {
                        return MapPlugin.this.saveInstanceStateRegistry;
                    }
                }));

        // The client gets the application context, not an activity, since no activity may be
        // attached yet.
        AMapClient.getInstance().onAttached(binding.getApplicationContext());
    }

    @Override
    public void onCancel(Object arguments) {
        // Location stops when Flutter cancels the event stream. The return value is dropped.
        AMapClient.getInstance().stopLocation();
    }

    @Override
    public void onDetachedFromActivity() {
        // 释放定位权限申请相关资源
        AMapClient.getInstance().destroyLocationPermission();
        // platform view 操作
        saveInstanceStateRegistry = null;
        lifecycle = null;
        // Guarded so that a second detach without a reattach in between skips this step.
        if (activityPluginBinding != null) {
            activityPluginBinding.removeRequestPermissionsResultListener(this);
            activityPluginBinding = null;
        }
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        // A config change is treated as a full detach. The reattach that follows reruns
        // onAttachedToActivity, which recreates the registry after this method set it to null.
        onDetachedFromActivity();
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        AMapClient.getInstance().onDetached();
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        // The sink of dilink_map_stream is handed to AMapClient.
        AMapClient.getInstance().setEventSink(events);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {

        String method = call.method;

        // TextUtils.isEmpty is true for both null and "". Such calls get notImplemented before
        // logging and before the switch.
        if (TextUtils.isEmpty(method)) {
            result.notImplemented();
            return;
        }

        Log.d("MapPlugin", "onMethodCall: " + method + ", arguments: " + call.arguments);
        switch (method) {

            case MapConstants.REQUEST_PERMISSIONS:
                // The reply comes later, when AMapClient invokes result::success. Every case
                // returns so that this method gives no second reply.
                AMapClient.getInstance().requestPermissions(result::success);
                return;
            case MapConstants.CHECK_PERMISSIONS:
                result.success(AMapClient.getInstance().checkPermissions());
                return;

            case MapConstants.START_LOCATION:
                result.success(AMapClient.getInstance().startLocation());
                return;
            case MapConstants.STOP_LOCATION:
                result.success(AMapClient.getInstance().stopLocation());
                return;
            case MapConstants.SET_LOCATION_OPTION:
                result.success(AMapClient.getInstance().setLocationOption(call));
                return;
            case MapConstants.SET_API_KEY:
                result.success(AMapClient.getInstance().setApiKey(call));
                return;
            case MapConstants.DESTROY:
                result.success(AMapClient.getInstance().destroy());
                return;
            case MapConstants.CALCULATE_LINE_DISTANCE:
                result.success(AMapClient.getInstance().calculateLineDistance(call));
                return;
            case MapConstants.REGEOCODE_SEARCH:
                // The three search cases reply through a callback, after the search finishes.
                AMapClient.getInstance().regeocodeSearch(call, result::success);
                return;
            case MapConstants.NEARBY_POI_SEARCH:
                AMapClient.getInstance().nearbyPoiSearch(call, result::success);
                return;
            case MapConstants.KEY_WORDS_SEARCH:
                AMapClient.getInstance().keyWordsSearch(call, result::success);
                return;
            case MapConstants.UPDATE_PRIVACY_STATEMENT:
                result.success(AMapClient.getInstance().updatePrivacyStatement(call));
                return;

            // Names not listed, such as moveCamera or addMarker, end here.
            default:
                result.notImplemented();
        }


    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        // The permission listener is added again and a new registry is created, because detach
        // cleared both.
        onAttachedToActivity(binding);
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The boolean from AMapClient is returned as this listener's result to Flutter.
        return AMapClient.getInstance().onRequestPermissionsResult(permissions, grantResults);
    }
}
