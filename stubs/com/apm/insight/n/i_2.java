// Stand-in for the APM Insight crash SDK's upload gate com.apm.insight.n.i_2 (vendor SDK, not served; shrunk name as
// the app calls it): a() is called before a native crash upload and counts them.
package com.apm.insight.n;

import java.util.concurrent.atomic.AtomicInteger;

public final class i_2 {
    public static final AtomicInteger uploads = new AtomicInteger();

    private i_2() {
    }

    public static void a() {
        uploads.incrementAndGet();
    }
}
