/*
 * Decodes an IkeyV1 message from a coded stream by calling its stream-reading constructor with the
 * given extension registry; the result may be partial.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.IkeyV1;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class IkeyV1Parser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return new IkeyV1(codedInputStream, extensionRegistryLite, null);
    }
}
