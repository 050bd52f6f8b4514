/*
 * Supplies a process-wide single-thread executor for logging work, a lazily created singleton, and
 * the file paths for the log cache, the exported log file and the zip folder, all resolved from
 * AppLogger.appContext.
 */
package app.logging;

import android.os.Environment;

import java.io.File;
import java.util.concurrent.ExecutorService;

import app.errorhandling.AppLogger;
import app.tls.XlogConfig;

public final class LogXManager {
    public static volatile LogXManager instance;

    // Runs the task on a lazily created single-thread executor.
    public static void execute(Runnable runnable) {
        // Double-checked locking on the volatile sharedInstance: only the first caller under the
        // lock creates the holder, and argument 0 gives it a one-thread pool, so tasks run one at
        // a time in submission order.
        if (ValueHolder.sharedInstance == null) {
            synchronized (ValueHolder.class) {
                if (ValueHolder.sharedInstance == null) {
                    ValueHolder.sharedInstance = new ValueHolder(0);
                }
            }
        }
        ((ExecutorService) ValueHolder.sharedInstance.value).execute(runnable);
    }

    public static LogXManager getInstance() {
        // Same double-checked pattern; the volatile field makes other threads see a fully
        // constructed object.
        if (instance == null) {
            synchronized (LogXManager.class) {
                if (instance == null) {
                    instance = new LogXManager();
                }
            }
        }
        return instance;
    }

    /**
     * Gives <internal files dir>/X_LOG_CACHE, or null when no files dir is available.
     */
    public static String getLogCachePath() {
        File filesDir = AppLogger.appContext.getFilesDir();
        if (filesDir != null) {
            return filesDir.getAbsolutePath() + File.separator + "X_LOG_CACHE";
        }
        return null;
    }

    /**
     * Resolves inside the app's external Documents folder; returns null when external storage is
     * unavailable, so callers must check before using it.
     */
    public static String getDocumentsPath() {
        File externalFilesDir = AppLogger.appContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (externalFilesDir != null) {
            return externalFilesDir.getAbsolutePath() + File.separator + XlogConfig.fileName;
        }
        return null;
    }

    public static String getZipPath() {
        File externalFilesDir = AppLogger.appContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (externalFilesDir != null) {
            // Built from the File's string form rather than getAbsolutePath, unlike the two paths
            // above.
            return externalFilesDir + File.separator + "X_LOG_ZIP";
        }
        return null;
    }

    /**
     * Logs whether the file exists and, if it does, its size in bytes; a missing path is only
     * reported, not thrown.
     */
    public static void logFileInfo(String str) {
        AppLogger.log(4, "LogXManagerImp", "logFileMsg start path=" + str);
        File file = new File(str);
        if (file.exists()) {
            AppLogger.logMessage("LogXManagerImp", "logFileMsg File " + file.length());
        } else {
            AppLogger.logMessage("LogXManagerImp", "logFileMsg File is null");
        }
    }
}
