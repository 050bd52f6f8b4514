/*
 * Constructs an RcSetV2 directly from a coded protobuf stream via the message's reading
 * constructor, passing the extension registry through; the result may be partial.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.RcSetV2;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class RcSetV2Parser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return new RcSetV2(codedInputStream, extensionRegistryLite, null);
    }
}
