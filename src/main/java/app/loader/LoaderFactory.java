package app.loader;

/** Makes a Loader for a LoaderRegistry. */
public interface LoaderFactory {
    Loader createLoader(LoaderRegistry type);
}
