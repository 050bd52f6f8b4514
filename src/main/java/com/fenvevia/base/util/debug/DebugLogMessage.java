/*
 * Builds a log message lazily from two strings, and the class id picks the format. For example, id
 * 0 with "a" and "b" yields "process=a, currentProcess=b", and any other id formats a session id
 * and its data.
 */
package com.fenvevia.base.util.debug;

public final class DebugLogMessage implements kotlin.jvm.functions.Function0<Object> {
    public final int $r8$classId;
    public final String f$0;
    public final String f$1;

    public DebugLogMessage(int $r8$classId, String f$0, String f$1) {
        this.$r8$classId = $r8$classId;
        this.f$0 = f$0;
        this.f$1 = f$1;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return "process=" + this.f$0 + ", currentProcess=" + this.f$1;
            default:
                return "sessionId=" + this.f$0 + ", data=" + this.f$1;
        }
    }
}
