/*
 * Parses one MqttDisconnected by passing the stream and extension registry to its stream
 * constructor; malformed input surfaces as InvalidProtocolBufferException.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.MqttDisconnected;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MqttDisconnectedParser extends AbstractParser {
    @Override // com.google.protobuf.Parser
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new MqttDisconnected(codedInputStream, extensionRegistryLite, null);
    }
}
