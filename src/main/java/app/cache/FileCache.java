package app.cache;

import app.cache.key.CacheKey;
import app.task2.CacheWriter;
import java.io.File;

/** A cache of files by key: the file cached under a key (or null), and writing one through a CacheWriter. */
public interface FileCache {
    File getFile(CacheKey key);

    void put(CacheKey key, CacheWriter writer);
}
