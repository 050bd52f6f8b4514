package util;

/**
 * Joins a name and a number into one string, as the map view's per-view channel name: combine(3, "a/b") is "a/b3".
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static String combine(int number, String name) {
        return name + number;
    }

    /** The number between a prefix and a suffix: join(7, "a ", " b") is "a 7 b". */
    public static String join(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /**
     * The process name that a debug-bus broadcast targets: "" is the main process (the package name),
     * ":name" a process of the package, anything else (a full name, or "." for every process) stays.
     */
    public static String combine(String packageName, String process) {
        if (process.isEmpty()) return packageName;
        return process.startsWith(":") ? packageName + process : process;
    }
}
