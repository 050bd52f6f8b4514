// Stand-in for the APM Insight crash SDK's native-library loader's APK entry (vendor SDK, not served; loader.EntryHolder is the name the app's merged classes give it): the APK (zip) and the library entry found in it.
package loader;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class EntryHolder {
    public ZipFile zipFile;
    public ZipEntry entry;

    /** The loader's kind and extracted flags: nothing reads them, so they are not kept. */
    public EntryHolder(int kind, boolean extracted) {
    }
}
