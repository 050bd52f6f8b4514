package app.loader;

/** An adapter that an AdapterFactory makes (ValueHolder: over a Context). */
public interface ModelAdapter {
}
