// Stand-in for the APM Insight crash SDK's crash-protection callback (vendor SDK, not served; support.TaskCallback is the name the app's merged classes give it): what a protected crash was (rule, kind, throwable, thread), and the
// loader's log.
package support;

import android.util.Log;

public final class TaskCallback {
    public final Object rule;
    public final int kind;
    public final Throwable throwable;
    public final Thread thread;

    public TaskCallback(Object rule, int kind, Throwable throwable, Thread thread) {
        this.rule = rule;
        this.kind = kind;
        this.throwable = throwable;
        this.thread = thread;
    }

    public static void log(String format, Object... args) {
        Log.d("TaskCallback", String.format(format, args));
    }
}
