// Stand-in for the APM Insight crash SDK's handler delegate (vendor SDK, not served; monitor.AsyncDelegate is the name the app's merged classes give it): asks whether a message holds a callback, and
// makes the lists it queues.
package monitor;

public interface AsyncDelegate {
    boolean hasPendingCallback(Object message, Runnable callback);

    Object createList();
}
