// Stand-in for the Flutter embedding's io.flutter.util.ViewUtils (host program, not served): the view visitor
// type that the app's merged handlers implement.
package io.flutter.util;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public interface ViewVisitor {
        boolean run(View view);
    }
}
