/*
 * Holds one crash key with its creation time, last access time and hit count, and orders entries
 * by createdTime, earliest first.
 */
package app.crash2;

public final class CrashEntry implements Comparable {
    public final String key;
    public final long createdTime;
    public long lastAccess;
    public int count;

    public CrashEntry(String key, long createdTime) {
        this.key = key;
        this.createdTime = createdTime;
        // A new entry counts as seen once and is stamped with the current wall-clock time.
        this.lastAccess = System.currentTimeMillis();
        this.count = 1;
    }

    @Override
    public final int compareTo(Object obj) {
        int ret;
        CrashEntry crashEntry = (CrashEntry) obj;
        // Comparing rather than subtracting keeps long times far apart from overflowing an int
        // result; equal times give 0.
        long ownTime = this.createdTime;
        long otherTime = crashEntry.createdTime;
        if (ownTime == otherTime) {
            ret = 0;
        } else if (ownTime > otherTime) {
            ret = 1;
        } else {
            ret = -1;
        }
        return ret;
    }
}
