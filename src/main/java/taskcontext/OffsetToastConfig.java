package taskcontext;

/**
 * The context a queued task of app.dispatch2 runs under; the tasks only carry it.
 */
public interface OffsetToastConfig {
}
