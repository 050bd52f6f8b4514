package app.cloud;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public abstract class MqttProto {
    public static final Descriptors.FileDescriptor descriptorData = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0012vehicle/Mqtt.proto\u0012\u0007vehicle\"\u000f\n\rMqttConnected\"'\n\u0010MqttDisconnected\u0012\u0013\n\u000breason_code\u0018\u0001 \u0001(\u0005\"\u000b\n\tMqttReadyB\u0015\n\u0011com.byd.dlc.cloudP\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[0]);
    public static final Descriptors.Descriptor mqttConnectedDescriptor = (Descriptors.Descriptor) descriptorData.getMessageTypes().get(0);
    public static final GeneratedMessageV3.FieldAccessorTable mqttConnectedFieldAccessorTable;
    public static final Descriptors.Descriptor mqttDisconnectedDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable mqttDisconnectedFieldAccessorTable;
    public static final Descriptors.Descriptor mqttReadyDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable mqttReadyFieldAccessorTable;

    static {
        mqttConnectedFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(mqttConnectedDescriptor, new String[0]);
        mqttDisconnectedDescriptor = (Descriptors.Descriptor) descriptorData.getMessageTypes().get(1);
        mqttDisconnectedFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(mqttDisconnectedDescriptor, new String[]{"ReasonCode"});
        mqttReadyDescriptor = (Descriptors.Descriptor) descriptorData.getMessageTypes().get(2);
        mqttReadyFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(mqttReadyDescriptor, new String[0]);
    }
}
