/*
 * Maps the envelope version numbers 0, 1 and 2 to enum constants and back, and links each constant
 * to its entry in an enum descriptor held by MessageDescriptors. forNumber is the one place that
 * turns a wire number into a constant, and valueOf(int) passes straight through to it.
 * valueOf(descriptor) and getValueDescriptor instead depend on the constants' declaration order
 * matching the descriptor's value order. UNRECOGNIZED has neither a number nor a descriptor entry,
 * so getNumber and getValueDescriptor throw for it.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.MessageDescriptors;
import app.cloud.MessageVersionMap;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Version of the message envelope. UNRECOGNIZED stands for numbers this enum does not list and has no number of its
 * own.
 */
public enum MessageVersion implements ProtocolMessageEnum {
    DEFAULT_VERSION(0),
    V1(1),
    V2(2),
    UNRECOGNIZED(-1);

    public static final int DEFAULT_VERSION_VALUE = 0;
    public static final int V1_VALUE = 1;
    public static final int V2_VALUE = 2;
    private static final Internal.EnumLiteMap<MessageVersion> internalValueMap =
            new MessageVersionMap();
    /**
     * Cached result of values(), indexed by descriptor index in valueOf. UNRECOGNIZED sits last,
     * past every index the descriptor can hand out.
     */
    private static final MessageVersion[] VALUES = values();
    private final int value;

    private MessageVersion(int value) {
        this.value = value;
    }

    /**
     * Unknown numbers give null, not UNRECOGNIZED, so callers must handle null.
     */
    public static MessageVersion forNumber(int value) {
        switch (value) {
            case 0:
                return DEFAULT_VERSION;
            case 1:
                return V1;
            case 2:
                return V2;
            default:
                return null;
        }
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // Takes the enum type at position 1 in that descriptor, so reordering the enums declared
        // there changes which type this returns.
        return MessageDescriptors.descriptor.getEnumTypes().get(1);
    }

    public static Internal.EnumLiteMap<MessageVersion> internalGetValueMap() {
        return internalValueMap;
    }

    @Deprecated
    public static MessageVersion valueOf(int value) {
        return forNumber(value);
    }

    public static MessageVersion valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() == getDescriptor()) {
            // Index -1 marks a value the descriptor does not list. Any other index picks by
            // declaration order, so index 2 gives V2.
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
            // ordinal() is used as the descriptor index, so this lookup stays correct only while
            // the constants keep the descriptor's order.
            return getDescriptor().getValues().get(ordinal());
        }
        throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }
}
