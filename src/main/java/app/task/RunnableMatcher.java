package app.task;

/** Tells whether a posted runnable is the one a token (a Message) carries. */
public interface RunnableMatcher {
    boolean isCallbackPending(Object token, Runnable runnable);
}
