/*
 * Parses one MqttReady by passing the stream and extension registry to its stream constructor;
 * malformed input throws InvalidProtocolBufferException.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.MqttReady;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MqttReadyParser extends AbstractParser {
    @Override // com.google.protobuf.Parser
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new MqttReady(codedInputStream, extensionRegistryLite, null);
    }
}
