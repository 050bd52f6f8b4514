/*
 * Reports a Throwable in one of two ways, chosen by the type given at construction. Type 0 hands
 * it to ReportHelper.reportException under the "NPTH_ANR_MONITOR_ERROR" tag. Any other value
 * builds a CrashRecord marked userdefine=1, passes it through CrashManager as CUSTOM_JAVA, and
 * queues its JSON on ReportExecutor. Any error in that second path is swallowed.
 */
package app.crash;

import android.content.Context;

import com.apm.insight.CrashType;
import com.apm.insight.g_2;
import com.apm.insight.n.i_2;

import org.json.JSONObject;

import app.resource.tint.ReportExecutor;
import common.ReportRunnable;
import manager.CrashManager;
import records.CrashRecord;
import support.ReportHelper;

public final class AnrReportTask implements Runnable {
    public final int type;
    public final Throwable throwable;

    public AnrReportTask(int type, Throwable throwable) {
        this.type = type;
        this.throwable = throwable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        CrashRecord crashRecord;
        switch (i) {
            case 0:
                ReportHelper.reportException(null, this.throwable, "NPTH_ANR_MONITOR_ERROR", null, "EnsureNotReachHere");
                return;
            default:
                // Any other type reports the throwable as a custom Java crash
                try {
                    Context context = g_2.a;
                    crashRecord = CrashRecord.create(System.currentTimeMillis(), context, this.throwable);
                    crashRecord.put("userdefine", 1);
                    // process can return null, and then nothing is queued.
                    crashRecord = CrashManager.getInstance().process(CrashType.CUSTOM_JAVA, crashRecord);
                    if (crashRecord != null) {
                        i_2 reporter = i_2.a();
                        JSONObject json = crashRecord.json;
                        reporter.getClass();
                        // A null JSON object, or one with no keys, is not sent.
                        if (json != null && json.length() != 0) {
                            ReportExecutor.getInstance().execute(new ReportRunnable(json, 2));
                        }
                    }
                } catch (Throwable ignored) {
                }
        }
    }
}
