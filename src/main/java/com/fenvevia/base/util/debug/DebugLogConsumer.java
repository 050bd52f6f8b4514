package com.fenvevia.base.util.debug;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import logging.LogConsumer;
import logging.LogRecord;

/**
 * Forwards every record to the owning session, holding a reference to that session for as long as
 * the consumer lives.
 */
public final class DebugLogConsumer implements LogConsumer {
    public final DebugBusSession owner;

    public DebugLogConsumer(DebugBusSession debugBusSession) {
        this.owner = debugBusSession;
    }

    @Override // LogConsumer
    @SuppressWarnings("unchecked")
    public final void consume(LogRecord rec) {
        // Every line of the message is prefixed with the severity tag, "!" when the severity has none.
        String str = LogRecord.SEVERITY_TAGS.get(rec.getLevel());
        if (str == null) {
            str = "!";
        }
        this.owner.log(rec.getLevel(), CollectionsKt.joinToString(StringsKt.lines(rec.getMessage()), "\n", "", "", -1, "...", (Function1) new ChannelMapper(str, 1)));
    }
}
