package com.fenvevia.base.util.rxjava3;

import kotlinx.coroutines.J_2;

/**
 * Forwards dispose and isDisposed unchanged, so it always reports exactly the delegate's state.
 */
public final class DisposableWrapper implements io.reactivex.rxjava3.disposables.b_2, J_2 {

    public final io.reactivex.rxjava3.disposables.b_2 delegate;

    public DisposableWrapper(io.reactivex.rxjava3.disposables.b_2 delegate) {
        this.delegate = delegate;
    }

    @Override // io.reactivex.rxjava3.disposables.b_2
    public final void dispose() {
        this.delegate.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.delegate.isDisposed();
    }
}
