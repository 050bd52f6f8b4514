/*
 * Encryption mode enum that maps each constant to its wire number and to the matching value in the
 * protobuf descriptor. forNumber and valueOf(int) go from number to constant, getNumber and
 * getValueDescriptor go back, and UNRECOGNIZED represents a value with no matching constant.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.EncryptionTypeMap;
import app.cloud.MessageDescriptors;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum EncryptionType implements ProtocolMessageEnum {
    INVALID_ENCRYPTION_TYPE(0),
    NONE(1),
    AES(2),
    UNRECOGNIZED(-1);

    public static final int AES_VALUE = 2;
    public static final int INVALID_ENCRYPTION_TYPE_VALUE = 0;
    public static final int NONE_VALUE = 1;
    private static final Internal.EnumLiteMap<EncryptionType> internalValueMap =
            new EncryptionTypeMap();
    private static final EncryptionType[] VALUES = values();
    private final int value;

    private EncryptionType(int index) {
        this.value = index;
    }

    /**
     * Numbers other than 0, 1 and 2 give null, not UNRECOGNIZED; for example, forNumber(3) returns
     * null.
     */
    public static EncryptionType forNumber(int value) {
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    return null;
                }
                return AES;
            }
            return NONE;
        }
        return INVALID_ENCRYPTION_TYPE;
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        return MessageDescriptors.descriptor.getEnumTypes().get(0);
    }

    public static Internal.EnumLiteMap<EncryptionType> internalGetValueMap() {
        return internalValueMap;
    }

    @Deprecated
    public static EncryptionType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Index -1 maps to UNRECOGNIZED; any other index picks that position in VALUES, so declaration
     * order must match the descriptor's order. A descriptor from another enum throws.
     */
    public static EncryptionType valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() == getDescriptor()) {
            return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
        } else {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    /**
     * UNRECOGNIZED's stored -1 is never returned; asking for it throws instead.
     */
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Looks the value up by ordinal, relying on the three known constants being declared in the
     * descriptor's order.
     */
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this != UNRECOGNIZED) {
            return getDescriptor().getValues().get(ordinal());
        }
        throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }
}
