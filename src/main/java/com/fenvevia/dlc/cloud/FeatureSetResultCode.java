/*
 * Lists the result codes a FeatureSetResult can carry, each tied to its wire number, plus
 * UNRECOGNIZED for numbers without a constant. Lookup by number goes through forNumber, and lookup
 * by descriptor goes through valueOf and getValueDescriptor, which assume the constants are
 * declared in the same order as the values in FeatureProto's descriptor.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.FeatureProto;
import app.cloud.FeatureSetResultCodeMap;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum FeatureSetResultCode implements ProtocolMessageEnum {

  FEATURE_SET_OK(0),
  FEATURE_SET_FAILED(1),
  FEATURE_SET_NOTFOUND(2),
  FEATURE_SET_NOTALLOWED(3),
  FEATURE_SET_DRIVING(4),
  FEATURE_SET_BUSY(5),
  FEATURE_SET_VERIFY_FAILED(6),
  FEATURE_SET_DRONE_LOW_POWER(7),
  FEATURE_SET_DRONE_FAR_AWAY(8),
  FEATURE_SET_DRONE_HANDLE_UNCONNECTED(9),
  /**
   * Stands for any number without a constant; it has no descriptor, and getNumber refuses it.
   */
  UNRECOGNIZED(-1);

  public static final int FEATURE_SET_BUSY_VALUE = 5;
  public static final int FEATURE_SET_DRIVING_VALUE = 4;
  public static final int FEATURE_SET_DRONE_FAR_AWAY_VALUE = 8;
  public static final int FEATURE_SET_DRONE_HANDLE_UNCONNECTED_VALUE = 9;
  public static final int FEATURE_SET_DRONE_LOW_POWER_VALUE = 7;
  public static final int FEATURE_SET_FAILED_VALUE = 1;
  public static final int FEATURE_SET_NOTALLOWED_VALUE = 3;
  public static final int FEATURE_SET_NOTFOUND_VALUE = 2;
  public static final int FEATURE_SET_OK_VALUE = 0;
  public static final int FEATURE_SET_VERIFY_FAILED_VALUE = 6;
  private static final Internal.EnumLiteMap<FeatureSetResultCode> internalValueMap = new FeatureSetResultCodeMap();
  /**
   * Cached once because values() returns a new array on each call; valueOf indexes it by
   * descriptor position.
   */
  private static final FeatureSetResultCode[] VALUES = values();
  private final int value;

  private FeatureSetResultCode(int value) {
    this.value = value;
  }

  /**
   * Returns null, not UNRECOGNIZED, for any number outside 0 to 9, including -1;
   * FeatureSetResult.getCode replaces that null with UNRECOGNIZED itself.
   */
  public static FeatureSetResultCode forNumber(int value) {
    switch (value) {
      case 0:
        return FEATURE_SET_OK;
      case 1:
        return FEATURE_SET_FAILED;
      case 2:
        return FEATURE_SET_NOTFOUND;
      case 3:
        return FEATURE_SET_NOTALLOWED;
      case 4:
        return FEATURE_SET_DRIVING;
      case 5:
        return FEATURE_SET_BUSY;
      case 6:
        return FEATURE_SET_VERIFY_FAILED;
      case 7:
        return FEATURE_SET_DRONE_LOW_POWER;
      case 8:
        return FEATURE_SET_DRONE_FAR_AWAY;
      case 9:
        return FEATURE_SET_DRONE_HANDLE_UNCONNECTED;
      default:
        return null;
    }
  }

  public static final Descriptors.EnumDescriptor getDescriptor() {
    // Takes the first enum type declared in FeatureProto's file descriptor.
    return FeatureProto.fileDescriptor.getEnumTypes()
        .get(0);
  }

  public static Internal.EnumLiteMap<FeatureSetResultCode> internalGetValueMap() {
    return internalValueMap;
  }

  @Deprecated
  public static FeatureSetResultCode valueOf(int value) {
    return forNumber(value);
  }

  public static FeatureSetResultCode valueOf(Descriptors.EnumValueDescriptor desc) {
    // Rejects descriptors from other enum types; index -1 maps to UNRECOGNIZED, and any other
    // index picks the constant at that position, so index 2 gives FEATURE_SET_NOTFOUND.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
    }
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  @Override
  public final Descriptors.EnumDescriptor getDescriptorForType() {
    return getDescriptor();
  }

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  @Override
  public final Descriptors.EnumValueDescriptor getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // Uses the constant's declaration position as the descriptor index, so the declaration order
    // has to match the descriptor.
    return getDescriptor().getValues()
        .get(ordinal());
  }
}
