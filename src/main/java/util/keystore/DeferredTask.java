/*
 * Runnable that, when run, applies one of two static calls to the stored target.
 */
package util.keystore;

import com.tencent.gaya.foundation.internal.j1_2;

public final class DeferredTask implements Runnable {
    public final int mode;
    public final j1_2 target;

    public DeferredTask(final j1_2 target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 selects a, and any other value falls through to b.
        switch (mode) {
            case 0:
                j1_2.a(target);
                return;
            default:
                j1_2.b(target);
        }
    }
}
