package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;

import monitor.MonitorEvent;

/** The monitor's event queue: posted events wait in {@link #pending} for the monitor's upload. */
public final class MonitorDispatcher {
    private static final MonitorDispatcher INSTANCE = new MonitorDispatcher();

    public final ConcurrentLinkedQueue<MonitorEvent> pending = new ConcurrentLinkedQueue<>();

    public static MonitorDispatcher getInstance() {
        return INSTANCE;
    }

    public void post(MonitorEvent event) {
        pending.add(event);
    }
}
