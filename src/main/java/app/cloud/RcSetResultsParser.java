/*
 * Builds an RcSetResults straight from a coded protobuf stream through the message's reading
 * constructor, which also receives the extension registry; required-field checks are left to
 * callers.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.RcSetResults;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class RcSetResultsParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return new RcSetResults(codedInputStream, extensionRegistryLite, null);
    }
}
