/*
 * Decodes an MqttConnected by passing the stream and extension registry to the message's parsing
 * constructor; AbstractParser derives its other parse methods from this one.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.MqttConnected;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MqttConnectedParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new MqttConnected(input, extensionRegistry, null);
    }
}
