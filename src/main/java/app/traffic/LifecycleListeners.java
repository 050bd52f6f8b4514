package app.traffic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import target.LifecycleTarget;
import util.CollectionUtils;

/**
 * Weak keys, so being listed here never keeps a target alive.
 */
public final class LifecycleListeners implements LifecycleListener {
    public final Set listeners;

    public LifecycleListeners() {
        this.listeners = Collections.newSetFromMap(new WeakHashMap());
    }

    @Override
    public final void onDestroy() {
        // Each callback walks the result of CollectionUtils.snapshot, not the live weak set.
        ArrayList<LifecycleTarget> lstListener = (ArrayList<LifecycleTarget>) CollectionUtils.snapshot(this.listeners);
        for (LifecycleTarget listener : lstListener) {
            listener.getClass();
        }
    }

    @Override
    public final void onStart() {
        ArrayList<LifecycleTarget> lstListener = (ArrayList<LifecycleTarget>) CollectionUtils.snapshot(this.listeners);
        for (LifecycleTarget listener : lstListener) {
            listener.getClass();
        }
    }

    @Override
    public final void onStop() {
        ArrayList<LifecycleTarget> lstListener = (ArrayList<LifecycleTarget>) CollectionUtils.snapshot(this.listeners);
        for (LifecycleTarget listener : lstListener) {
            listener.getClass();
        }
    }
}
