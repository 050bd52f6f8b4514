package com.fenvevia.base.util.store;

/**
 * 观察者
 */
public interface StoreObserver {
}
