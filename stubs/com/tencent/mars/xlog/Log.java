// Stand-in for Tencent Mars xlog's com.tencent.mars.xlog.Log (vendor SDK with a native library, not served): the
// logging front that hands each line to the installed implementation (an Xlog, which writes the log files) and,
// while the console is open or no implementation is installed, to logcat.
package com.tencent.mars.xlog;

public final class Log {
    public interface LogImp {
        void write(int priority, String tag, String msg);
    }

    private static LogImp logImp;
    private static boolean consoleLogOpen = true;

    private Log() {
    }

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    public static void v(String tag, String msg) {
        println(android.util.Log.VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        println(android.util.Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        println(android.util.Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        println(android.util.Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        println(android.util.Log.ERROR, tag, msg);
    }

    private static void println(int priority, String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null) {
            imp.write(priority, tag, msg);
        }
        if (imp == null || consoleLogOpen) {
            android.util.Log.println(priority, tag, msg);
        }
    }
}
