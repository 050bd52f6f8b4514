// Stand-in for the Toaster library's entry point (served by no registry here): the style of the next toasts, and
// show, which puts the text up as a platform Toast at that style's place.
package app.device2;

import android.content.Context;
import android.widget.Toast;

import toastapi.ToastStyle;

public final class ToastHolder {
    public static ToastStyle style;

    public static void show(Context context, CharSequence text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        if (style != null) {
            toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
            toast.setMargin(style.getHorizontalMargin(), style.getVerticalMargin());
        }
        toast.show();
    }
}
