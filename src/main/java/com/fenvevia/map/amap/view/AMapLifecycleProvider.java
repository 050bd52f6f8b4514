/*
 * Exposes an androidx Lifecycle together with a SaveInstanceStateRegistry.
 */
package com.fenvevia.map.amap.view;

import androidx.lifecycle.Lifecycle;

public interface AMapLifecycleProvider {

    SaveInstanceStateRegistry getSaveInstanceStateRegistry();

    Lifecycle getLifecycle();
}
