/*
 * Wraps one inflated item view with typed references to the root and two children; the constructor
 * is private, so bind is the only way to build one.
 */
package app.task2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvevia.magspace.R;

/** The views of the drawable gallery's item layout (item_drawable). */
public final class ItemBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView label;

    private ItemBinding(ConstraintLayout root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    public static ItemBinding bind(View view) {
        // The cast throws ClassCastException unless the view passed is the ConstraintLayout root,
        // and a missing id leaves icon or label null.
        return new ItemBinding((ConstraintLayout) view, view.findViewById(R.id.icon), view.findViewById(R.id.label));
    }
}
