/*
 * Lets an RxJava Disposable also serve as a coroutine DisposableHandle. Both dispose and
 * isDisposed forward to the wrapped delegate, so disposing through either interface disposes the
 * same instance.
 */
package com.fenvevia.base.util.rxjava3;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlinx.coroutines.DisposableHandle;

public final class DisposableWrapper implements Disposable, DisposableHandle {

    public final Disposable delegate;

    public DisposableWrapper(Disposable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void dispose() {
        this.delegate.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.delegate.isDisposed();
    }
}
