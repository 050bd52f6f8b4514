/*
 * Maps the integer result codes 0 through 21 to enum constants that implement protobuf's
 * ProtocolMessageEnum, plus an UNRECOGNIZED marker for numbers with no constant. forNumber turns a
 * wire number back into a constant. getDescriptor and the descriptor-based valueOf tie the
 * constants by position to the third enum type of RemoteControlProto's file descriptor.
 * UNRECOGNIZED has neither a usable number nor a descriptor, so getNumber and getValueDescriptor
 * throw for it.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.RcSetResultCodeMap;
import app.cloud.RemoteControlProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum RcSetResultCode
  implements ProtocolMessageEnum
{
  /**
   * Declaration order must match the value order in the descriptor, because getValueDescriptor and
   * valueOf(EnumValueDescriptor) index by ordinal; here each ordinal also equals its number.
   */
  RC_FEATURE_SET_OK(0),
  RC_FEATURE_SET_FAILED(1),
  RC_FEATURE_SET_NOTFOUND(2),
  RC_FEATURE_SET_NOTALLOWED(3),
  RC_FEATURE_SET_NOT_IMPLEMENTED(4),
  RC_FEATURE_SET_MISS_IKEY_RSP(5),
  RC_FEATURE_SET_MISS_IKEY_REQ(6),
  RC_FEATURE_SET_MISS_ENG(7),
  RC_FEATURE_SET_MISS_LOCK_STATUS(8),
  RC_FEATURE_SET_MISS_AIR(9),
  RC_FEATURE_SET_IKEY_FAILED(10),
  RC_FEATURE_SET_MISS_RESPONSE(11),
  RC_FEATURE_SET_THEFT_PROOF_OFF(12),
  RC_FEATURE_SET_IN_MOTION(13),
  RC_FEATURE_SET_PET_MODE_ON(14),
  RC_FEATURE_SET_SYSTEM_BUSY(15),
  RC_FEATURE_SET_NOT_REMOTE(16),
  RC_FEATURE_SET_BATTERY_LOW(17),
  RC_FEATURE_SET_HIGH_VOLTAGE_FAILED(18),
  RC_FEATURE_SET_IKEY_CHECK_FAILED(19),
  RC_FEATURE_SET_CHECK_TIMEOUT(20),
  RC_FEATURE_SET_NEW_CHECK_FAILED(21),
  /**
   * Placed last so it takes no descriptor slot; its -1 is never handed out, because getNumber
   * throws for it.
   */
  UNRECOGNIZED(-1);
  
  /**
   * Number constants usable in switch statements; each must equal the argument given to the
   * matching constant above.
   */
  public static final int RC_FEATURE_SET_BATTERY_LOW_VALUE = 17;
  public static final int RC_FEATURE_SET_CHECK_TIMEOUT_VALUE = 20;
  public static final int RC_FEATURE_SET_FAILED_VALUE = 1;
  public static final int RC_FEATURE_SET_HIGH_VOLTAGE_FAILED_VALUE = 18;
  public static final int RC_FEATURE_SET_IKEY_CHECK_FAILED_VALUE = 19;
  public static final int RC_FEATURE_SET_IKEY_FAILED_VALUE = 10;
  public static final int RC_FEATURE_SET_IN_MOTION_VALUE = 13;
  public static final int RC_FEATURE_SET_MISS_AIR_VALUE = 9;
  public static final int RC_FEATURE_SET_MISS_ENG_VALUE = 7;
  public static final int RC_FEATURE_SET_MISS_IKEY_REQ_VALUE = 6;
  public static final int RC_FEATURE_SET_MISS_IKEY_RSP_VALUE = 5;
  public static final int RC_FEATURE_SET_MISS_LOCK_STATUS_VALUE = 8;
  public static final int RC_FEATURE_SET_MISS_RESPONSE_VALUE = 11;
  public static final int RC_FEATURE_SET_NEW_CHECK_FAILED_VALUE = 21;
  public static final int RC_FEATURE_SET_NOTALLOWED_VALUE = 3;
  public static final int RC_FEATURE_SET_NOTFOUND_VALUE = 2;
  public static final int RC_FEATURE_SET_NOT_IMPLEMENTED_VALUE = 4;
  public static final int RC_FEATURE_SET_NOT_REMOTE_VALUE = 16;
  public static final int RC_FEATURE_SET_OK_VALUE = 0;
  public static final int RC_FEATURE_SET_PET_MODE_ON_VALUE = 14;
  public static final int RC_FEATURE_SET_SYSTEM_BUSY_VALUE = 15;
  public static final int RC_FEATURE_SET_THEFT_PROOF_OFF_VALUE = 12;
  /**
   * Lookup object returned by internalGetValueMap to protobuf runtime code that converts numbers
   * to constants.
   */
  private static final Internal.EnumLiteMap<RcSetResultCode> internalValueMap = new RcSetResultCodeMap();
  /**
   * Cached copy of values(), so the descriptor-based valueOf does not allocate a new array per
   * call.
   */
  private static final RcSetResultCode[] VALUES = values();
  private final int value;
  
  private RcSetResultCode(int value)
  {
    this.value = value;
  }
  
  @Deprecated
  public static RcSetResultCode valueOf(int paramInt)
  {
    return forNumber(paramInt);
  }
  
  public static RcSetResultCode forNumber(int paramInt)
  {
    // Any number outside 0 to 21, including -1, yields null rather than UNRECOGNIZED, and callers
    // such as RcSetResults.getCode map null to UNRECOGNIZED themselves; for example 17 returns
    // RC_FEATURE_SET_BATTERY_LOW and 22 returns null.
    switch (paramInt)
    {
    default: 
      return null;
    case 21: 
      return RC_FEATURE_SET_NEW_CHECK_FAILED;
    case 20: 
      return RC_FEATURE_SET_CHECK_TIMEOUT;
    case 19: 
      return RC_FEATURE_SET_IKEY_CHECK_FAILED;
    case 18: 
      return RC_FEATURE_SET_HIGH_VOLTAGE_FAILED;
    case 17: 
      return RC_FEATURE_SET_BATTERY_LOW;
    case 16: 
      return RC_FEATURE_SET_NOT_REMOTE;
    case 15: 
      return RC_FEATURE_SET_SYSTEM_BUSY;
    case 14: 
      return RC_FEATURE_SET_PET_MODE_ON;
    case 13: 
      return RC_FEATURE_SET_IN_MOTION;
    case 12: 
      return RC_FEATURE_SET_THEFT_PROOF_OFF;
    case 11: 
      return RC_FEATURE_SET_MISS_RESPONSE;
    case 10: 
      return RC_FEATURE_SET_IKEY_FAILED;
    case 9: 
      return RC_FEATURE_SET_MISS_AIR;
    case 8: 
      return RC_FEATURE_SET_MISS_LOCK_STATUS;
    case 7: 
      return RC_FEATURE_SET_MISS_ENG;
    case 6: 
      return RC_FEATURE_SET_MISS_IKEY_REQ;
    case 5: 
      return RC_FEATURE_SET_MISS_IKEY_RSP;
    case 4: 
      return RC_FEATURE_SET_NOT_IMPLEMENTED;
    case 3: 
      return RC_FEATURE_SET_NOTALLOWED;
    case 2: 
      return RC_FEATURE_SET_NOTFOUND;
    case 1: 
      return RC_FEATURE_SET_FAILED;
    case 0: 
      return RC_FEATURE_SET_OK;
    }
  }
  
  public static Internal.EnumLiteMap<RcSetResultCode> internalGetValueMap()
  {
    return internalValueMap;
  }
  
  public final Descriptors.EnumValueDescriptor getValueDescriptor()
  {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
    }
    // Uses the ordinal as the descriptor index, e.g. RC_FEATURE_SET_MISS_AIR has ordinal 9 and
    // gets descriptor value 9.
    return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(ordinal());
  }
  
  public final Descriptors.EnumDescriptor getDescriptorForType()
  {
    return getDescriptor();
  }
  
  public static final Descriptors.EnumDescriptor getDescriptor()
  {
    // Index 2 selects the third enum type declared in RemoteControlProto's file descriptor and
    // must stay in step with that file's enum order.
    return (Descriptors.EnumDescriptor)RemoteControlProto.descriptor.getEnumTypes().get(2);
  }
  
  public static RcSetResultCode valueOf(Descriptors.EnumValueDescriptor paramEnumValueDescriptor)
  {
    // Descriptors are compared by identity, so a value from any other enum type is rejected.
    if (paramEnumValueDescriptor.getType() != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    // A descriptor index of -1 returns UNRECOGNIZED; any other index selects from VALUES by
    // position.
    if (paramEnumValueDescriptor.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    return VALUES[paramEnumValueDescriptor.getIndex()];
  }
  
  public final int getNumber()
  {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return this.value;
  }
}
