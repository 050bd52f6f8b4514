package app.cloud;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public abstract class IkeyProto {
    public static final Descriptors.Descriptor ikeyRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable ikeyRequestFieldAccessorTable;
    public static final Descriptors.Descriptor ikeyResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable ikeyResponseFieldAccessorTable;
    public static final Descriptors.Descriptor ikeyV1Descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable ikeyV1FieldAccessorTable;
    public static final Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0016tsp/service/Ikey.proto\u0012\u0003tsp\"6\n\u0006IkeyV1\u0012\u000b\n\u0003vin\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006nounce\u0018\u0002 \u0001(\f\u0012\u000f\n\u0007encrypt\u0018\u0003 \u0001(\f\"0\n\u000bIkeyRequest\u0012\u0019\n\u0002v1\u0018\u0001 \u0001(\u000b2\u000b.tsp.IkeyV1H\u0000B\u0006\n\u0004data\"z\n\fIkeyResponse\u0012!\n\u0004code\u0018\u0001 \u0001(\u000e2\u0013.tsp.IkeyResultCode\u0012\u0013\n\u000bserver_code\u0018\u0002 \u0001(\u0005\u0012\u000f\n\u0007message\u0018\u0003 \u0001(\t\u0012\u0019\n\u0002v1\u0018\u0004 \u0001(\u000b2\u000b.tsp.IkeyV1H\u0000B\u0006\n\u0004data*h\n\u000eIkeyResultCode\u0012\u000f\n\u000bIKEY_REQ_OK\u0010\u0000\u0012\u001a\n\u0016IKEY_REQ_VERIFY_FAILED\u0010\u0001\u0012\u0014\n\u0010IKEY_REQ_TIMEOUT\u0010\u0002\u0012\u0013\n\u000fIKEY_REQ_FAILED\u0010\u0003B\u0015\n\u0011com.byd.dlc.cloudP\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    static {
        Descriptors.FileDescriptor fileDescriptor = descriptor;
        Descriptors.Descriptor ikeyV1Type = fileDescriptor.getMessageTypes().get(0);
        ikeyV1Descriptor = ikeyV1Type;
        ikeyV1FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(ikeyV1Type, new String[]{"Vin", "Nounce", "Encrypt"});
        Descriptors.Descriptor ikeyRequestType = fileDescriptor.getMessageTypes().get(1);
        ikeyRequestDescriptor = ikeyRequestType;
        ikeyRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(ikeyRequestType, new String[]{"V1", "Data"});
        Descriptors.Descriptor ikeyResponseType = fileDescriptor.getMessageTypes().get(2);
        ikeyResponseDescriptor = ikeyResponseType;
        ikeyResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(ikeyResponseType, new String[]{"Code", "ServerCode", "Message", "V1", "Data"});
    }
}
