// Stand-in for Tencent Mars xlog's com.tencent.mars.xlog.Xlog (vendor SDK with a native library, not served): once
// opened, it appends each line, as plain text, to <logDir>/<prefix>_<yyyyMMdd>.xlog, going on to _1, _2 ... when a
// file reaches the maximum size; no compression and no encryption (the app passes no public key).
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {
    private static final String LEVELS = "??VDIWEF";
    private static File logDir;
    private static String namePrefix;
    private static long maxFileSize = Long.MAX_VALUE;

    public static void open(boolean isLoadLib, int level, int mode, String cacheDir, String logDir, String nameprefix, String pubkey) {
        Xlog.logDir = new File(logDir);
        Xlog.logDir.mkdirs();
        namePrefix = nameprefix;
    }

    public void setMaxFileSize(long logInstancePtr, long size) {
        maxFileSize = size;
    }

    @Override
    public synchronized void write(int priority, String tag, String msg) {
        if (logDir == null) {
            return;
        }
        Date now = new Date();
        String base = namePrefix + "_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
        File file = new File(logDir, base + ".xlog");
        for (int i = 1; file.length() >= maxFileSize; i++) {
            file = new File(logDir, base + "_" + i + ".xlog");
        }
        String line = "[" + LEVELS.charAt(Math.max(0, Math.min(priority, 7))) + "]["
                + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now) + "]["
                + Thread.currentThread().getName() + "][" + tag + "] " + msg + "\n";
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(line);
        } catch (IOException ignored) {
            // a line that can't be written is dropped, as the native logger does
        }
    }
}
