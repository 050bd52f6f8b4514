/*
 * Parses ParkingSpaceSet messages by passing the stream and extension registry to a
 * ParkingSpaceSet constructor. AbstractParser builds its other parse entry points on this method.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.ParkingSpaceSet;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ParkingSpaceSetParser
extends AbstractParser {
@Override
public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
return new ParkingSpaceSet(codedInputStream, extensionRegistryLite, null);
}
}
