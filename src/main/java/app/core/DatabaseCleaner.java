/*
 * Keeps shared static state and deletes an app database file by name. The state is a map, a
 * timestamp starting at -1, and an IntProvider that defaults to DeviceInfoProvider.
 */
package app.core;

import app.device2.DeviceInfoProvider;
import apm.ApmConfig;

import java.io.File;
import java.util.HashMap;

public abstract class DatabaseCleaner {
    public static final HashMap cacheMap = new HashMap();
    public static long lastTimestamp = -1;
    public static IntProvider provider = new DeviceInfoProvider();

    public static void deleteDatabase(String name) {
        try {
            // The name gets ".db" appended, so "logs" resolves to logs.db; any exception, such as
            // from a null name or context, is ignored.
            File databasePath = ApmConfig.context.getDatabasePath(name.concat(".db"));
            if (databasePath.exists()) {
                databasePath.delete();
            }
        } catch (Exception ignored) {
        }
    }
}
