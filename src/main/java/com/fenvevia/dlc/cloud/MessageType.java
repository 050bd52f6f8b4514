package com.fenvevia.dlc.cloud;

import app.cloud.MessageDescriptors;
import app.cloud.MessageTypeMap;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * <pre>
 * 消息类别
 * </pre>
 */
public enum MessageType
    implements ProtocolMessageEnum {
  /**
   * <code>INVALID_TYPE = 0;</code>
   */
  INVALID_TYPE(0),
  /**
   * <code>NOTIFY_MQTT_CONNECTED = 1;</code>
   */
  NOTIFY_MQTT_CONNECTED(1),
  /**
   * <code>NOTIFY_MQTT_DISCONNECTED = 2;</code>
   */
  NOTIFY_MQTT_DISCONNECTED(2),
  /**
   * <code>NOTIFY_MQTT_READY = 3;</code>
   */
  NOTIFY_MQTT_READY(3),
  /**
   * <code>SET_FEATURE = 4;</code>
   */
  SET_FEATURE(4),
  /**
   * <code>GET_FEATURE = 5;</code>
   */
  GET_FEATURE(5),
  /**
   * <code>NOTIFY_FEATURE_GET_RESULTS = 6;</code>
   */
  NOTIFY_FEATURE_GET_RESULTS(6),
  /**
   * <code>NOTIFY_FEATURE_SET_RESULTS = 7;</code>
   */
  NOTIFY_FEATURE_SET_RESULTS(7),
  /**
   * <code>NOTIFY_FEATURE_SELF_LEARNING = 8;</code>
   */
  NOTIFY_FEATURE_SELF_LEARNING(8),
  /**
   * <code>NOTIFY_SCENELABS_SELFLEARNING = 9;</code>
   */
  NOTIFY_SCENELABS_SELFLEARNING(9),
  /**
   * <code>NOTIFY_SCENELABS_EVENT = 10;</code>
   */
  NOTIFY_SCENELABS_EVENT(10),
  /**
   * <code>NOTIFY_ENERGY_RANKING = 11;</code>
   */
  NOTIFY_ENERGY_RANKING(11),
  /**
   * <code>RC_SET_FEATURE = 12;</code>
   */
  RC_SET_FEATURE(12),
  /**
   * <code>RC_NOTIFY = 13;</code>
   */
  RC_NOTIFY(13),
  /**
   * <code>RC_IKEY_REQUEST = 14;</code>
   */
  RC_IKEY_REQUEST(14),
  /**
   * <code>RC_IKEY_RESPONSE = 15;</code>
   */
  RC_IKEY_RESPONSE(15),
  /**
   * <pre>
   * iot v2x use
   * </pre>
   *
   * <code>IOT_V2X = 16;</code>
   */
  IOT_V2X(16),
  /**
   * <code>IOT_X2V = 17;</code>
   */
  IOT_X2V(17),
  /**
   * <pre>
   * smart watch
   * </pre>
   *
   * <code>WATCH_V2W = 18;</code>
   */
  WATCH_V2W(18),
  /**
   * <code>WATCH_W2V = 19;</code>
   */
  WATCH_W2V(19),
  /**
   * Must stay last. getValueDescriptor uses ordinal() and valueOf(EnumValueDescriptor) uses the
   * descriptor index into VALUES, so constant order must match the descriptor's value order.
   * Numbers 0 to 19 are contiguous, so ordinal equals number for every constant except this one.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>INVALID_TYPE = 0;</code>
   */
  public static final int INVALID_TYPE_VALUE = 0;
  /**
   * <code>NOTIFY_MQTT_CONNECTED = 1;</code>
   */
  public static final int NOTIFY_MQTT_CONNECTED_VALUE = 1;
  /**
   * <code>NOTIFY_MQTT_DISCONNECTED = 2;</code>
   */
  public static final int NOTIFY_MQTT_DISCONNECTED_VALUE = 2;
  /**
   * <code>NOTIFY_MQTT_READY = 3;</code>
   */
  public static final int NOTIFY_MQTT_READY_VALUE = 3;
  /**
   * <code>SET_FEATURE = 4;</code>
   */
  public static final int SET_FEATURE_VALUE = 4;
  /**
   * <code>GET_FEATURE = 5;</code>
   */
  public static final int GET_FEATURE_VALUE = 5;
  /**
   * <code>NOTIFY_FEATURE_GET_RESULTS = 6;</code>
   */
  public static final int NOTIFY_FEATURE_GET_RESULTS_VALUE = 6;
  /**
   * <code>NOTIFY_FEATURE_SET_RESULTS = 7;</code>
   */
  public static final int NOTIFY_FEATURE_SET_RESULTS_VALUE = 7;
  /**
   * <code>NOTIFY_FEATURE_SELF_LEARNING = 8;</code>
   */
  public static final int NOTIFY_FEATURE_SELF_LEARNING_VALUE = 8;
  /**
   * <code>NOTIFY_SCENELABS_SELFLEARNING = 9;</code>
   */
  public static final int NOTIFY_SCENELABS_SELFLEARNING_VALUE = 9;
  /**
   * <code>NOTIFY_SCENELABS_EVENT = 10;</code>
   */
  public static final int NOTIFY_SCENELABS_EVENT_VALUE = 10;
  /**
   * <code>NOTIFY_ENERGY_RANKING = 11;</code>
   */
  public static final int NOTIFY_ENERGY_RANKING_VALUE = 11;
  /**
   * <code>RC_SET_FEATURE = 12;</code>
   */
  public static final int RC_SET_FEATURE_VALUE = 12;
  /**
   * <code>RC_NOTIFY = 13;</code>
   */
  public static final int RC_NOTIFY_VALUE = 13;
  /**
   * <code>RC_IKEY_REQUEST = 14;</code>
   */
  public static final int RC_IKEY_REQUEST_VALUE = 14;
  /**
   * <code>RC_IKEY_RESPONSE = 15;</code>
   */
  public static final int RC_IKEY_RESPONSE_VALUE = 15;
  /**
   * <pre>
   * iot v2x use
   * </pre>
   *
   * <code>IOT_V2X = 16;</code>
   */
  public static final int IOT_V2X_VALUE = 16;
  /**
   * <code>IOT_X2V = 17;</code>
   */
  public static final int IOT_X2V_VALUE = 17;
  /**
   * <pre>
   * smart watch
   * </pre>
   *
   * <code>WATCH_V2W = 18;</code>
   */
  public static final int WATCH_V2W_VALUE = 18;
  /**
   * <code>WATCH_W2V = 19;</code>
   */
  public static final int WATCH_W2V_VALUE = 19;


  /**
   * UNRECOGNIZED throws because -1 is not a real wire number. MessageMeta compares its raw field
   * against INVALID_TYPE.getNumber(), which is 0.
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
  public static MessageType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static MessageType forNumber(int value) {
    // Covers 0 through 19 only. 20 and above, or any negative number, returns null.
    // MessageMeta.getMessageType turns that null into UNRECOGNIZED, and the raw number is kept so
    // it is written back out unchanged. A new constant needs a case here, a _VALUE field, and a
    // matching position in the descriptor.
    switch (value) {
      // 0 is the default. MessageMeta leaves a field holding INVALID_TYPE out of its encoded
      // bytes, so receivers read it back as INVALID_TYPE.
      case 0: return INVALID_TYPE;
      case 1: return NOTIFY_MQTT_CONNECTED;
      case 2: return NOTIFY_MQTT_DISCONNECTED;
      case 3: return NOTIFY_MQTT_READY;
      case 4: return SET_FEATURE;
      case 5: return GET_FEATURE;
      case 6: return NOTIFY_FEATURE_GET_RESULTS;
      case 7: return NOTIFY_FEATURE_SET_RESULTS;
      case 8: return NOTIFY_FEATURE_SELF_LEARNING;
      case 9: return NOTIFY_SCENELABS_SELFLEARNING;
      case 10: return NOTIFY_SCENELABS_EVENT;
      case 11: return NOTIFY_ENERGY_RANKING;
      case 12: return RC_SET_FEATURE;
      case 13: return RC_NOTIFY;
      case 14: return RC_IKEY_REQUEST;
      case 15: return RC_IKEY_RESPONSE;
      case 16: return IOT_V2X;
      case 17: return IOT_X2V;
      case 18: return WATCH_V2W;
      case 19: return WATCH_W2V;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<MessageType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      MessageType> internalValueMap =
        new MessageTypeMap();

  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // ordinal() lines up with the descriptor's value list only while declaration order matches it.
    // For example, WATCH_W2V has ordinal 19 and picks descriptor value 19.
    return getDescriptor().getValues().get(ordinal());
  }
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final Descriptors.EnumDescriptor
      getDescriptor() {
    // Index 2 is this enum's position among the enums of the message file. MessageSource uses
    // index 3. Inserting an enum earlier in that file shifts both indexes.
    return MessageDescriptors.descriptor.getEnumTypes().get(2);
  }

  /**
   * Kept once, because values() returns a fresh array on every call.
   */
  private static final MessageType[] VALUES = values();

  public static MessageType valueOf(
      Descriptors.EnumValueDescriptor desc) {
    // Identity comparison: a descriptor from any other enum type, such as MessageSource, is
    // rejected.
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

  private MessageType(int value) {
    this.value = value;
  }
}
