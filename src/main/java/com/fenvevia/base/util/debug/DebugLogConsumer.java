package com.fenvevia.base.util.debug;

/**
 * Forwards every record to the owning session, holding a reference to that session for as long as
 * the consumer lives.
 */
public final class DebugLogConsumer implements l5.g_2 {
    public final DebugBusSession owner;

    public DebugLogConsumer(DebugBusSession debugBusSession) {
        this.owner = debugBusSession;
    }

    @Override // l5.g_2
    public final void a(l5.f_2 rec) {
        l5.i_2 companion = l5.i_2.a;
        // Every line of the message is prefixed with the severity tag, "!" when the severity has none.
        String str = (String) kotlin.collections.k_2.L(rec.a, l5.i_2.b);
        if (str == null) {
            str = "!";
        }
        this.owner.log(rec.a, kotlin.collections.m_2.G((Iterable) kotlin.text.q_2.w1(rec.c.a()), "\n", null, null, new DebugLineFormatter(str, 1), 30));
    }
}
