/*
 * Interface whose getDefault returns the lazily built main-dispatcher scheduler held in
 * RxLazyHolder.schedulerA.
 */
package com.fenvevia.base.util.rxjava3;

public interface RxScope {

    RxLazyHolder HOLDER = RxLazyHolder.INSTANCE;

    static RxScope getDefault() {
        return (RxScope) RxLazyHolder.schedulerA.getValue();
    }
}
