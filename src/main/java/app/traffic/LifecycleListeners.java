/*
 * Fans Glide lifecycle events out to a set of callbacks held only weakly, so garbage collection
 * can drop a callback that nothing else references. Each event first copies the set and then calls
 * every callback in the copy. onStart and onStop forward the matching call.
 */
package app.traffic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

public final class LifecycleListeners implements LifecycleListener {
    public final Set listeners;

    public LifecycleListeners() {
        // The WeakHashMap backing keeps each callback at most once and does not keep it alive.
        this.listeners = Collections.newSetFromMap(new WeakHashMap());
    }

    @Override
    public final void onDestroy() {
        // Each callback walks the result of Util.getSnapshot, not the live weak set.
        ArrayList<LifecycleCallback> lstListener = (ArrayList<LifecycleCallback>) Util.getSnapshot(this.listeners);
        for (LifecycleCallback listener : lstListener) {
            listener.getClass();
        }
    }

    @Override
    public final void onStart() {
        ArrayList<LifecycleCallback> lstListener = (ArrayList<LifecycleCallback>) Util.getSnapshot(this.listeners);
        for (LifecycleCallback listener : lstListener) {
            listener.onStart();
        }
    }

    @Override
    public final void onStop() {
        ArrayList<LifecycleCallback> lstListener = (ArrayList<LifecycleCallback>) Util.getSnapshot(this.listeners);
        for (LifecycleCallback listener : lstListener) {
            listener.onStop();
        }
    }
}
