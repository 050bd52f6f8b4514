// Stand-in for the APM Insight crash SDK's monitor state (vendor SDK, not served; monitor.MonitorFlags is the name the app's merged classes give it): the monitor's state flags, none set until the SDK sets them.
package monitor;

public final class MonitorFlags {
    public static int state;

    private MonitorFlags() {
    }
}
