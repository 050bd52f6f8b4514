package app.task;

import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;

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
    }

    @Override
    public void run() {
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
