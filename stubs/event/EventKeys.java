// Stand-in for the APM Insight crash SDK's event keys (vendor SDK, not served; event.EventKeys is the name the app's merged classes give it): the remote-config key of a monitor.
package event;

import com.apm.insight.MonitorCrash;

public final class EventKeys {
    private EventKeys() {
    }

    public static String forMonitor(MonitorCrash monitor) {
        return "monitor_" + (monitor == null ? 0 : System.identityHashCode(monitor));
    }
}
