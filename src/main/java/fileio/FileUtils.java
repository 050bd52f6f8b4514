/*
 * Static helpers that read a whole file as UTF-8 text and write text to a file, replacing it or
 * appending to it.
 */
package fileio;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileUtils {
    private FileUtils() {
    }

    /** The file's text, or null when there is no such file. */
    public static String readFile(String path) throws IOException {
        File file = new File(path);
        // Directories and missing paths both fail isFile, so both give null instead of an
        // exception.
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    public static void writeFile(File file, String text, boolean append) throws IOException {
        // Try-with-resources closes the writer even when write throws.
        try (FileWriter writer = new FileWriter(file, append)) {
            writer.write(text);
        }
    }
}
