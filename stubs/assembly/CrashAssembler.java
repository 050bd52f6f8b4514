// Stand-in for the APM Insight crash SDK's crash assembler (vendor SDK, not served; assembly.CrashAssembler is the name the app's merged classes give it): builds the record of a crash of a type
// from what the callback holds (the rule, the throwable and the thread).
package assembly;

import android.util.Log;
import com.apm.insight.CrashType;
import org.json.JSONException;
import org.json.JSONObject;
import support.TaskCallback;

public final class CrashAssembler {
    private static final CrashAssembler INSTANCE = new CrashAssembler();

    public static CrashAssembler getInstance() {
        return INSTANCE;
    }

    public Record assemble(CrashType type, TaskCallback source) {
        Record record = new Record();
        record.put("crash_type", type.name());
        if (source.throwable != null) {
            record.put("data", Log.getStackTraceString(source.throwable));
        }
        if (source.thread != null) {
            record.put("crash_thread_name", source.thread.getName());
        }
        return record;
    }

    /** One crash record: its JSON. */
    public static final class Record {
        public final JSONObject json = new JSONObject();

        public void put(String key, Object value) {
            try {
                json.put(key, value);
            } catch (JSONException ignored) {
            }
        }
    }
}
