package resources;

import android.content.res.Resources;
import java.util.Objects;

/** The key of cached colour state lists: the resources and the theme they were inflated under. */
public final class ColorStateListCacheKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ColorStateListCacheKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorStateListCacheKey && resources.equals(((ColorStateListCacheKey) o).resources)
                && Objects.equals(theme, ((ColorStateListCacheKey) o).theme);
    }

    @Override
    public int hashCode() {
        return Objects.hash(resources, theme);
    }
}
