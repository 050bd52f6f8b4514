/*
 * Creates one shared ConnectResultCallback at class load, built with 2 and false, and calls init
 * before publishing it.
 */
package app.crash2;

import support.ConnectResultCallback;

public abstract class ExecutorHolder {
    public static final ConnectResultCallback executor;

    static {
        ConnectResultCallback connectResultCallback = new ConnectResultCallback(2, false);
        connectResultCallback.init();

        executor = connectResultCallback;
    }
}
