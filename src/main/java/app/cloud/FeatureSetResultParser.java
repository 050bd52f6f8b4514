/*
 * Parses FeatureSetResult messages by passing the input stream and extension registry to a
 * FeatureSetResult constructor. AbstractParser builds its byte-array and stream entry points on
 * top of this method.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.FeatureSetResult;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class FeatureSetResultParser
extends AbstractParser {
@Override
public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
return new FeatureSetResult(codedInputStream, extensionRegistryLite, null);
}
}
