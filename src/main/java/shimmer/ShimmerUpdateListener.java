/*
 * Moves a ShimmerLayout's mask on each animation frame. It sets maskOffsetX to the animated value
 * plus a fixed offset, and redraws only once that offset plus maskOffsetXFull is no longer
 * negative.
 */
package shimmer;

import android.animation.ValueAnimator;

import com.fenvevia.aeri.core.widget.skeleton.ShimmerLayout;

public final class ShimmerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ShimmerLayout shimmerLayout;
    public final int shimmerAnimatorOffset;
    public final int maskOffsetXFull;

    public ShimmerUpdateListener(ShimmerLayout shimmerLayout, int offsetXLeft, int maskOffsetXFull) {
        this.shimmerLayout = shimmerLayout;
        this.shimmerAnimatorOffset = offsetXLeft;
        this.maskOffsetXFull = maskOffsetXFull;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value is cast to Integer, so the animator must produce int values.
        int maskOffset = ((Integer) valueAnimator.getAnimatedValue()).intValue() + this.shimmerAnimatorOffset;
        this.shimmerLayout.maskOffsetX = maskOffset;
        // The redraw is skipped while the sum is negative. For example, an animated value of 10
        // with an offset of -200 and a full width of 150 gives -190 + 150 = -40, so invalidate is
        // not called.
        if (this.shimmerLayout.maskOffsetX + this.maskOffsetXFull >= 0) {
            this.shimmerLayout.invalidate();
        }
    }
}
