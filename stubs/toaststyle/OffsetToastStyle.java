// Stand-in for the Toaster library's default style (served by no registry here): a toast at the bottom centre,
// yOffset pixels up and xOffset across.
package toaststyle;

import android.view.Gravity;

public class OffsetToastStyle extends PositionedToastStyle {
    public OffsetToastStyle(int yOffset, int xOffset) {
        super(0f, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0f, xOffset, yOffset);
    }
}
