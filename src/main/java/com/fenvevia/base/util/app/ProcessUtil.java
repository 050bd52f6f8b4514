/*
 * Resolves the current process's name once and caches it. From API 28 it calls
 * Application.getProcessName. Earlier versions try ActivityThread by reflection, then
 * /proc/<pid>/cmdline, then the ActivityManager process list, and stop at the first non-null
 * answer.
 */
package com.fenvevia.base.util.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.fenvevia.base.util.CommonUtils;
import com.fenvevia.base.util.IoUtils;
import logging.Logger2;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

public abstract class ProcessUtil {
    public static final Logger2 log = CommonUtils.log.withTag("ProcessUtil");

    /**
     * Null means unresolved. A null result is stored back, so a lookup that found nothing is
     * retried on the next call.
     */
    public static String processName;

    public static String getProcessName(Context context) {
        if (processName == null) {
            String name = null;
            try {
                if (Build.VERSION.SDK_INT >= 28) {
                    // Android P 可以使用 Application 直接获取进程名
                    name = Application.getProcessName();
                } else {
                    // Android P 以前没有提供公开的方法，通过反射 ActivityThread 获取
                    name = getProcessNameByActivityThread();

                    // Each fallback runs only when the previous one returned null. An empty string
                    // counts as found and ends the chain.
                    if (name == null) {
                        // 读取 /proc/<pid>/cmdline 获取进程名称
                        name = readProcessCmdline(Process.myPid());
                    }

                    if (name == null) {
                        // 通过 ActivityManager 枚举运行中的进程
                        name = getProcessNameByActivityManager(context, Process.myPid());
                    }
                }
            } catch (Exception e) {
                // An exception here skips the remaining fallbacks and leaves the name null for
                // this call.
                log.logException(e);
            }
            ProcessUtil.processName = name;
        }
        return processName;
    }

    private static String getProcessNameByActivityManager(Context context, int pid) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processInfos = manager.getRunningAppProcesses();
            if (processInfos != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                    if (processInfo.pid == pid) {
                        return processInfo.processName;
                    }
                }
            }
        }
        return null;
    }

    private static String getProcessNameByActivityThread() {
        String processName = null;
        try {
            // Reflection is used because ActivityThread is a hidden framework class. The method is
            // static, so it is invoked with a null receiver, and any failure is logged and yields
            // null.
            ClassLoader loader = ProcessUtil.class.getClassLoader();
            if (loader != null) {
                Class<?> activityThreadClass = loader.loadClass("android.app.ActivityThread");
                Method method = activityThreadClass.getDeclaredMethod("currentProcessName");
                method.setAccessible(true);
                processName = (String) method.invoke(null);
            }
        } catch (Exception e) {
            log.logException(e);
        }
        return processName;
    }

    public static String readProcessCmdline(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            // cmdline is NUL-separated with no newline, so readLine returns the whole content.
            // trim strips characters up to U+0020, including NUL, so "app:remote\0\0" becomes
            // "app:remote".
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable e) {
            log.logException(e);
        } finally {
            // If the FileReader constructor threw, reader is still null when it is passed to close
            // here.
            IoUtils.close(reader);
        }
        return null;
    }
}
