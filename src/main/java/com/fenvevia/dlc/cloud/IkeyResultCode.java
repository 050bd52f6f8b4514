/*
 * Protobuf enum of request outcome codes 0 to 3, plus UNRECOGNIZED for numbers that forNumber does
 * not map. forNumber and the descriptor lookups convert between wire numbers, constants and
 * descriptor values.
 */
package com.fenvevia.dlc.cloud;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

import app.cloud.IkeyProto;
import app.cloud.IkeyResultCodeMap;

public enum IkeyResultCode implements ProtocolMessageEnum {
    IKEY_REQ_OK(0),
    IKEY_REQ_VERIFY_FAILED(1),
    IKEY_REQ_TIMEOUT(2),
    IKEY_REQ_FAILED(3),
    /**
     * Placeholder with no wire number; getNumber and getValueDescriptor throw for it.
     */
    UNRECOGNIZED(-1);

    public static final int IKEY_REQ_FAILED_VALUE = 3;
    public static final int IKEY_REQ_OK_VALUE = 0;
    public static final int IKEY_REQ_TIMEOUT_VALUE = 2;
    public static final int IKEY_REQ_VERIFY_FAILED_VALUE = 1;
    /**
     * Cached so valueOf(EnumValueDescriptor) can index without copying the array on every call.
     */
    private static final IkeyResultCode[] VALUES = values();
    private static final Internal.EnumLiteMap<IkeyResultCode> internalValueMap = new IkeyResultCodeMap();
    private final int value;

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static IkeyResultCode valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for any other number, for example 7; IkeyResponse.getCode turns that into
     * UNRECOGNIZED.
     */
    public static IkeyResultCode forNumber(int value) {
        if (value == 0) {
            return IKEY_REQ_OK;
        }
        if (value == 1) {
            return IKEY_REQ_VERIFY_FAILED;
        }
        if (value != 2) {
            return value != 3 ? null : IKEY_REQ_FAILED;
        }
        return IKEY_REQ_TIMEOUT;
    }

    public static Internal.EnumLiteMap<IkeyResultCode> internalGetValueMap() {
        return internalValueMap;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this != UNRECOGNIZED) {
            // Relies on each constant's ordinal equalling its index in the descriptor, so the
            // declaration order must follow the proto definition.
            return getDescriptor().getValues().get(ordinal());
        }
        throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        return IkeyProto.descriptor.getEnumTypes().get(0);
    }

    public static IkeyResultCode valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() == getDescriptor()) {
            // A descriptor index of -1 maps to UNRECOGNIZED; any other index selects the constant
            // at that position.
            return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
        }
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }

    private IkeyResultCode(int value) {
        this.value = value;
    }
}
