/*
 * Hands each activity result from the Flutter plugin registry to
 * ConnectPlugin.handleActivityResult and returns whether it was handled.
 */
package com.fenvevia.pad_project.connect;

import android.content.Intent;

import io.flutter.plugin.common.PluginRegistry;

public final class ConnectActivityResultListener implements PluginRegistry.ActivityResultListener {

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return ConnectPlugin.handleActivityResult(requestCode, resultCode, data);
    }
}
