/*
 * Holds the descriptor and reflective field accessor table for each of four message types, all
 * built once in the static initializer from an embedded serialized file descriptor. Builders such
 * as SceneLabsEventBuilder read their descriptor and table from these fields. The JVM runs the
 * static block on first access to the class, so every field is set before any builder can read it.
 */
package app.cloud;

public abstract class SceneLabsProto {
    public static final com.google.protobuf.Descriptors.Descriptor
            internal_static_vehicle_SceneLabsFeatureValue_descriptor;
    public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_vehicle_SceneLabsFeatureValue_fieldAccessorTable;
    public static final com.google.protobuf.Descriptors.Descriptor
            internal_static_vehicle_SceneLabsFeatureKvTuple_descriptor;
    public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_vehicle_SceneLabsFeatureKvTuple_fieldAccessorTable;
    public static final com.google.protobuf.Descriptors.Descriptor
            internal_static_vehicle_SceneLabsSelfLearning_descriptor;
    public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_vehicle_SceneLabsSelfLearning_fieldAccessorTable;
    public static final com.google.protobuf.Descriptors.Descriptor
            internal_static_vehicle_SceneLabsEvent_descriptor;
    public static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_vehicle_SceneLabsEvent_fieldAccessorTable;

    /**
     * The file descriptor from which each per-type descriptor below is taken by index.
     */
    public static final com.google.protobuf.Descriptors.FileDescriptor
            fileDescriptor;

    static {
        // The serialized file descriptor, split into concatenated string pieces and parsed as a
        // whole by the call below.
        String[] descriptorData = {
                "\n\027vehicle/SceneLabs.proto\022\007vehicle\"[\n\025Sc" +
                        "eneLabsFeatureValue\022\020\n\006as_int\030\001 \001(\005H\000\022\023\n\t" +
                        "as_string\030\002 \001(\tH\000\022\022\n\010as_bytes\030\003 \001(\014H\000B\007\n\005" +
                        "value\"f\n\027SceneLabsFeatureKvTuple\022\024\n\ffeat" +
                        "ure_name\030\001 \001(\t\0225\n\rfeature_value\030\002 \001(\0132\036." +
                        "vehicle.SceneLabsFeatureValue\"T\n\025SceneLa" +
                        "bsSelfLearning\022;\n\021feature_kv_tuples\030\001 \003(" +
                        "\0132 .vehicle.SceneLabsFeatureKvTuple\"k\n\016S" +
                        "ceneLabsEvent\022/\n\nevent_type\030\001 \001(\0162\033.vehi" +
                        "cle.SceneLabsEventType\022\026\n\016transaction_id" +
                        "\030\002 \001(\t\022\020\n\010scene_id\030\003 \001(\t*\233\001\n\022SceneLabsEv" +
                        "entType\022\026\n\022INVALID_SCENE_TYPE\020\000\022\r\n\tSCENE" +
                        "_NEW\020\001\022\022\n\016SCENE_MODIFIED\020\002\022\021\n\rSCENE_DELE" +
                        "TED\020\003\022\020\n\014SCENE_SORTED\020\004\022\021\n\rSCENE_ENABLED" +
                        "\020\005\022\022\n\016SCENE_DISABLED\020\006B\025\n\021com.byd.dlc.clo" +
                        "udP\001b\006proto3"
        };
        // The empty array means the file is built with no dependency files.
        fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                });
        // Message types are taken by position in declaration order, indexes 0 to 3, so reordering
        // them in the descriptor data would bind each table to a different type.
        internal_static_vehicle_SceneLabsFeatureValue_descriptor =
                fileDescriptor.getMessageTypes().get(0);
        // Each accessor table needs its descriptor, so the descriptor is assigned first; the name
        // array lines up by position with that type's fields and then any oneofs, as
        // FieldAccessorTable expects.
        internal_static_vehicle_SceneLabsFeatureValue_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_vehicle_SceneLabsFeatureValue_descriptor,
                new String[]{"AsInt", "AsString", "AsBytes", "Value",});
        internal_static_vehicle_SceneLabsFeatureKvTuple_descriptor =
                fileDescriptor.getMessageTypes().get(1);
        internal_static_vehicle_SceneLabsFeatureKvTuple_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_vehicle_SceneLabsFeatureKvTuple_descriptor,
                new String[]{"FeatureName", "FeatureValue",});
        internal_static_vehicle_SceneLabsSelfLearning_descriptor =
                fileDescriptor.getMessageTypes().get(2);
        internal_static_vehicle_SceneLabsSelfLearning_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_vehicle_SceneLabsSelfLearning_descriptor,
                new String[]{"FeatureKvTuples",});
        internal_static_vehicle_SceneLabsEvent_descriptor =
                fileDescriptor.getMessageTypes().get(3);
        // The SceneLabsEvent table lists three names, one for each field, and
        // SceneLabsEventBuilder binds it through ensureFieldAccessorsInitialized.
        internal_static_vehicle_SceneLabsEvent_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_vehicle_SceneLabsEvent_descriptor,
                new String[]{"EventType", "TransactionId", "SceneId",});
    }
}
