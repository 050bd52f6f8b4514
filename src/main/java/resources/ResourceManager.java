package resources;

import com.fenvevia.base.util.ContextUtil;
import java.io.File;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Where the device id is kept: dir is the file in the app's files folder that holds the device UUID (DeviceInfo2).
 * Also the app's thread pool (ThreadPools): threads workers, daemons or not, and the executor each kind of task is
 * routed to (cache, by the task's class).
 */
public final class ResourceManager {
    private static ResourceManager instance;
    public Object dir;
    public Map<Object, Executor> cache;
    private int threads;
    private boolean daemon;
    private ThreadPoolExecutor pool;

    public ResourceManager() {
    }

    public ResourceManager(int threads, boolean daemon) {
        this.threads = threads;
        this.daemon = daemon;
    }

    public void prepare() {
        pool = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), task -> {
            Thread thread = new Thread(task, "ThreadPools");
            thread.setDaemon(daemon);
            return thread;
        });
    }

    public void configure() {
        // Idle workers end after 30 s, so an unused pool holds no thread.
        pool.allowCoreThreadTimeOut(true);
    }

    public void start() {
        pool.prestartCoreThread();
    }

    public Executor route(Runnable task) {
        return cache.computeIfAbsent(task.getClass(), type -> pool);
    }

    public static synchronized ResourceManager getInstance() {
        if (instance == null) {
            instance = new ResourceManager();
            instance.dir = new File(ContextUtil.getApplication().getFilesDir(), "device_uuid");
        }
        return instance;
    }
}
