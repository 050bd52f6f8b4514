// Stand-in for the APM Insight crash SDK's delayed housekeeping task (vendor SDK, not served; schedule.ScheduledTask is
// the name the app's merged classes give it, the kind selects the job). Kind 8, scheduled once a process's track file
// is first named (ApmLogUtils.getTrackFile), removes the process-track folders of past days
// (files/apminsight/ProcessTrack/<day>, one folder a day) and keeps today's.
package schedule;

import com.apm.insight.g_2;
import java.io.File;

public final class ScheduledTask implements Runnable {
    private final int kind;

    public ScheduledTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 8 || g_2.a == null) {
            return;
        }
        String today = String.valueOf(System.currentTimeMillis() / 86400000L);
        File[] days = new File(g_2.a.getFilesDir(), "apminsight/ProcessTrack").listFiles();
        for (File day : days == null ? new File[0] : days) {
            if (!day.getName().equals(today)) {
                delete(day);
            }
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
