/*
 * Runs one of two unrelated jobs, chosen by which constructor built the task. Both jobs share six
 * generic fields, and each constructor fills them with different types. The stack-trace
 * constructor (type 0) turns frames into text and wraps them in a StackCrashRecord. That record
 * goes through CrashManager as ENSURE and is then uploaded through CrashUploader. The list
 * constructor (type 1) walks parallel lists of views and strings.
 */
package app.crash;

import android.text.TextUtils;
import android.view.View;

import androidx.core.view.T_2;
import androidx.core.view.f0_2;

import com.apm.insight.CrashType;
import com.apm.insight.n.l_2;
import com.apm.insight.o.f_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.v_2;

import manager.CrashManager;
import org.json.JSONObject;

import records.StackCrashRecord;
import support.ReportHelper;
import upload.CrashUploader;

public final class CrashReportTask implements Runnable {
    /**
     * Only 0 or 1 is ever set, by the first and second constructor respectively.
     */
    public final int type;
    /**
     * Start frame for type 0; number of list positions to walk for type 1.
     */
    public final int index;
    /**
     * items, names, values and extras hold the frames, message, detail and custom-data map for
     * type 0, and four ArrayLists for type 1.
     */
    public final Object items;
    public final Serializable names;
    public final Serializable values;
    public final Object extras;

    public CrashReportTask(StackTraceElement[] elements, int start, String message, String detail, Map map) {
        this.type = 0;
        this.items = elements;
        this.index = start;
        this.names = message;
        this.values = detail;
        this.extras = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        switch (i) {
            case 0:
                StackTraceElement[] elements = (StackTraceElement[]) this.items;
                int start = this.index;
                String message = (String) this.names;
                String detail = (String) this.values;
                Map map = (Map) this.extras;
                // A null frame array reports nothing.
                if (elements != null) {
                    try {
                        // At least one frame must follow start: with 5 frames, start 3 passes (5 >
                        // 4) but start 4 is skipped even though frames[4] exists.
                        if (elements.length > start + 1) {
                            StackTraceElement stackTraceElement = elements[start];
                            if (stackTraceElement != null) {
                                String stackText;
                                if (elements.length <= 0) {
                                    stackText = null;
                                } else {
                                    // Build the stack text from the given frame onward
                                    StringBuilder stringBuilder = new StringBuilder();
                                    // Every frame from start to the last goes through f_2.h into
                                    // one shared builder; with 5 frames and start 2, frames 2, 3
                                    // and 4 are used.
                                    for (int pos = start; pos < elements.length; pos++) {
                                        f_2.h(elements[pos], stringBuilder);
                                    }
                                    stackText = stringBuilder.toString();
                                }
                                // Empty text means no record is built, processed or uploaded.
                                if (!TextUtils.isEmpty(stackText)) {
                                    // The frame at start becomes the record's reported frame,
                                    // alongside the current thread's name.
                                    StackCrashRecord record = StackCrashRecord.fromStackTrace(stackTraceElement, stackText, message, Thread.currentThread().getName(), detail);
                                    ReportHelper.putCustomData(map, record);
                                    // The result of process is not used; the record itself is
                                    // passed on and uploaded.
                                    CrashManager.getInstance().process(CrashType.ENSURE, record);
                                    ConcurrentHashMap concurrentHashMap = l_2.d;
                                    l_2.b(com.apm.insight.f_2.b, record);
                                    v_2.q("[report] " + message);
                                    CrashUploader uploader = CrashUploader.getInstance();
                                    JSONObject json = record.json;
                                    uploader.getClass();
                                    CrashUploader.upload(json);
                                }
                            }
                        }
                    } catch (Throwable error) {
                        // Any throwable, including an index error from a negative start, is caught
                        // here and passed to v_2.r.
                        v_2.r(error);
                    }
                }
                return;
            default:
                // index must not exceed the size of any of the four lists, or get throws outside
                // any catch. Position pos pairs items[pos] with names[pos] and values[pos] with
                // extras[pos].
                for (int pos = 0; pos < this.index; pos++) {
                    View view = (View) ((ArrayList) this.items).get(pos);
                    String name = (String) ((ArrayList) this.names).get(pos);
                    WeakHashMap viewMap = f0_2.a;
                    T_2.v(view, name);
                    T_2.v((View) ((ArrayList) this.values).get(pos), (String) ((ArrayList) this.extras).get(pos));
                }
        }
    }

    public CrashReportTask(int count, ArrayList items, ArrayList names, ArrayList values, ArrayList extras) {
        this.type = 1;
        this.index = count;
        this.items = items;
        this.names = names;
        this.values = values;
        this.extras = extras;
    }
}
