/*
 * Maps the scene event kinds 0 to 6 to enum constants and back, and links each constant to its
 * entry in the first enum type of SceneLabsProto's file descriptor. SceneLabsEvent stores the raw
 * number and calls valueOf(int), which passes to forNumber, and then turns a null result into
 * UNRECOGNIZED. SceneLabsEvent's writeTo and getSerializedSize use INVALID_SCENE_TYPE's number 0
 * as the value to leave off the wire. valueOf(descriptor) and getValueDescriptor both depend on
 * the constants' declaration order matching the descriptor's value order.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.SceneLabsProto;
import app.cloud.SceneLabsEventTypeMap;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * What happened to a scene in a SceneLabsEvent. UNRECOGNIZED stands for numbers this enum does not list and has no number of its
 * own.
 */
public enum SceneLabsEventType implements ProtocolMessageEnum {
    INVALID_SCENE_TYPE(0),
    SCENE_NEW(1),
    SCENE_MODIFIED(2),
    SCENE_DELETED(3),
    SCENE_SORTED(4),
    SCENE_ENABLED(5),
    SCENE_DISABLED(6),
    UNRECOGNIZED(-1);

    public static final int INVALID_SCENE_TYPE_VALUE = 0;
    public static final int SCENE_NEW_VALUE = 1;
    public static final int SCENE_MODIFIED_VALUE = 2;
    public static final int SCENE_DELETED_VALUE = 3;
    public static final int SCENE_SORTED_VALUE = 4;
    public static final int SCENE_ENABLED_VALUE = 5;
    public static final int SCENE_DISABLED_VALUE = 6;
    private static final Internal.EnumLiteMap<SceneLabsEventType> internalValueMap =
            new SceneLabsEventTypeMap();
    /**
     * Indexed by descriptor index in valueOf, so index 3 gives SCENE_DELETED. UNRECOGNIZED is
     * last, outside every descriptor index.
     */
    private static final SceneLabsEventType[] VALUES = values();
    private final int value;

    private SceneLabsEventType(int value) {
        this.value = value;
    }

    /**
     * Unknown numbers give null, not UNRECOGNIZED, so callers must handle null.
     */
    public static SceneLabsEventType forNumber(int value) {
        switch (value) {
            case 0:
                return INVALID_SCENE_TYPE;
            case 1:
                return SCENE_NEW;
            case 2:
                return SCENE_MODIFIED;
            case 3:
                return SCENE_DELETED;
            case 4:
                return SCENE_SORTED;
            case 5:
                return SCENE_ENABLED;
            case 6:
                return SCENE_DISABLED;
            default:
                return null;
        }
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // Position 0 is the first enum type declared in the file descriptor, so changing the order
        // of enums there changes the result.
        return SceneLabsProto.fileDescriptor.getEnumTypes().get(0);
    }

    public static Internal.EnumLiteMap<SceneLabsEventType> internalGetValueMap() {
        return internalValueMap;
    }

    @Deprecated
    public static SceneLabsEventType valueOf(int value) {
        return forNumber(value);
    }

    public static SceneLabsEventType valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() == getDescriptor()) {
            // Index -1 stands for a value the descriptor does not list, and maps to UNRECOGNIZED
            // rather than to an array slot.
            return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
        } else {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this != UNRECOGNIZED) {
            // ordinal() doubles as the descriptor index, so a constant inserted out of descriptor
            // order would point at the wrong value.
            return getDescriptor().getValues().get(ordinal());
        }
        throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }
}
