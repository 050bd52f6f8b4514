package resources;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import androidx.core.content.res.ColorStateListInflaterCompat;
import org.xmlpull.v1.XmlPullParser;

/** Inflates a colour state list from its XML, themed (AndroidX's inflater). */
public final class ColorStateListInflater {
    private ColorStateListInflater() {
    }

    public static ColorStateList inflate(Resources resources, XmlPullParser xml, Resources.Theme theme) throws Exception {
        return ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
    }
}
