/*
 * Creates one ResourceManager at class load, built with 3 and false and given a ConcurrentHashMap
 * cache of initial capacity 3, runs prepare, configure and start in that order, and publishes it
 * under both fields.
 */
package app.executor;

import resources.ResourceManager;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ThreadPools {
    public static final ResourceManager executor;
    /** The same pool, which routes each task to its executor. */
    public static final ResourceManager dispatcher;

    static {
        ResourceManager manager = new ResourceManager(3, false);
        manager.cache = new ConcurrentHashMap<>(3);
        manager.prepare();
        manager.configure();
        manager.start();
        executor = manager;
        dispatcher = manager;
    }
}
