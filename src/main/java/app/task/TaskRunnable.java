package app.task;

import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;

import java.io.File;
import java.util.function.Consumer;

import app.logging.LogXManager;

/**
 * One Runnable class for several small posted tasks; kind picks what run does with target.
 * Kind 13 removes a map marker and kind 14 a map polyline (posted by AMapPlatformView.removeOverlay).
 */
public final class TaskRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.fileCallback = null;
    }

    private final Consumer<File> fileCallback;

    /** LogManager.uploadLog's read, run on the log manager's executor: hands its current log file to the callback. */
    public TaskRunnable(Object target, Consumer<File> fileCallback) {
        this.target = target;
        this.kind = -1;
        this.fileCallback = fileCallback;
    }

    @Override
    public void run() {
        if (fileCallback != null) {
            String path = LogXManager.getDocumentsPath();
            LogXManager.logFileInfo(path);
            fileCallback.accept(new File(path));
            return;
        }
        switch (kind) {
            case 13:
                ((Marker) target).remove();
                break;
            case 14:
                ((Polyline) target).remove();
                break;
            default:
                break;
        }
    }
}
