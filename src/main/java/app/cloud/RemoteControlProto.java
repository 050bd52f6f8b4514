package app.cloud;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public abstract class RemoteControlProto {
    public static final Descriptors.FileDescriptor descriptor;
    public static final Descriptors.Descriptor rcFeatureKvTupleDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable rcFeatureKvTupleFieldAccessorTable;
    public static final Descriptors.Descriptor rcFeatureValueDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable rcFeatureValueFieldAccessorTable;
    public static final Descriptors.Descriptor rcSetDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable rcSetFieldAccessorTable;
    public static final Descriptors.Descriptor rcSetResultDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable rcSetResultFieldAccessorTable;
    public static final Descriptors.Descriptor rcSetResultsDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable rcSetResultsFieldAccessorTable;
    public static final Descriptors.Descriptor rcSetV2Descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable rcSetV2FieldAccessorTable;

    static {
        String[] strArr = {"\n&vehicle/components/RemoteControl.proto\u0012\u0007vehicle\"j\n\u0005RcSet\u0012#\n\u0007version\u0018\u0001 \u0001(\u000e2\u0012.vehicle.RcVersion\u0012\u0011\n\u0007legency\u0018\u0002 \u0001(\fH\u0000\u0012\u001e\n\u0002v2\u0018\u0003 \u0001(\u000b2\u0010.vehicle.RcSetV2H\u0000B\t\n\u0007request\"]\n\fRcSetResults\u0012&\n\u0004code\u0018\u0001 \u0001(\u000e2\u0018.vehicle.RcSetResultCode\u0012%\n\u0007results\u0018\u0002 \u0003(\u000b2\u0014.vehicle.RcSetResult\"T\n\u000eRcFeatureValue\u0012\u0010\n\u0006as_int\u0018\u0001 \u0001(\u0005H\u0000\u0012\u0013\n\tas_string\u0018\u0002 \u0001(\tH\u0000\u0012\u0012\n\bas_bytes\u0018\u0003 \u0001(\fH\u0000B\u0007\n\u0005value\"l\n\u0010RcFeatureKvTuple\u0012(\n\nfeature_id\u0018\u0001 \u0001(\u000e2\u0014.vehicle.RcFeatureId\u0012.\n\rfeature_value\u0018\u0002 \u0001(\u000b2\u0017.vehicle.RcFeatureValue\"?\n\u0007RcSetV2\u00124\n\u0011feature_kv_tuples\u0018\u0001 \u0003(\u000b2\u0019.vehicle.RcFeatureKvTuple\"\u00b0\u0001\n\u000bRcSetResult\u0012(\n\nfeature_id\u0018\u0001 \u0001(\u000e2\u0014.vehicle.RcFeatureId\u0012'\n\u0006except\u0018\u0002 \u0001(\u000b2\u0017.vehicle.RcFeatureValue\u0012&\n\u0005value\u0018\u0003 \u0001(\u000b2\u0017.vehicle.RcFeatureValue\u0012&\n\u0004code\u0018\u0004 \u0001(\u000e2\u0018.vehicle.RcSetResultCode*>\n\tRcVersion\u0012\u0016\n\u0012RC_DEFAULT_VERSION\u0010\u0000\u0012\u000e\n\nRC_LEGENCY\u0010\u0001\u0012\t\n\u0005RC_V2\u0010\u0002*\u0082\u0003\n\u000bRcFeatureId\u0012\u0016\n\u0012RC_FEATURE_INVALID\u0010\u0000\u0012\u001e\n\u001aRC_FEATURE_DRIVE_ENGINE_ON\u0010\u0001\u0012\u0018\n\u0014RC_FEATURE_ENGINE_ON\u0010\u0002\u0012\u0014\n\u0010RC_FEATURE_AC_ON\u0010\u0003\u0012!\n\u001dRC_FEATURE_UNLOCK_DRIVER_DOOR\u0010\u0004\u0012\u001e\n\u001aRC_FEATURE_UNLOCK_ALL_DOOR\u0010\u0005\u0012 \n\u001cRC_FEATURE_UNLOCK_TRUNK_DOOR\u0010\u0006\u0012\u001c\n\u0018RC_FEATURE_LOCK_ALL_DOOR\u0010\u0007\u0012\u0015\n\u0011RC_FEATURE_AC_OFF\u0010\b\u0012\u0019\n\u0015RC_FEATURE_ENGINE_OFF\u0010\t\u0012\u0019\n\u0015RC_FEATURE_FLASH_HONK\u0010\n\u0012\u0014\n\u0010RC_FEATURE_FLASH\u0010\u0016\u0012%\n!RC_FEATURE_HIGH_TEMP_DISINFECTION\u0010%*\u00de\u0005\n\u000fRcSetResultCode\u0012\u0015\n\u0011RC_FEATURE_SET_OK\u0010\u0000\u0012\u0019\n\u0015RC_FEATURE_SET_FAILED\u0010\u0001\u0012\u001b\n\u0017RC_FEATURE_SET_NOTFOUND\u0010\u0002\u0012\u001d\n\u0019RC_FEATURE_SET_NOTALLOWED\u0010\u0003\u0012\"\n\u001eRC_FEATURE_SET_NOT_IMPLEMENTED\u0010\u0004\u0012 \n\u001cRC_FEATURE_SET_MISS_IKEY_RSP\u0010\u0005\u0012 \n\u001cRC_FEATURE_SET_MISS_IKEY_REQ\u0010\u0006\u0012\u001b\n\u0017RC_FEATURE_SET_MISS_ENG\u0010\u0007\u0012#\n\u001fRC_FEATURE_SET_MISS_LOCK_STATUS\u0010\b\u0012\u001b\n\u0017RC_FEATURE_SET_MISS_AIR\u0010\t\u0012\u001e\n\u001aRC_FEATURE_SET_IKEY_FAILED\u0010\n\u0012 \n\u001cRC_FEATURE_SET_MISS_RESPONSE\u0010\u000b\u0012\"\n\u001eRC_FEATURE_SET_THEFT_PROOF_OFF\u0010\f\u0012\u001c\n\u0018RC_FEATURE_SET_IN_MOTION\u0010\r\u0012\u001e\n\u001aRC_FEATURE_SET_PET_MODE_ON\u0010\u000e\u0012\u001e\n\u001aRC_FEATURE_SET_SYSTEM_BUSY\u0010\u000f\u0012\u001d\n\u0019RC_FEATURE_SET_NOT_REMOTE\u0010\u0010\u0012\u001e\n\u001aRC_FEATURE_SET_BATTERY_LOW\u0010\u0011\u0012&\n\"RC_FEATURE_SET_HIGH_VOLTAGE_FAILED\u0010\u0012\u0012$\n RC_FEATURE_SET_IKEY_CHECK_FAILED\u0010\u0013\u0012 \n\u001cRC_FEATURE_SET_CHECK_TIMEOUT\u0010\u0014\u0012#\n\u001fRC_FEATURE_SET_NEW_CHECK_FAILED\u0010\u0015B\u0015\n\u0011com.byd.dlc.cloudP\u0001b\u0006proto3"};
        Descriptors.FileDescriptor fileDescriptorInternalBuildGeneratedFileFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[0]);
        descriptor = fileDescriptorInternalBuildGeneratedFileFrom;
        Descriptors.Descriptor descriptor2 = fileDescriptorInternalBuildGeneratedFileFrom.getMessageTypes().get(0);
        rcSetDescriptor = descriptor2;
        rcSetFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"Version", "Legency", "V2", "Request"});
        Descriptors.Descriptor descriptor3 = descriptor.getMessageTypes().get(1);
        rcSetResultsDescriptor = descriptor3;
        rcSetResultsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor3, new String[]{"Code", "Results"});
        Descriptors.Descriptor descriptor4 = descriptor.getMessageTypes().get(2);
        rcFeatureValueDescriptor = descriptor4;
        rcFeatureValueFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor4, new String[]{"AsInt", "AsString", "AsBytes", "Value"});
        Descriptors.Descriptor descriptor5 = descriptor.getMessageTypes().get(3);
        rcFeatureKvTupleDescriptor = descriptor5;
        rcFeatureKvTupleFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor5, new String[]{"FeatureId", "FeatureValue"});
        Descriptors.Descriptor descriptor6 = descriptor.getMessageTypes().get(4);
        rcSetV2Descriptor = descriptor6;
        rcSetV2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor6, new String[]{"FeatureKvTuples"});
        Descriptors.Descriptor descriptor7 = descriptor.getMessageTypes().get(5);
        rcSetResultDescriptor = descriptor7;
        rcSetResultFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor7, new String[]{"FeatureId", "Except", "Value", "Code"});
    }
}
