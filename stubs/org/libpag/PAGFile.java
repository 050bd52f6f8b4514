// Stand-in for libpag's PAGFile (vendor animation library whose native code does not load under Robolectric): the
// members the app calls. A file is loaded from its path as bytes (libpag would parse the animation); an unreadable
// path gives null, as in libpag.
package org.libpag;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class PAGFile {
    private final byte[] data;

    private PAGFile(byte[] data) {
        this.data = data;
    }

    public static PAGFile Load(String path) {
        if (path == null) {
            return null;
        }
        try {
            return new PAGFile(Files.readAllBytes(new File(path).toPath()));
        } catch (IOException e) {
            return null;
        }
    }

    public interface LoadListener {
        void onLoad(PAGFile file);
    }
}
