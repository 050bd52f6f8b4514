/*
 * Maps the numbers stored in LockSoundAudio.type_ to constants: 0 is invalid, 1 is system and 2 is
 * custom, while UNRECOGNIZED stands for any other number read from the wire. forNumber looks up a
 * constant by its number and returns null outside 0 to 2. getNumber and getValueDescriptor throw
 * for UNRECOGNIZED, which has neither a wire number nor a descriptor. Descriptors come from the
 * first enum type in LockSoundProto.descriptor.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.LockSoundAudioTypeMap;
import app.cloud.LockSoundProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum LockSoundAudioType implements ProtocolMessageEnum {
   MEDIA_TYPE_INVALID(0),
   MEDIA_TYPE_SYSTEM(1),
   MEDIA_TYPE_CUSTOM(2),
   /**
    * UNRECOGNIZED is declared last, so the ordinals 0 to 2 line up with the descriptor value
    * indices that getValueDescriptor and valueOf(descriptor) use.
    */
   UNRECOGNIZED(-1);

   public static final int MEDIA_TYPE_INVALID_VALUE = 0;
   public static final int MEDIA_TYPE_SYSTEM_VALUE = 1;
   public static final int MEDIA_TYPE_CUSTOM_VALUE = 2;
   private static final Internal.EnumLiteMap<LockSoundAudioType> internalValueMap = new LockSoundAudioTypeMap();
   private final int value;
   /**
    * Cached because values() copies the array on every call.
    */
   private static final LockSoundAudioType[] VALUES = values();

   @Override
   public final int getNumber() {
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      } else {
         return this.value;
      }
   }

   @Deprecated
   public static LockSoundAudioType valueOf(int value) {
      return forNumber(value);
   }

   public static LockSoundAudioType forNumber(int value) {
      switch(value) {
      case 0:
         return MEDIA_TYPE_INVALID;
      case 1:
         return MEDIA_TYPE_SYSTEM;
      case 2:
         return MEDIA_TYPE_CUSTOM;
      default:
         return null;
      }
   }

   public static Internal.EnumLiteMap<LockSoundAudioType> internalGetValueMap() {
      return internalValueMap;
   }

   @Override
   public final Descriptors.EnumValueDescriptor getValueDescriptor() {
      if (this == UNRECOGNIZED) {
         throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
      } else {
         // Uses the ordinal as an index into the descriptor's values, so MEDIA_TYPE_CUSTOM
         // (ordinal 2) maps to the third value.
         return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
      }
   }

   @Override
   public final Descriptors.EnumDescriptor getDescriptorForType() {
      return getDescriptor();
   }

   public static final Descriptors.EnumDescriptor getDescriptor() {
      return (Descriptors.EnumDescriptor)LockSoundProto.descriptor.getEnumTypes().get(0);
   }

   public static LockSoundAudioType valueOf(Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
         throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
      } else {
         // An index of -1 marks an unknown value and returns UNRECOGNIZED. Any other index selects
         // from VALUES.
         return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
      }
   }

   private LockSoundAudioType(int value) {
      this.value = value;
   }
}
