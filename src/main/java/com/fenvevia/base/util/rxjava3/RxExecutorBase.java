/*
 * Abstract ExecutorService base whose static defaultSize is fixed at 0 when the class loads.
 */
package com.fenvevia.base.util.rxjava3;

import java.util.concurrent.AbstractExecutorService;

public abstract class RxExecutorBase extends AbstractExecutorService {
    public static final int defaultSize;

    static {
        defaultSize = 0;
    }
}
