package app.provider;

/** The MQTT session's callback owner: the client's events are posted to the session's main handler through it. */
public final class SecurityFactoryProvider {
    public final Object session;

    public SecurityFactoryProvider(Object session) {
        this.session = session;
    }
}
