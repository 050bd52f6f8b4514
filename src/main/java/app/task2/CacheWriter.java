package app.task2;

/** Writes the content of a file being cached (FileCache.put). */
public interface CacheWriter {
}
