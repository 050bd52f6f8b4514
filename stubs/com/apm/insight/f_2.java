// Stand-in for the APM Insight crash SDK's global monitor holder com.apm.insight.f_2 (vendor SDK, not served; the SDK's own shrunk name, which the app calls): the app's MonitorCrash once one is set (b), none until then.
package com.apm.insight;

public final class f_2 {
    public static MonitorCrash b;

    private f_2() {
    }
}
