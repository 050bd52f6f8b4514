/*
 * Creates the shared CrashTimesRecorder at class load with maxPerKey 3 (the smaller of 3 and 25)
 * and maxTotal 0.
 */
package app.crash2;

public abstract class ConfigHolder {
    public static final CrashTimesRecorder config;

    static {
        CrashTimesRecorder crashTimesRecorder = new CrashTimesRecorder();
        crashTimesRecorder.maxPerKey = Math.min(3, 25);
        crashTimesRecorder.maxTotal = 0;
        config = crashTimesRecorder;
    }
}
