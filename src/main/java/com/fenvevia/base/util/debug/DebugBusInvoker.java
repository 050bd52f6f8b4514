/*
 * A single invoke method that branches on the class id fixed at construction. Ids 0 and 1 cast the
 * held object to DisposableWrapper and hand it to the listenAsFlow or registerChannelAsFlow
 * lambda. Any other id treats the held object as a DebugBusSession and builds a logger from it.
 */
package com.fenvevia.base.util.debug;

import com.fenvevia.base.util.CommonUtils;
import com.fenvevia.base.util.rxjava3.DisposableWrapper;

public final class DebugBusInvoker implements Y6.a_2 {
    public final int $r8$classId;
    public final Object f$0;

    public DebugBusInvoker(Object f$0, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.f$0 = f$0;
    }

    @Override // Y6.a_2
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return DebugBus$listenAsFlow$1.listenAsFlow$lambda$0((DisposableWrapper) this.f$0);
            case 1:
                return DebugBus$registerChannelAsFlow$1.registerChannelAsFlow$lambda$0((DisposableWrapper) this.f$0);
            // Every id other than 0 or 1 lands here, so f$0 must then be a DebugBusSession or the
            // cast throws ClassCastException.
            default: {
                // Session logger: the base logger's config with the session's log consumer attached.
                l5.d_2 base = CommonUtils.INSTANCE.logger("");
                DebugLogConsumer consumer = ((DebugBusSession) this.f$0).logConsumer;
                return new l5.d_2(l5.c_2.a(base.a, 0, null, null, consumer, 7));
            }
        }
    }
}
