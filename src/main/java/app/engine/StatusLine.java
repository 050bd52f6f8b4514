package app.engine;

/** The engine provider and listener that ValueHolder's job factory reads. */
public final class StatusLine {
    public Object engineProvider;
    public Object listener;
}
