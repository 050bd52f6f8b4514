package app.cloud;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public abstract class StorageBoxDescriptors {
    public static final Descriptors.Descriptor internal_static_vehicle_StorageBoxPasswdClear_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_vehicle_StorageBoxPasswdClear_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_vehicle_StorageBoxPasswdReset_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_vehicle_StorageBoxPasswdReset_fieldAccessorTable;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_vehicle_StorageBoxPasswdSet_fieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_vehicle_StorageBoxSet_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_vehicle_StorageBoxSet_fieldAccessorTable;
    public static final Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n#vehicle/components/StorageBox.proto\u0012\u0007vehicle\"=\n\u0013StorageBoxPasswdSet\u0012\u0012\n\nold_passwd\u0018\u0001 \u0001(\t\u0012\u0012\n\nnew_passwd\u0018\u0002 \u0001(\t\"+\n\u0015StorageBoxPasswdClear\u0012\u0012\n\nold_passwd\u0018\u0001 \u0001(\t\"+\n\u0015StorageBoxPasswdReset\u0012\u0012\n\nnew_passwd\u0018\u0001 \u0001(\t\"\u00ee\u0001\n\rStorageBoxSet\u0012/\n\u0006action\u0018\u0001 \u0001(\u000e2\u001f.vehicle.StorageBoxPasswdAction\u00122\n\npasswd_set\u0018\u0002 \u0001(\u000b2\u001c.vehicle.StorageBoxPasswdSetH\u0000\u00126\n\fpasswd_clear\u0018\u0003 \u0001(\u000b2\u001e.vehicle.StorageBoxPasswdClearH\u0000\u00126\n\fpasswd_reset\u0018\u0004 \u0001(\u000b2\u001e.vehicle.StorageBoxPasswdResetH\u0000B\b\n\u0006params*C\n\u0016StorageBoxPasswdStatus\u0012\u000b\n\u0007INVALID\u0010\u0000\u0012\u000b\n\u0007NOT_SET\u0010\u0001\u0012\u000f\n\u000bALREADY_SET\u0010\u0002*7\n\u0016StorageBoxPasswdAction\u0012\u0007\n\u0003SET\u0010\u0000\u0012\t\n\u0005RESET\u0010\u0001\u0012\t\n\u0005CLEAR\u0010\u0002B\u0015\n\u0011com.byd.dlc.cloudP\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[0]);
    public static final Descriptors.Descriptor internal_static_vehicle_StorageBoxPasswdSet_descriptor = descriptor.getMessageTypes().get(0);

    static {
        internal_static_vehicle_StorageBoxPasswdSet_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_vehicle_StorageBoxPasswdSet_descriptor, new String[]{"OldPasswd", "NewPasswd"});
        internal_static_vehicle_StorageBoxPasswdClear_descriptor = descriptor.getMessageTypes().get(1);
        internal_static_vehicle_StorageBoxPasswdClear_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_vehicle_StorageBoxPasswdClear_descriptor, new String[]{"OldPasswd"});
        internal_static_vehicle_StorageBoxPasswdReset_descriptor = descriptor.getMessageTypes().get(2);
        internal_static_vehicle_StorageBoxPasswdReset_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_vehicle_StorageBoxPasswdReset_descriptor, new String[]{"NewPasswd"});
        internal_static_vehicle_StorageBoxSet_descriptor = descriptor.getMessageTypes().get(3);
        internal_static_vehicle_StorageBoxSet_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_vehicle_StorageBoxSet_descriptor, new String[]{"Action", "PasswdSet", "PasswdClear", "PasswdReset", "Params"});
    }
}
