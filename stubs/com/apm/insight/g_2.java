// Stand-in for the APM Insight crash SDK's global state com.apm.insight.g_2 (vendor SDK, not served; the name is the
// SDK's own shrunk name, which the app calls): the app context (a) and the upload configuration (g), whose URLs are
// set by whoever configures the SDK and are empty until then; g() is this launch's id.
package com.apm.insight;

import android.content.Context;

public final class g_2 {
    public static Context a;
    public static final UploadConfig g = new UploadConfig();

    private static final g_2 INSTANCE = new g_2();
    private static final String LAUNCH_ID = java.util.UUID.randomUUID().toString();

    private g_2() {
    }

    /** The SDK's global state. */
    public static g_2 a() {
        return INSTANCE;
    }

    /** This launch's id (the crash-log folders of one launch are named by it). */
    public static String g() {
        return LAUNCH_ID;
    }

    /** The app context. */
    public Context u() {
        return a;
    }

    public static final class UploadConfig {
        /** Set by whoever configures the SDK; the SDK logs its own errors only then. */
        public boolean debugMode;

        public boolean isDebugMode() {
            return debugMode;
        }

        public String nativeCrashUploadUrl = "";
        public String fileUploadUrl = "";
        public String eventUploadUrl = "";

        public String getNativeCrashUploadUrl() {
            return nativeCrashUploadUrl;
        }

        public String getFileUploadUrl() {
            return fileUploadUrl;
        }

        public String getEventUploadUrl() {
            return eventUploadUrl;
        }
    }
}
