package app.loader;

/** A loader that a LoaderFactory makes (ValueLoader: over a ValueHolder). */
public interface Loader {
}
