package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

/** The app's merged content-info builder (WrapperHolder over a framework ContentInfo.Builder): extras, link URI, flags, build. */
public interface e_2 {
    void b(Bundle extras);

    ContentInfoCompat build();

    void c(Uri linkUri);

    void d(int flags);
}
