/*
 * Reads an IkeyResponse from a coded protobuf stream by passing the stream and extension registry
 * to the message constructor, which decodes the fields; initialization is not checked here.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.IkeyResponse;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class IkeyResponseParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return new IkeyResponse(codedInputStream, extensionRegistryLite, null);
    }
}
