package util;

import java.io.Closeable;

public final class StreamUtils {
    private StreamUtils() {
    }

    /** Closes, ignoring null and any failure. */
    public static void closeSilently(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
            // nothing to do
        }
    }
}
