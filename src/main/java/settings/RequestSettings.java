package settings;

/** How a request is retried: how many times, its timeout in seconds and the interval between tries in ms. */
public interface RequestSettings {
    int getRetryCount();

    int getTimeoutSeconds();

    long getIntervalMillis();
}
