// Stand-in for the Toaster library's location style (served by no registry here): a toast at a gravity, offsets and
// margins.
package toaststyle;

import toastapi.ToastStyle;

/**
 * Unlike the Toaster library's location style, this style wraps no other style and makes no toast
 * view.
 */
public class PositionedToastStyle implements ToastStyle {
    private final float horizontalMargin;
    private final int gravity;
    private final float verticalMargin;
    private final int xOffset;
    private final int yOffset;

    public PositionedToastStyle(float horizontalMargin, int gravity, float verticalMargin, int xOffset, int yOffset) {
        this.horizontalMargin = horizontalMargin;
        this.gravity = gravity;
        this.verticalMargin = verticalMargin;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public int getGravity() {
        return gravity;
    }

    @Override
    public int getXOffset() {
        return xOffset;
    }

    @Override
    public int getYOffset() {
        return yOffset;
    }

    @Override
    public float getHorizontalMargin() {
        return horizontalMargin;
    }

    @Override
    public float getVerticalMargin() {
        return verticalMargin;
    }
}
