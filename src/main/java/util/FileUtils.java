/*
 * A static-only helper that turns the context's files directory into an absolute path.
 */
package util;

import android.content.Context;

public final class FileUtils {
    private FileUtils() {
    }

    /** The app's files folder. */
    public static String getFilesDirPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
