package storage;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;

/** Text files of the APM track: the lines from an offset on, and appending a line. */
public final class JsonFileUtils {
    private JsonFileUtils() {
    }

    /** The file's lines from byte offset on (a partial first line included). */
    public static JSONArray readLastLines(File file, long offset) throws IOException {
        JSONArray lines = new JSONArray();
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(offset);
            byte[] bytes = new byte[(int) (in.length() - offset)];
            in.readFully(bytes);
            for (String line : new String(bytes, StandardCharsets.UTF_8).split("\n")) {
                lines.put(line);
            }
        }
        return lines;
    }

    /** True when the folder holds no file (or does not exist). */
    public static boolean isEmptyDir(File dir) {
        String[] names = dir.list();
        return names == null || names.length == 0;
    }

    public static void appendText(File file, String text, boolean append) throws IOException {
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file, append)) {
            writer.write(text);
        }
    }
}
