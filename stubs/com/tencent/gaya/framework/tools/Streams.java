// Stand-in for the map provider SDK's stream tools (vendor SDK, see stubs/com/tencent): the type of a stream callback.
package com.tencent.gaya.framework.tools;

public final class Streams {
    private Streams() {
    }

    public interface Callback {
        void callback(Object value);
    }
}
