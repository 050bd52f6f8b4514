// Stand-in for the map provider SDK's internal callback dispatcher (vendor SDK internals under its shrunk name, see
// stubs/com/tencent): hands a callback id and message to a listener of its callback type; b(...), the app's call that
// adds a listener to a dispatcher, keeps nothing.
package com.tencent.gaya.foundation.internal;

public final class c_2 {
    private c_2() {
    }

    public static void a(a_2 listener, d3_2 message) {
        listener.a(message.id, message.text);
    }

    public static void b(c_2 dispatcher, a_2 listener) {
    }

    public interface a_2 {
        void a(int callbackId, String message);
    }

    public static void a(Object listener, int callbackId, String message) {
        if (listener instanceof a_2) {
            ((a_2) listener).a(callbackId, message);
        }
    }
}
