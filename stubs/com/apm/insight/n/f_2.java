// Stand-in for the APM Insight crash SDK's native crash context com.apm.insight.n.f_2 (vendor SDK, not served; shrunk
// name as the app calls it): the context the crash folders are resolved against (a_6).
package com.apm.insight.n;

import android.content.Context;

public final class f_2 {
    public final Context a_6;

    public f_2(Context context) {
        this.a_6 = context;
    }
}
