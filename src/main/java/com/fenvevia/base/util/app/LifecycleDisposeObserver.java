/*
 * The constructor builds a kind-2 TaskRunnable for the owner and this observer, hands it to b_2.d,
 * and wraps the result. onStateChanged passes that one wrapper to the action on each matching
 * event. The constructor does not add the observer to the owner's lifecycle itself.
 */
package com.fenvevia.base.util.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fenvevia.base.util.DiscardableAction;
import com.fenvevia.base.util.adapter.TaskRunnable;
import com.fenvevia.base.util.rxjava3.DisposableWrapper;

/**
 * 监听 {@link LifecycleOwner} 的生命周期事件，事件匹配（或监听 {@link Lifecycle.Event#ON_ANY}）时
 * 将 {@link DisposableWrapper} 交给回调处理，
 * 该 {@link DisposableWrapper} 被销毁时会将此观察者从生命周期中移除。
 */
public final class LifecycleDisposeObserver implements LifecycleEventObserver {

    public final Lifecycle.Event event;

    public final DiscardableAction action;

    public final DisposableWrapper disposable;

    public LifecycleDisposeObserver(LifecycleOwner owner, Lifecycle.Event event, DiscardableAction action) {
        this.event = event;
        this.action = action;
        // Passing this lets the kind-2 task later hand exactly this observer to the owner's
        // lifecycle b.
        this.disposable = new DisposableWrapper(
                io.reactivex.rxjava3.disposables.b_2.d(new TaskRunnable(2, owner, this)));
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The source parameter is ignored and the comparison is by enum identity. With ON_ANY
        // every event matches, so the same wrapper can reach the action many times.
        if (this.event == event || this.event == Lifecycle.Event.ON_ANY) {
            action.invoke(disposable);
        }
    }
}
