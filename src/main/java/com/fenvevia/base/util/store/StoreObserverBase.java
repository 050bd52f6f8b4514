package com.fenvevia.base.util.store;

/**
 * 观察者基类
 */
public abstract class StoreObserverBase implements StoreObserver {
}
