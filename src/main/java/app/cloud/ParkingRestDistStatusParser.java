/*
 * Parses ParkingRestDistStatus messages by handing the protobuf stream and extension registry to
 * the message's stream-reading constructor; read errors surface as InvalidProtocolBufferException.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.ParkingRestDistStatus;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ParkingRestDistStatusParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new ParkingRestDistStatus(codedInputStream, extensionRegistryLite, null);
    }
}
