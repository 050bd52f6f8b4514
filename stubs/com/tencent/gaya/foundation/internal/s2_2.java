// Stand-in for an internal of the map provider's SDK (vendor SDK, see stubs/com/tencent), under its shrunk name: hands
// a stream result (a_2) to a stream callback.
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.framework.tools.Streams;

public final class s2_2 {
    private s2_2() {
    }

    public static final class a_2 {
    }

    public static void a(Streams.Callback callback, a_2 result) {
        callback.callback(result);
    }
}
