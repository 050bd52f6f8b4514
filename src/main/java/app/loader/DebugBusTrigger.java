package app.loader;

/** A trigger with its interval in milliseconds (WrapperHolder's ValueHolder(4)). */
public final class DebugBusTrigger {
    public final long intervalMillis;

    public DebugBusTrigger(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }
}
