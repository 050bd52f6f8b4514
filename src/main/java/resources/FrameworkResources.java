/*
 * A static pass-through to Resources.getColorStateList with a theme; no instance is ever made.
 */
package resources;

import android.content.res.ColorStateList;
import android.content.res.Resources;

/** The framework's own colour state list look-up. */
public final class FrameworkResources {
    private FrameworkResources() {
    }

    public static ColorStateList getColorStateList(Resources resources, int id, Resources.Theme theme) {
        // An unknown id throws Resources.NotFoundException.
        return resources.getColorStateList(id, theme);
    }
}
