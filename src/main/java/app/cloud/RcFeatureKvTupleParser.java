/*
 * Parses RcFeatureKvTuple messages by passing the input stream and extension registry to an
 * RcFeatureKvTuple constructor. AbstractParser builds its byte-array and stream entry points on
 * top of this method.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.RcFeatureKvTuple;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class RcFeatureKvTupleParser
extends AbstractParser {
@Override
public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
return new RcFeatureKvTuple(codedInputStream, extensionRegistryLite, null);
}
}
