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
}
