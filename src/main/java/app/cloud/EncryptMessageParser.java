/*
 * Decodes an EncryptMessage by handing the stream and extension registry to the message's parsing
 * constructor; AbstractParser builds its other parse methods on this one.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.EncryptMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class EncryptMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new EncryptMessage(input, extensionRegistry, null);
    }
}
