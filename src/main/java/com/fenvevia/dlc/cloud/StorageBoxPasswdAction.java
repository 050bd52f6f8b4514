/*
 * Lists three password actions, SET, RESET and CLEAR, with wire numbers 0, 1 and 2, plus
 * UNRECOGNIZED for any other number read from input. forNumber turns numbers into constants.
 * Constants map to entries of the enum descriptor at index 1 of StorageBoxDescriptors by
 * declaration order, and valueOf maps those entries back.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.StorageBoxDescriptors;
import app.cloud.StorageBoxPasswdActionMap;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum StorageBoxPasswdAction implements ProtocolMessageEnum {
    SET(0),
    RESET(1),
    CLEAR(2),
    /**
     * -1 is only a marker: getNumber and getValueDescriptor throw when called on this constant.
     */
    UNRECOGNIZED(-1);

    private static final Internal.EnumLiteMap<StorageBoxPasswdAction> internalValueMap;
    private static final StorageBoxPasswdAction[] VALUES;
    public static final int CLEAR_VALUE = 2;
    public static final int RESET_VALUE = 1;
    public static final int SET_VALUE = 0;

    static {
        internalValueMap = new StorageBoxPasswdActionMap();
        VALUES = values();
    }

    private final int value;

    private StorageBoxPasswdAction(int value) {
        this.value = value;
    }

    @Deprecated
    public static StorageBoxPasswdAction valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for any number other than 0, 1 and 2, including -1; UNRECOGNIZED is never
     * returned here.
     */
    public static StorageBoxPasswdAction forNumber(int value) {
        switch (value) {
            case 0:
                return SET;
            case 1:
                return RESET;
            case 2:
                return CLEAR;
            default:
                return null;
        }
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        return (Descriptors.EnumDescriptor) StorageBoxDescriptors.descriptor.getEnumTypes().get(1);
    }

    public static Internal.EnumLiteMap<StorageBoxPasswdAction> internalGetValueMap() {
        return internalValueMap;
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else {
            return this.value;
        }
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
        } else {
            // Uses the ordinal as an index into the descriptor's values, so SET, RESET and CLEAR
            // must stay declared in the descriptor's order. UNRECOGNIZED is rejected above before
            // it could index past them.
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
        }
    }

    public static StorageBoxPasswdAction valueOf(final Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        } else {
            // An index of -1 gives UNRECOGNIZED; any other index selects from VALUES by ordinal,
            // so index 2 gives CLEAR.
            return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
        }
    }
}
