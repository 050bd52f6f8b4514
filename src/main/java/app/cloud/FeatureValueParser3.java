/*
 * Protobuf parser that builds a FeatureValue by handing the coded input stream and extension
 * registry to its parsing constructor, which does all the field reading.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.FeatureValue;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class FeatureValueParser3 extends AbstractParser {
    @Override // com.google.protobuf.Parser
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new FeatureValue(input, extensionRegistry, null);
    }
}
