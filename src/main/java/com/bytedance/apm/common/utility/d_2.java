/*
 * Answers package queries through PackageManager and caches each answer in static concurrent maps
 * keyed by the application context's hash code and the package name. a caches whether a package is
 * installed, and b caches PackageInfo per flag value. c and d read this app's own version code and
 * name through b.
 */
package com.bytedance.apm.common.utility;

import android.content.Context;

public abstract class d_2
{
    // 包是否安装的缓存
    public static final java.util.concurrent.ConcurrentHashMap a = new java.util.concurrent.ConcurrentHashMap();
    // PackageInfo 缓存
    public static final java.util.concurrent.ConcurrentHashMap b = new java.util.concurrent.ConcurrentHashMap();

    public static boolean a(Context context, String packageName)
    {
        // Using the application context lets calls from different Activities of one app share a
        // cache entry.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) context = applicationContext;
        String key = context.hashCode() + "@" + packageName;
        java.util.concurrent.ConcurrentHashMap cache = a;
        // Holding the map's lock makes the check and put one step, so each key is queried at most
        // once.
        synchronized (cache)
        {
            if (!cache.containsKey(key))
                try
                {
                    a.put(key, context.getPackageManager().getPackageInfo(packageName, 16384) != null);
                }
                catch (Throwable e)
                {
                    // A failed lookup is cached as false, so it stays false for the life of the
                    // process.
                    a.put(key, Boolean.FALSE);
                }
            return java.lang.Boolean.TRUE.equals(a.get(key));
        }
    }

    public static android.content.pm.PackageInfo b(Context context, String packageName, int flags)
    {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) context = applicationContext;
        // Flags lead the key, so for example flags 0, hash 1234 and package p give 0:1234@p.
        String key = flags + ":" + context.hashCode() + "@" + packageName;
        java.util.concurrent.ConcurrentHashMap cache = b;
        synchronized (cache)
        {
            if (!cache.containsKey(key))
                try
                {
                    // If this throws, nothing is stored, so the lookup is retried next time and
                    // null is returned.
                    b.put(key, context.getPackageManager().getPackageInfo(packageName, flags));
                }
                catch (Throwable e)
                {
                }
            return (android.content.pm.PackageInfo)b.get(key);
        }
    }

    public static int c(Context context)
    {
        int 版本编号 = 0;
        android.content.pm.PackageInfo 信息 = b(context, context.getPackageName(), 0);
        // Falls back to 0 when the package info is null; d falls back to the empty string the same
        // way.
        if (信息 != null) return 信息.versionCode;
        return 版本编号;
    }

    public static String d(Context context)
    {
        String 版本名称 = "";
        android.content.pm.PackageInfo 信息 = b(context, context.getPackageName(), 0);
        if (信息 != null) return 信息.versionName;
        return 版本名称;
    }
}
