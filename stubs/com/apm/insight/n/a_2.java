// Stand-in for the APM Insight crash SDK's uploader com.apm.insight.n.a_2 (vendor SDK, not served; shrunk name as the
// app calls it): posts a crash report and its files to the configured URL as multipart/form-data.
package com.apm.insight.n;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class a_2 {
    private static final String BOUNDARY = "apm-insight-upload";

    private a_2() {
    }

    /** The outcome of an upload: a() tells whether the server took it (HTTP 2xx). */
    public static final class Result {
        private final boolean ok;

        Result(boolean ok) {
            this.ok = ok;
        }

        public boolean a() {
            return ok;
        }
    }

    /** A native crash: the report JSON, the dump and its companion file. */
    public static Result b(String url, String json, File dump, File file) {
        return b(url, json, dump, file, null);
    }

    public static Result b(String url, String json, File dump, File file, String timestamp) {
        return new Result(post(url, json, timestamp, dump, file));
    }

    /** A report with its log files (a log folder's upload). */
    public static Result b(String url, String json, File[] files) {
        return new Result(post(url, json, null, files));
    }

    /** Extra files of a crash, for the crash identified by uploadUrl. */
    public static void i(String url, String uploadUrl, File... files) {
        post(url, null, uploadUrl, files);
    }

    /** An event report (JSON) of the given kind. */
    public static boolean event(String url, String json, int kind) {
        return post(url, json, String.valueOf(kind));
    }

    private static boolean post(String url, String json, String extra, File... files) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
                if (json != null) {
                    part(out, "json", null, json.getBytes(StandardCharsets.UTF_8));
                }
                if (extra != null) {
                    part(out, "extra", null, extra.getBytes(StandardCharsets.UTF_8));
                }
                for (File file : files) {
                    if (file != null && file.isFile()) {
                        part(out, "file", file.getName(), Files.readAllBytes(file.toPath()));
                    }
                }
                out.writeBytes("--" + BOUNDARY + "--\r\n");
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            return code >= 200 && code < 300;
        } catch (IOException e) {
            return false;
        }
    }

    private static void part(DataOutputStream out, String name, String fileName, byte[] body) throws IOException {
        out.writeBytes("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name + "\""
                + (fileName == null ? "" : "; filename=\"" + fileName + "\"") + "\r\n\r\n");
        out.write(body);
        out.writeBytes("\r\n");
    }
}
