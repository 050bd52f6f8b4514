/*
 * File filter that hands every accept decision to y0_2.a for the given file.
 */
package util.keystore;

import com.tencent.gaya.foundation.internal.y0_2;

import java.io.File;
import java.io.FileFilter;

public final class FileAcceptFilter implements FileFilter {
    @Override
    public final boolean accept(final File file) {
        return y0_2.a(file);
    }
}
