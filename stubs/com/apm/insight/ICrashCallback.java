// Stand-in for the APM Insight crash SDK's com.apm.insight.ICrashCallback (vendor SDK, not served): an app hook that
// hears of each crash of the types it was registered for.
package com.apm.insight;

public interface ICrashCallback {
    void onCrash(CrashType crashType, String message, Thread thread);
}
