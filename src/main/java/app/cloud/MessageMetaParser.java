/*
 * Parses a MessageMeta by passing the coded stream and extension registry straight to
 * MessageMeta's parsing constructor; AbstractParser derives its other parse methods from this one.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.MessageMeta;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MessageMetaParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new MessageMeta(codedInputStream, extensionRegistryLite, null);
    }
}
