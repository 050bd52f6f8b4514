/*
 * Lets protobuf look up a MessageSource constant by wire number, delegating to
 * MessageSource.forNumber.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.MessageSource;
import com.google.protobuf.Internal;

public final class MessageSourceMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return MessageSource.forNumber(i);
    }
}
