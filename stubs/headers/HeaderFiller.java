// Stand-in for the APM Insight crash SDK's header filler (vendor SDK, not served; headers.HeaderFiller is the name the app's merged classes give it): copies a report header's fields into a crash record.
package headers;

import assembly.CrashAssembler;
import com.apm.insight.CrashType;
import com.apm.insight.entity.Header;
import java.util.Iterator;

public final class HeaderFiller {
    private HeaderFiller() {
    }

    public static void fill(CrashAssembler.Record record, Header header, CrashType type) {
        for (Iterator<String> keys = header.a.keys(); keys.hasNext(); ) {
            String key = keys.next();
            record.put(key, header.a.opt(key));
        }
    }
}
