/*
 * Lets protobuf look up a MessageVersion constant by wire number, delegating to
 * MessageVersion.forNumber.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.MessageVersion;
import com.google.protobuf.Internal;

public final class MessageVersionMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return MessageVersion.forNumber(i);
    }
}
