// Stand-in for the APM Insight crash SDK's com.apm.insight.CrashType (vendor SDK, not served): the kinds of crash
// (PORTRAIT: one the crash protector caught).
package com.apm.insight;

public enum CrashType {
    JAVA,
    NATIVE,
    ANR,
    PORTRAIT,
    ALL
}
