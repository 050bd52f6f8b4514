// Stand-in for an internal of the map provider's SDK (vendor SDK, see stubs/com/tencent), under its shrunk name: its
// worker (k_2), which runs the tasks handed to it.
package com.tencent.gaya.foundation.internal;

import java.util.concurrent.Executor;

public final class k1_2 {
    private k1_2() {
    }

    public static final class k_2 implements Executor {
        @Override
        public void execute(Runnable task) {
            task.run();
        }

        public static void a(k_2 worker, Runnable task) {
            worker.execute(task);
        }
    }
}
