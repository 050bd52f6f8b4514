/*
 * Decodes a ReqMessage by passing the coded stream and extension registry to the message's stream
 * constructor. Protobuf's AbstractParser builds its parseFrom variants on this partial parse.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.ReqMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ReqMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new ReqMessage(codedInputStream, extensionRegistryLite, null);
    }
}
