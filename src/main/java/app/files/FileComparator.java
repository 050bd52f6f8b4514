package app.files;

import java.io.File;
import java.util.Comparator;

/** Orders files; kind 1: newest first (by last-modified time), so CommonUtils.clearIfNeed deletes the oldest. */
public final class FileComparator implements Comparator<File> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
