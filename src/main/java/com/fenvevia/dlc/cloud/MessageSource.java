package com.fenvevia.dlc.cloud;

import app.cloud.MessageDescriptors;
import app.cloud.MessageSourceMap;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Each constant's argument is its number on the wire. UNRECOGNIZED (-1) stands for a received
 * number with no constant here. It has no wire number of its own.
 */
public enum MessageSource
    implements ProtocolMessageEnum {
  /**
   * <code>INVALID_SOURCE = 0;</code>
   */
  INVALID_SOURCE(0),
  /**
   * <code>FROM_ANDROID_APP = 1;</code>
   */
  FROM_ANDROID_APP(1),
  /**
   * <code>FROM_IOS_APP = 2;</code>
   */
  FROM_IOS_APP(2),
  /**
   * <code>FROM_TSP = 3;</code>
   */
  FROM_TSP(3),
  /**
   * <code>FROM_VEHICLE_PAD_APP = 4;</code>
   */
  FROM_VEHICLE_PAD_APP(4),
  /**
   * <code>FROM_VEHICLE_NATIVE_APP = 5;</code>
   */
  FROM_VEHICLE_NATIVE_APP(5),
  /**
   * <code>FROM_HARMONY_APP = 6;</code>
   */
  FROM_HARMONY_APP(6),
  /**
   * <code>FROM_VEHICLE_EDGE_SERVICE = 7;</code>
   */
  FROM_VEHICLE_EDGE_SERVICE(7),
  /**
   * <code>FROM_VEHICLE_IOT_GATEWAY = 8;</code>
   */
  FROM_VEHICLE_IOT_GATEWAY(8),
  /**
   * <pre>
   * Watch APP From
   * </pre>
   *
   * <code>FROM_WATCH_ANDROID_APP = 9;</code>
   */
  FROM_WATCH_ANDROID_APP(9),
  /**
   * <code>FROM_WATCH_IOS_APP = 10;</code>
   */
  FROM_WATCH_IOS_APP(10),
  /**
   * <code>FROM_WATCH_HARMONY_APP = 11;</code>
   */
  FROM_WATCH_HARMONY_APP(11),
  /**
   * Must stay last. getValueDescriptor and valueOf(EnumValueDescriptor) index by position, so the
   * order of the constants above must match the order of values in the descriptor.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>INVALID_SOURCE = 0;</code>
   */
  public static final int INVALID_SOURCE_VALUE = 0;
  /**
   * <code>FROM_ANDROID_APP = 1;</code>
   */
  public static final int FROM_ANDROID_APP_VALUE = 1;
  /**
   * <code>FROM_IOS_APP = 2;</code>
   */
  public static final int FROM_IOS_APP_VALUE = 2;
  /**
   * <code>FROM_TSP = 3;</code>
   */
  public static final int FROM_TSP_VALUE = 3;
  /**
   * <code>FROM_VEHICLE_PAD_APP = 4;</code>
   */
  public static final int FROM_VEHICLE_PAD_APP_VALUE = 4;
  /**
   * <code>FROM_VEHICLE_NATIVE_APP = 5;</code>
   */
  public static final int FROM_VEHICLE_NATIVE_APP_VALUE = 5;
  /**
   * <code>FROM_HARMONY_APP = 6;</code>
   */
  public static final int FROM_HARMONY_APP_VALUE = 6;
  /**
   * <code>FROM_VEHICLE_EDGE_SERVICE = 7;</code>
   */
  public static final int FROM_VEHICLE_EDGE_SERVICE_VALUE = 7;
  /**
   * <code>FROM_VEHICLE_IOT_GATEWAY = 8;</code>
   */
  public static final int FROM_VEHICLE_IOT_GATEWAY_VALUE = 8;
  /**
   * <pre>
   * Watch APP From
   * </pre>
   *
   * <code>FROM_WATCH_ANDROID_APP = 9;</code>
   */
  public static final int FROM_WATCH_ANDROID_APP_VALUE = 9;
  /**
   * <code>FROM_WATCH_IOS_APP = 10;</code>
   */
  public static final int FROM_WATCH_IOS_APP_VALUE = 10;
  /**
   * <code>FROM_WATCH_HARMONY_APP = 11;</code>
   */
  public static final int FROM_WATCH_HARMONY_APP_VALUE = 11;


  /**
   * UNRECOGNIZED throws because -1 is not a real wire number.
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
  public static MessageSource valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static MessageSource forNumber(int value) {
    // Returns null for any number not listed, for example 12 or -1. Callers map null to
    // UNRECOGNIZED.
    switch (value) {
      case 0: return INVALID_SOURCE;
      case 1: return FROM_ANDROID_APP;
      case 2: return FROM_IOS_APP;
      case 3: return FROM_TSP;
      case 4: return FROM_VEHICLE_PAD_APP;
      case 5: return FROM_VEHICLE_NATIVE_APP;
      case 6: return FROM_HARMONY_APP;
      case 7: return FROM_VEHICLE_EDGE_SERVICE;
      case 8: return FROM_VEHICLE_IOT_GATEWAY;
      case 9: return FROM_WATCH_ANDROID_APP;
      case 10: return FROM_WATCH_IOS_APP;
      case 11: return FROM_WATCH_HARMONY_APP;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<MessageSource>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      MessageSource> internalValueMap =
        new MessageSourceMap();

  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // ordinal() lines up with the descriptor's value list only while declaration order matches it.
    return getDescriptor().getValues().get(ordinal());
  }
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final Descriptors.EnumDescriptor
      getDescriptor() {
    // Index 3 is this enum's position among the enums of the message file. Adding an enum before
    // it in that file shifts the index.
    return MessageDescriptors.descriptor.getEnumTypes().get(3);
  }

  /**
   * Kept once, because values() returns a fresh array on every call.
   */
  private static final MessageSource[] VALUES = values();

  public static MessageSource valueOf(
      Descriptors.EnumValueDescriptor desc) {
    // Identity comparison: a descriptor from any other enum type is rejected.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // A descriptor at index -1 stands for a number with no declared value. Returning UNRECOGNIZED
    // avoids indexing VALUES at -1.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private MessageSource(int value) {
    this.value = value;
  }
}
