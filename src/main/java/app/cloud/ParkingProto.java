package app.cloud;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public abstract class ParkingProto {
    public static final Descriptors.Descriptor parkingRestDistStatusDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable parkingRestDistStatusFieldAccessorTable;
    public static final Descriptors.Descriptor parkingSpaceSetDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable parkingSpaceSetFieldAccessorTable;

    static {
        String[] strArr = {"\n#vehicle/components/RemotePark.proto\u0012\u0007vehicle\"Z\n\u000fParkingSpaceSet\u0012\u0015\n\rparking_angle\u0018\u0001 \u0001(\u0005\u0012\u0017\n\u000fparking_space_x\u0018\u0002 \u0001(\u0005\u0012\u0017\n\u000fparking_space_y\u0018\u0003 \u0001(\u0005\"_\n\u0015ParkingRestDistStatus\u0012\u0016\n\u000enetwork_signal\u0018\u0001 \u0001(\u0005\u0012\u0011\n\trest_dist\u0018\u0002 \u0001(\u0005\u0012\r\n\u0005speed\u0018\u0003 \u0001(\u0001\u0012\f\n\u0004gear\u0018\u0004 \u0001(\u0005B\u0015\n\u0011com.byd.dlc.cloudP\u0001b\u0006proto3"};
        Descriptors.FileDescriptor fileDescriptorInternalBuildGeneratedFileFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[0]);
        Descriptors.Descriptor descriptor = fileDescriptorInternalBuildGeneratedFileFrom.getMessageTypes().get(0);
        parkingSpaceSetDescriptor = descriptor;
        parkingSpaceSetFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"ParkingAngle", "ParkingSpaceX", "ParkingSpaceY"});
        Descriptors.Descriptor descriptor2 = fileDescriptorInternalBuildGeneratedFileFrom.getMessageTypes().get(1);
        parkingRestDistStatusDescriptor = descriptor2;
        parkingRestDistStatusFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"NetworkSignal", "RestDist", "Speed", "Gear"});
    }
}
