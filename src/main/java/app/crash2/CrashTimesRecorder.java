/*
 * Tracks how often crash stacks repeat, using two maps: recordCrash puts a first sighting in
 * pending, counts repeats there and moves a stack into records once it has been seen often enough,
 * after which repeats only raise its count and may raise maxTotal. The fields are typed Object and
 * each method casts them as it needs: records as a HashMap in recordCrash, an ArrayList in
 * getRecordList and a Context in trimCrashFiles, and pending as a HashMap in isUnderLimit, so
 * callers must set them to match.
 */
package app.crash2;

import android.content.Context;

import crash.CrashRecord;

import app.chars.ErrorResponseBuilder;

import storage.FileDirs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CrashTimesRecorder {
    public Object pending;
    public int maxPerKey;
    public int maxTotal;
    public Object records;

    /**
     * Builds a new list; when the stored list holds exactly maxPerKey items, maxTotal is the start
     * index of a ring, so with 3 items and maxTotal 1 the result is items 1, 2, 0; any other size
     * is copied in order.
     */
    public ArrayList getRecordList() {
        ArrayList arrayList = new ArrayList();
        ArrayList recordList = (ArrayList) this.records;

        int index = 0;
        if (recordList.size() == this.maxPerKey) {
            // full list: copy from maxTotal to the end, then the leading entries
            for (int wrapIndex = this.maxTotal; wrapIndex < recordList.size(); wrapIndex++) {
                arrayList.add((CrashRecord) recordList.get(wrapIndex));
            }
            while (index < this.maxTotal) {
                arrayList.add((CrashRecord) recordList.get(index));
                index++;
            }
        } else {
            while (index < recordList.size()) {
                arrayList.add(recordList.get(index));
                index++;
            }
        }
        return arrayList;
    }

    /**
     * Synchronized so lookups, count updates and moves between the two maps happen as one step per
     * call.
     */
    public synchronized void recordCrash(long infoId, String stack) {
        if (((HashMap) this.records) == null) {
            this.records = new HashMap();
        }

        if (((HashMap) this.records).containsKey(stack)) {
            CrashEntry crashEntry = (CrashEntry) ((HashMap) this.records).get(stack);
            crashEntry.count++;
            crashEntry.lastAccess = System.currentTimeMillis();
            if (crashEntry.count > this.maxTotal) {
                this.maxTotal = crashEntry.count;
            }
        } else if (((HashMap) this.pending) != null) {
            if (((HashMap) this.pending).containsKey(stack)) {
                CrashEntry crashEntry2 = (CrashEntry) ((HashMap) this.pending).get(stack);
                // The test uses the count before this increment: with maxPerKey 3 a stack reaches
                // counts 1 to 4 in pending and moves to records on its fifth call, arriving with
                // count 5.
                int previousCount = crashEntry2.count;
                crashEntry2.count = previousCount + 1;
                crashEntry2.lastAccess = System.currentTimeMillis();
                // move the entry from pending to records once it was seen often enough
                if (previousCount > this.maxPerKey) {
                    ((HashMap) this.pending).remove(stack);
                    // With 20 or more entries in records at most one is dropped: among entries
                    // whose lastAccess is below half the current time in milliseconds, the one
                    // with the lowest count; if none qualifies, nothing is removed before the put.
                    if (((HashMap) this.records).size() >= 20) {
                        long timeMillis = System.currentTimeMillis() / 2;
                        long minCount = Long.MAX_VALUE;
                        String evictKey = null;
                        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.records).entrySet()) {
                            if (((CrashEntry) entry.getValue()).lastAccess < timeMillis && ((CrashEntry) entry.getValue()).count < minCount) {
                                minCount = ((CrashEntry) entry.getValue()).count;
                                evictKey = ((CrashEntry) entry.getValue()).key;
                            }
                        }
                        if (evictKey != null) {
                            ((HashMap) this.records).remove(evictKey);
                        }
                    }
                    ((HashMap) this.records).put(stack, crashEntry2);
                }
            } else {
                // evict the least recently used pending entry when full
                if (((HashMap) this.pending).size() >= 50) {
                    // Any real timestamp is below Long.MAX_VALUE, so a non-empty map always yields
                    // a key; ties keep the first entry met in iteration order.
                    long oldestAccess = Long.MAX_VALUE;
                    String oldestKey = null;
                    for (Map.Entry entry2 : (Set<Map.Entry>) ((HashMap) this.pending).entrySet()) {
                        if (((CrashEntry) entry2.getValue()).lastAccess < oldestAccess) {
                            oldestAccess = ((CrashEntry) entry2.getValue()).lastAccess;
                            oldestKey = ((CrashEntry) entry2.getValue()).key;
                        }
                    }
                    if (oldestKey != null) {
                        ((HashMap) this.pending).remove(oldestKey);
                    }
                }
                // infoId becomes createdTime, the value CrashEntry ordering compares.
                CrashEntry crashEntry3 = new CrashEntry(stack, infoId);
                ((HashMap) this.pending).put(stack, crashEntry3);
            }
        } else {
            this.pending = new HashMap();
            ((HashMap) this.pending).put(stack, new CrashEntry(stack, infoId));
        }
    }

    /**
     * Renames the given file into apminsight/issueCrashTimes under the data dir, named by the
     * current milliseconds, then deletes one file, the smallest name after a string sort, when
     * more than five are listed; numeric names of equal length sort by time, so that is the
     * oldest.
     */
    public void trimCrashFiles(File file) {
        Context context = (Context) this.records;
        File file2 = new File(FileDirs.getDataDir(context), "apminsight/issueCrashTimes");
        file.renameTo(new File(file2, String.valueOf(System.currentTimeMillis())));
        String[] list = file2.list();
        // File.list returns null when the folder is missing or cannot be read.
        if (list == null) {
            return;
        }
        // drop the oldest file once more than five are kept
        if (list.length > 5) {
            Arrays.sort(list);
            new File(file2, list[0]).delete();

        }
    }

    /**
     * A null key is counted as "default"; the result is true only when that key's count is below
     * maxPerKey and the "all" count is below maxTotal, both taken from pending.
     */
    public boolean isUnderLimit(String str) {
        String key;
        if (str == null) {
            key = "default";
        } else {
            key = str;
        }
        HashMap hashMap = (HashMap) this.pending;
        long totalCount = ErrorResponseBuilder.getCount("all", hashMap);
        long keyCount = ErrorResponseBuilder.getCount(key, hashMap);
        if (keyCount < this.maxPerKey && totalCount < this.maxTotal) {
            return true;
        }
        return false;
    }
}
