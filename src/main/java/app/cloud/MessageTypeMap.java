/*
 * Lets protobuf look up a MessageType constant by wire number via MessageType.forNumber.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.MessageType;
import com.google.protobuf.Internal;

public final class MessageTypeMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return MessageType.forNumber(i);
    }
}
