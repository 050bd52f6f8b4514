// Stand-in for the app-log SDK's event engine (vendor SDK, not served; engine.LogEngine is the name the app's merged
// classes give it): the provider of its events' header and app id, and its handler on the main looper, which takes
// the messages the app sends it (message 15, [keep, cookie], the simulator log's switch) and keeps nothing of them.
package engine;

import android.os.Handler;
import android.os.Looper;
import org.json.JSONObject;

public final class LogEngine {
    public final HeaderProvider headerProvider;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public LogEngine(HeaderProvider headerProvider) {
        this.headerProvider = headerProvider;
    }

    /** The header of the engine's events and the app id they go out under. */
    public interface HeaderProvider {
        JSONObject buildHeader();

        String getAppId();
    }
}
