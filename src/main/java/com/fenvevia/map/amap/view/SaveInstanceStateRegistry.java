/*
 * Passes activity save and restore callbacks on to at most one delegate, which is set through the
 * setter after this object is registered. While no delegate is set, both callbacks do nothing.
 * Setting a new delegate replaces the old one, and passing null turns forwarding off.
 */
package com.fenvevia.map.amap.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

/** 注册用于状态恢复的监听 */
public class SaveInstanceStateRegistry implements ActivityPluginBinding.OnSaveInstanceStateListener {

    private ActivityPluginBinding.OnSaveInstanceStateListener onSaveInstanceStateListener;

    @Override
    public void onRestoreInstanceState(@Nullable Bundle bundle) {
        if (null != onSaveInstanceStateListener) {
            onSaveInstanceStateListener.onRestoreInstanceState(bundle);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        if (null != onSaveInstanceStateListener) {
            onSaveInstanceStateListener.onSaveInstanceState(bundle);
        }
    }

    public void setOnSaveInstanceStateListener(ActivityPluginBinding.OnSaveInstanceStateListener onSaveInstanceStateListener) {
        this.onSaveInstanceStateListener = onSaveInstanceStateListener;
    }
}
