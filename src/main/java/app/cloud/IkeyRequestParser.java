/*
 * Turns a coded protobuf stream into an IkeyRequest by handing the stream and the extension
 * registry to the message's own reading constructor, which decodes the fields, with no
 * required-field check.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.IkeyRequest;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class IkeyRequestParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return new IkeyRequest(codedInputStream, extensionRegistryLite, null);
    }
}
