/*
 * Protobuf parser for GetMessage: parsePartialFrom delegates to the message's stream constructor,
 * which reads the fields, so any parse error comes from that constructor.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.GetMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class GetMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new GetMessage(input,extensionRegistry,null);
    }
}
