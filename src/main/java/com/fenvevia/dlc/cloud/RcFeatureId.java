package com.fenvevia.dlc.cloud;

import app.cloud.RcFeatureIdMap;
import app.cloud.RemoteControlProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Wire numbers are sparse (0 to 10, then 22 and 37), so numbers such as 11 or 23 have no constant.
 * UNRECOGNIZED stands in for any number not listed and has no wire number of its own.
 */
public enum RcFeatureId
        implements ProtocolMessageEnum {
    /**
     * <code>RC_FEATURE_INVALID = 0;</code>
     */
    RC_FEATURE_INVALID(0),
    /**
     * <code>RC_FEATURE_DRIVE_ENGINE_ON = 1;</code>
     */
    RC_FEATURE_DRIVE_ENGINE_ON(1),
    /**
     * <code>RC_FEATURE_ENGINE_ON = 2;</code>
     */
    RC_FEATURE_ENGINE_ON(2),
    /**
     * <code>RC_FEATURE_AC_ON = 3;</code>
     */
    RC_FEATURE_AC_ON(3),
    /**
     * <code>RC_FEATURE_UNLOCK_DRIVER_DOOR = 4;</code>
     */
    RC_FEATURE_UNLOCK_DRIVER_DOOR(4),
    /**
     * <code>RC_FEATURE_UNLOCK_ALL_DOOR = 5;</code>
     */
    RC_FEATURE_UNLOCK_ALL_DOOR(5),
    /**
     * <code>RC_FEATURE_UNLOCK_TRUNK_DOOR = 6;</code>
     */
    RC_FEATURE_UNLOCK_TRUNK_DOOR(6),
    /**
     * <code>RC_FEATURE_LOCK_ALL_DOOR = 7;</code>
     */
    RC_FEATURE_LOCK_ALL_DOOR(7),
    /**
     * <code>RC_FEATURE_AC_OFF = 8;</code>
     */
    RC_FEATURE_AC_OFF(8),
    /**
     * <code>RC_FEATURE_ENGINE_OFF = 9;</code>
     */
    RC_FEATURE_ENGINE_OFF(9),
    /**
     * <code>RC_FEATURE_FLASH_HONK = 10;</code>
     */
    RC_FEATURE_FLASH_HONK(10),
    /**
     * <pre>
     *闪灯启动
     * </pre>
     *
     * <code>RC_FEATURE_FLASH = 22;</code>
     */
    RC_FEATURE_FLASH(22),
    /**
     * <pre>
     *高温消杀
     * </pre>
     *
     * <code>RC_FEATURE_HIGH_TEMP_DISINFECTION = 37;</code>
     */
    RC_FEATURE_HIGH_TEMP_DISINFECTION(37),
    /**
     * getValueDescriptor looks values up by ordinal, so the declared order must match the order of
     * values in the descriptor. UNRECOGNIZED must stay last, outside that range.
     */
    UNRECOGNIZED(-1);

    /**
     * <pre>
     *无效指令码
     * </pre>
     *
     * <code>RC_FEATURE_INVALID = 0;</code>
     */
    public static final int RC_FEATURE_INVALID_VALUE = 0;
    /**
     * <code>RC_FEATURE_DRIVE_ENGINE_ON = 1;</code>
     */
    public static final int RC_FEATURE_DRIVE_ENGINE_ON_VALUE = 1;
    /**
     * <pre>
     *整车上电
     * </pre>
     *
     * <code>RC_FEATURE_ENGINE_ON = 2;</code>
     */
    public static final int RC_FEATURE_ENGINE_ON_VALUE = 2;
    /**
     * <pre>
     *空调打开
     * </pre>
     *
     * <code>RC_FEATURE_AC_ON = 3;</code>
     */
    public static final int RC_FEATURE_AC_ON_VALUE = 3;
    /**
     * <pre>
     *解锁司机侧车门
     * </pre>
     *
     * <code>RC_FEATURE_UNLOCK_DRIVER_DOOR = 4;</code>
     */
    public static final int RC_FEATURE_UNLOCK_DRIVER_DOOR_VALUE = 4;
    /**
     * <pre>
     *解锁所有车门
     * </pre>
     *
     * <code>RC_FEATURE_UNLOCK_ALL_DOOR = 5;</code>
     */
    public static final int RC_FEATURE_UNLOCK_ALL_DOOR_VALUE = 5;
    /**
     * <pre>
     *解锁后备箱
     * </pre>
     *
     * <code>RC_FEATURE_UNLOCK_TRUNK_DOOR = 6;</code>
     */
    public static final int RC_FEATURE_UNLOCK_TRUNK_DOOR_VALUE = 6;
    /**
     * <pre>
     *闭锁所有车门
     * </pre>
     *
     * <code>RC_FEATURE_LOCK_ALL_DOOR = 7;</code>
     */
    public static final int RC_FEATURE_LOCK_ALL_DOOR_VALUE = 7;
    /**
     * <pre>
     *空调关闭
     * </pre>
     *
     * <code>RC_FEATURE_AC_OFF = 8;</code>
     */
    public static final int RC_FEATURE_AC_OFF_VALUE = 8;
    /**
     * <pre>
     *熄火（整车下电）
     * </pre>
     *
     * <code>RC_FEATURE_ENGINE_OFF = 9;</code>
     */
    public static final int RC_FEATURE_ENGINE_OFF_VALUE = 9;
    /**
     * <code>RC_FEATURE_FLASH_HONK = 10;</code>
     */
    public static final int RC_FEATURE_FLASH_HONK_VALUE = 10;
    /**
     * <pre>
     *闪灯启动
     * </pre>
     *
     * <code>RC_FEATURE_FLASH = 22;</code>
     */
    public static final int RC_FEATURE_FLASH_VALUE = 22;
    /**
     * <pre>
     *高温消杀
     * </pre>
     *
     * <code>RC_FEATURE_HIGH_TEMP_DISINFECTION = 37;</code>
     */
    public static final int RC_FEATURE_HIGH_TEMP_DISINFECTION_VALUE = 37;

    /**
     * Handed out by internalGetValueMap.
     */
    private static final Internal.EnumLiteMap<RcFeatureId>
            internalValueMap =
            new RcFeatureIdMap();
    /**
     * Cached once because values() returns a new array on every call. valueOf(desc) indexes it by
     * descriptor index.
     */
    private static final RcFeatureId[] VALUES = values();
    private final int value;

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static RcFeatureId valueOf(int value) {
        // Same result as forNumber, including null for unlisted numbers.
        return forNumber(value);
    }

    RcFeatureId(int value) {
        this.value = value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static RcFeatureId forNumber(int value) {
        // Returns null, never UNRECOGNIZED, for any unlisted number, including -1.
        switch (value) {
            case 0:
                return RC_FEATURE_INVALID;
            case 1:
                return RC_FEATURE_DRIVE_ENGINE_ON;
            case 2:
                return RC_FEATURE_ENGINE_ON;
            case 3:
                return RC_FEATURE_AC_ON;
            case 4:
                return RC_FEATURE_UNLOCK_DRIVER_DOOR;
            case 5:
                return RC_FEATURE_UNLOCK_ALL_DOOR;
            case 6:
                return RC_FEATURE_UNLOCK_TRUNK_DOOR;
            case 7:
                return RC_FEATURE_LOCK_ALL_DOOR;
            case 8:
                return RC_FEATURE_AC_OFF;
            case 9:
                return RC_FEATURE_ENGINE_OFF;
            case 10:
                return RC_FEATURE_FLASH_HONK;
            case 22:
                return RC_FEATURE_FLASH;
            case 37:
                return RC_FEATURE_HIGH_TEMP_DISINFECTION;
            default:
                return null;
        }
    }

    /**
     * @return The enum numeric value on the wire for this object.
     */
    public final int getNumber() {
        // The -1 held by UNRECOGNIZED is not a real wire value, so it is refused here rather than
        // written out.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static Internal.EnumLiteMap<RcFeatureId> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * @return The descriptor for this enum type.
     */
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // Relies on this enum being the second enum type (index 1) declared in the
        // RemoteControlProto file descriptor.
        return RemoteControlProto.descriptor.getEnumTypes().get(1);
    }

    /**
     * @return The descriptor for this enum value.
     */
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // Ordinal as descriptor index; for example, RC_FEATURE_FLASH has ordinal 11, not its wire
        // number 22.
        return getDescriptor().getValues().get(ordinal());
    }

    /**
     * @return The enum associated with the given value descriptor.
     */
    public static RcFeatureId valueOf(
            Descriptors.EnumValueDescriptor desc) {
        // Identity comparison: only a descriptor from this exact enum type is accepted.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        // The index must be below the number of declared constants, or this throws
        // ArrayIndexOutOfBoundsException.
        return VALUES[desc.getIndex()];
    }

}
