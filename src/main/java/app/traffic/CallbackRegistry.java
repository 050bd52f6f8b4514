package app.traffic;

/** Takes lifecycle callbacks: registers them and starts them. */
public interface CallbackRegistry {
    void onCallbackRegistered(LifecycleCallback callback);

    void startCallback(LifecycleCallback callback);
}
