/*
 * Parses a FeatureGetResults by passing the stream and extension registry to its stream
 * constructor, with InvalidProtocolBufferException declared as the failure path.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.FeatureGetResults;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class FeatureGetResultsParser extends AbstractParser {
    @Override // com.google.protobuf.Parser
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new FeatureGetResults(codedInputStream, extensionRegistryLite, null);
    }
}
