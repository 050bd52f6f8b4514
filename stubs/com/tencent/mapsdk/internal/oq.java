// Stand-in for an internal of the map provider's SDK (vendor SDK, see stubs/com/tencent), under its shrunk name: the
// member the app calls, which stores bytes in the file at a path.
package com.tencent.mapsdk.internal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class oq {
    private oq() {
    }

    public static void b(String path, byte[] data) {
        if (path == null || data == null) {
            return;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
