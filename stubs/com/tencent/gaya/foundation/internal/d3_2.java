// Stand-in for an internal of the map provider's SDK (vendor SDK, see stubs/com/tencent), under its shrunk name: the
// message that the SDK's callback dispatcher (c_2) hands to a listener, a callback id and its text.
package com.tencent.gaya.foundation.internal;

public final class d3_2 {
    public final int id;
    public final String text;

    public d3_2(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
