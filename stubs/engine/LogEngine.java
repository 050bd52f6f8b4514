// Stand-in for the app-log SDK's event engine (vendor SDK, not served; engine.LogEngine is the name the app's merged
// classes give it): the provider of its events' header and app id, and its handler, on which message 15
// ([keep, cookie]) turns the simulator log (events mirrored to a debugging session under that cookie) on or off.
package engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import org.json.JSONObject;

public final class LogEngine {
    public final HeaderProvider headerProvider;
    public volatile boolean simulatorOn;
    public volatile String simulatorCookie;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 15) {
                Object[] args = (Object[]) msg.obj;
                simulatorOn = (Boolean) args[0];
                simulatorCookie = (String) args[1];
            }
        }
    };

    public LogEngine(HeaderProvider headerProvider) {
        this.headerProvider = headerProvider;
    }

    /** The header of the engine's events and the app id they go out under. */
    public interface HeaderProvider {
        JSONObject buildHeader();

        String getAppId();
    }
}
