package app.traffic;

/** A callback that a CallbackRegistry starts. */
public interface LifecycleCallback {
    void onStart();

    void onStop();
}
