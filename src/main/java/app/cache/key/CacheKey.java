package app.cache.key;

/** The key of a cached file. */
public interface CacheKey {
}
