package app.task2;

/** The listener a StatusLine carries into the engine job (ValueHolder). */
public interface ConnectListener {
}
