/*
 * Turns a fling gesture into a repeating scroll task on the wheel's executor, driven by the
 * vertical velocity.
 */
package ui.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.fenvevia.aeri.customview.wheelView.WheelView;

import java.util.concurrent.TimeUnit;

import fling.FlingScrollTask;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Any earlier scroll is stopped first, so only one scheduled task moves the wheel at a
        // time.
        wheelView.cancelFuture();
        // The task starts at once and repeats every 5 ms until it is cancelled.
        wheelView.scrollFuture = wheelView.executor.scheduleWithFixedDelay(new FlingScrollTask(wheelView, velocityY), 0, 5, TimeUnit.MILLISECONDS);
        return true;
    }
}
