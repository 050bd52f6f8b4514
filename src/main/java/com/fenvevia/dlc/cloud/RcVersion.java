package com.fenvevia.dlc.cloud;

import app.cloud.RcVersionLiteMap;
import app.cloud.RemoteControlProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Wire enum for the remote-control version. UNRECOGNIZED (-1) stands for numbers this enum does
 * not list and has no wire number of its own.
 */
public enum RcVersion implements ProtocolMessageEnum {
  RC_DEFAULT_VERSION(0),
  RC_LEGENCY(1),
  RC_V2(2),
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>RC_DEFAULT_VERSION = 0;</code>
   */
  public static final int RC_DEFAULT_VERSION_VALUE = 0;
  /**
   * <code>RC_LEGENCY = 1;</code>
   */
  public static final int RC_LEGENCY_VALUE = 1;
  /**
   * <code>RC_V2 = 2;</code>
   */
  public static final int RC_V2_VALUE = 2;


  /**
   * UNRECOGNIZED throws here instead of returning -1.
   */
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static RcVersion valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static RcVersion forNumber(int value) {
    // Numbers not listed give null, not UNRECOGNIZED. For example, forNumber(3) returns null.
    switch (value) {
      case 0: return RC_DEFAULT_VERSION;
      case 1: return RC_LEGENCY;
      case 2: return RC_V2;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<RcVersion>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      RcVersion> internalValueMap =
        new RcVersionLiteMap();
  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // Relies on declaration order matching the descriptor's value order. For example, RC_V2 has
    // ordinal 2 and maps to the third descriptor value.
    return getDescriptor().getValues().get(ordinal());
  }
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final Descriptors.EnumDescriptor
      getDescriptor() {
    return RemoteControlProto.descriptor.getEnumTypes().get(0);
  }

  private static final RcVersion[] VALUES = values();

  public static RcVersion valueOf(
      Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 means the number is not among the declared values.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private RcVersion(int value) {
    this.value = value;
  }

}
