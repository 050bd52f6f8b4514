// Stand-in for the APM Insight crash SDK's native crash entry com.apm.insight.n.e_2 (vendor SDK, not served; shrunk
// name as the app calls it): the crash id (a) and whether its report was uploaded (h).
package com.apm.insight.n;

public final class e_2 {
    public String a;
    public boolean h;

    public e_2(String crashId) {
        this.a = crashId;
    }
}
