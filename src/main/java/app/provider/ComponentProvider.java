package app.provider;

/** A component of the app's report set-up (DuplicateLogManager). */
public interface ComponentProvider {
}
