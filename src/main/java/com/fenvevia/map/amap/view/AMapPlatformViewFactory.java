/*
 * Builds one AMapPlatformView for each platform view Flutter asks for, passing along the messenger
 * and lifecycle provider shared by all views. Because StandardMessageCodec decodes the creation
 * params, args arrives as a decoded Map or null, which is the form mapInitOption reads.
 */
package com.fenvevia.map.amap.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

public class AMapPlatformViewFactory extends PlatformViewFactory {

    private final BinaryMessenger binaryMessenger;
    private final AMapLifecycleProvider aMapLifecycleProvider;

    public AMapPlatformViewFactory(BinaryMessenger messenger, AMapLifecycleProvider lifecycleProvider) {
        super(StandardMessageCodec.INSTANCE);
        this.binaryMessenger = messenger;
        this.aMapLifecycleProvider = lifecycleProvider;
    }

    @NonNull
    @Override
    public PlatformView create(Context context, int viewId, @Nullable Object args) {
        return new AMapPlatformView(context, viewId, args, binaryMessenger, aMapLifecycleProvider);
    }
}
