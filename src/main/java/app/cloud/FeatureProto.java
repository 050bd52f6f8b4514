package app.cloud;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public abstract class FeatureProto {
    public static final Descriptors.Descriptor featureGetDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable featureGetFieldAccessorTable;
    public static final Descriptors.Descriptor featureGetResultsDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable featureGetResultsFieldAccessorTable;
    public static final Descriptors.Descriptor featureKvTupleDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable featureKvTupleFieldAccessorTable;
    public static final Descriptors.Descriptor featureSetDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable featureSetFieldAccessorTable;
    public static final Descriptors.Descriptor featureSetResultDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable featureSetResultFieldAccessorTable;
    public static final Descriptors.Descriptor featureSetResultsDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable featureSetResultsFieldAccessorTable;
    public static final Descriptors.Descriptor featureValueDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable featureValueFieldAccessorTable;
    public static final Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] strArr = {"\n\u0015vehicle/Feature.proto\u0012\u0007vehicle\"R\n\fFeatureValue\u0012\u0010\n\u0006as_int\u0018\u0001 \u0001(\u0005H\u0000\u0012\u0013\n\tas_string\u0018\u0002 \u0001(\tH\u0000\u0012\u0012\n\bas_bytes\u0018\u0003 \u0001(\fH\u0000B\u0007\n\u0005value\"T\n\u000eFeatureKvTuple\u0012\u0014\n\ffeature_name\u0018\u0001 \u0001(\t\u0012,\n\rfeature_value\u0018\u0002 \u0001(\u000b2\u0015.vehicle.FeatureValue\"@\n\nFeatureSet\u00122\n\u0011feature_kv_tuples\u0018\u0001 \u0003(\u000b2\u0017.vehicle.FeatureKvTuple\"#\n\nFeatureGet\u0012\u0015\n\rfeature_names\u0018\u0001 \u0003(\t\"\u00c1\u0001\n\u0010FeatureSetResult\u0012\u0014\n\ffeature_name\u0018\u0001 \u0001(\t\u00124\n\u0015desired_feature_value\u0018\u0002 \u0001(\u000b2\u0015.vehicle.FeatureValue\u00124\n\u0015current_feature_value\u0018\u0003 \u0001(\u000b2\u0015.vehicle.FeatureValue\u0012+\n\u0004code\u0018\u0004 \u0001(\u000e2\u001d.vehicle.FeatureSetResultCode\"?\n\u0011FeatureSetResults\u0012*\n\u0007results\u0018\u0001 \u0003(\u000b2\u0019.vehicle.FeatureSetResult\"G\n\u0011FeatureGetResults\u00122\n\u0011feature_kv_tuples\u0018\u0001 \u0003(\u000b2\u0017.vehicle.FeatureKvTuple*\u00b1\u0002\n\u0014FeatureSetResultCode\u0012\u0012\n\u000eFEATURE_SET_OK\u0010\u0000\u0012\u0016\n\u0012FEATURE_SET_FAILED\u0010\u0001\u0012\u0018\n\u0014FEATURE_SET_NOTFOUND\u0010\u0002\u0012\u001a\n\u0016FEATURE_SET_NOTALLOWED\u0010\u0003\u0012\u0017\n\u0013FEATURE_SET_DRIVING\u0010\u0004\u0012\u0014\n\u0010FEATURE_SET_BUSY\u0010\u0005\u0012\u001d\n\u0019FEATURE_SET_VERIFY_FAILED\u0010\u0006\u0012\u001f\n\u001bFEATURE_SET_DRONE_LOW_POWER\u0010\u0007\u0012\u001e\n\u001aFEATURE_SET_DRONE_FAR_AWAY\u0010\b\u0012(\n$FEATURE_SET_DRONE_HANDLE_UNCONNECTED\u0010\tB\u0015\n\u0011com.byd.dlc.cloudP\u0001b\u0006proto3"};
        Descriptors.FileDescriptor internalBuildGeneratedFileFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[0]);
        fileDescriptor = internalBuildGeneratedFileFrom;
        Descriptors.Descriptor descriptor = internalBuildGeneratedFileFrom.getMessageTypes().get(0);
        featureValueDescriptor = descriptor;
        featureValueFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"AsInt", "AsString", "AsBytes", "Value"});
        Descriptors.Descriptor descriptor2 = fileDescriptor.getMessageTypes().get(1);
        featureKvTupleDescriptor = descriptor2;
        featureKvTupleFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"FeatureName", "FeatureValue"});
        Descriptors.Descriptor descriptor3 = fileDescriptor.getMessageTypes().get(2);
        featureSetDescriptor = descriptor3;
        featureSetFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor3, new String[]{"FeatureKvTuples"});
        Descriptors.Descriptor descriptor4 = fileDescriptor.getMessageTypes().get(3);
        featureGetDescriptor = descriptor4;
        featureGetFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor4, new String[]{"FeatureNames"});
        Descriptors.Descriptor descriptor5 = fileDescriptor.getMessageTypes().get(4);
        featureSetResultDescriptor = descriptor5;
        featureSetResultFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor5, new String[]{"FeatureName", "DesiredFeatureValue", "CurrentFeatureValue", "Code"});
        Descriptors.Descriptor descriptor6 = fileDescriptor.getMessageTypes().get(5);
        featureSetResultsDescriptor = descriptor6;
        featureSetResultsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor6, new String[]{"Results"});
        Descriptors.Descriptor descriptor7 = fileDescriptor.getMessageTypes().get(6);
        featureGetResultsDescriptor = descriptor7;
        featureGetResultsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor7, new String[]{"FeatureKvTuples"});
    }
}
