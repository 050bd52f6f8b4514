/*
 * Maps the storage box's password status between wire numbers and constants: INVALID 0, NOT_SET 1,
 * ALREADY_SET 2. forNumber and the deprecated valueOf(int) look a number up, and
 * valueOf(descriptor) looks a descriptor up. getNumber and getValueDescriptor go the other way and
 * throw for UNRECOGNIZED, which has neither a number nor a descriptor.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.StorageBoxDescriptors;
import app.cloud.StorageBoxPasswdStatusEnumMap;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Whether the storage box has a password. UNRECOGNIZED stands for numbers this enum does not list and has no number of its
 * own.
 */
public enum StorageBoxPasswdStatus implements ProtocolMessageEnum {
    INVALID(0),
    NOT_SET(1),
    ALREADY_SET(2),
    UNRECOGNIZED(-1);

    public static final int INVALID_VALUE = 0;
    public static final int NOT_SET_VALUE = 1;
    public static final int ALREADY_SET_VALUE = 2;
    private static final Internal.EnumLiteMap<StorageBoxPasswdStatus> internalValueMap =
            new StorageBoxPasswdStatusEnumMap();
    /**
     * values() returns a new array on each call, so it is copied once here. valueOf(descriptor)
     * indexes it by descriptor index, which works because the constants are declared in wire
     * order.
     */
    private static final StorageBoxPasswdStatus[] VALUES = values();
    private final int value;

    private StorageBoxPasswdStatus(int value) {
        this.value = value;
    }

    /**
     * Unknown numbers give null, not UNRECOGNIZED, so callers must handle null.
     */
    public static StorageBoxPasswdStatus forNumber(int value) {
        // Example: 2 gives ALREADY_SET, while 3 or -1 gives null.
        switch (value) {
            case 0:
                return INVALID;
            case 1:
                return NOT_SET;
            case 2:
                return ALREADY_SET;
            default:
                return null;
        }
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        return StorageBoxDescriptors.descriptor.getEnumTypes().get(0);
    }

    public static Internal.EnumLiteMap<StorageBoxPasswdStatus> internalGetValueMap() {
        return internalValueMap;
    }

    @Deprecated
    public static StorageBoxPasswdStatus valueOf(int value) {
        return forNumber(value);
    }

    public static StorageBoxPasswdStatus valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() == getDescriptor()) {
            // A descriptor index of -1 stands for a number outside this enum and maps to
            // UNRECOGNIZED; any other index picks the constant at that position.
            return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
        } else {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public final int getNumber() {
        // UNRECOGNIZED's -1 is only a placeholder, so it is never returned as a wire number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this != UNRECOGNIZED) {
            // Uses the ordinal as the descriptor index, for example NOT_SET has ordinal 1 and gets
            // the second value descriptor.
            return getDescriptor().getValues().get(ordinal());
        }
        throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }
}
