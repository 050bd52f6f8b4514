/*
 * Stream callback that holds two values from construction and, on each callback, passes them with
 * the incoming value to a handler chosen by mode.
 */
package util.keystore;

import com.tencent.gaya.foundation.api.comps.tools.files.FileEventListener;
import com.tencent.gaya.foundation.api.comps.tools.files.FileSharePrefer;
import com.tencent.gaya.foundation.internal.m3_2;
import com.tencent.gaya.foundation.internal.u0;
import com.tencent.gaya.foundation.internal.w1_2;
import com.tencent.gaya.framework.tools.Streams;

public final class StreamCallback implements Streams.Callback {
    public final Object first;
    public final Object second;
    public final int mode;

    public StreamCallback(final int mode, final Object first, final Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void callback(final Object value) {
        // Modes 0 and 1 take the same argument shapes, an event, a string and a listener, and
        // differ only in the target class. Any other mode casts the incoming value to String
        // instead. A mode that does not match the stored objects' types throws ClassCastException
        // here.
        switch (mode) {
            case 0:
                m3_2.a((FileEventListener.Event) first, (String) second, (FileEventListener) value);
                return;
            case 1:
                u0.a((FileEventListener.Event) first, (String) second, (FileEventListener) value);
                return;
            default:
                w1_2.a((w1_2) first, (FileSharePrefer) second, (String) value);
        }
    }
}
