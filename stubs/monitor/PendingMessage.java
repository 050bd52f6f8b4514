// Stand-in for the APM Insight crash SDK's pending handler message (vendor SDK, not served; monitor.PendingMessage is the name the app's merged classes give it): a message waiting on a handler.
package monitor;

import android.os.Message;

public final class PendingMessage {
    public Message message;
}
