/*
 * Builds RcFeatureValue values, which carry one of an int, a UTF-8 string or raw bytes. The value
 * sits in a single Object slot tagged by valueCase: 1 for int, 2 for string, 3 for bytes and 0 for
 * none. Setters change tag and slot together, and getters return 0, "" or ByteString.EMPTY when
 * the tag differs. The string case may hold either a String or a ByteString and converts between
 * them lazily on read. mergeFromStream parses through RcFeatureValue.PARSER and passes the result
 * to mergeFrom.
 */
package com.fenvevia.dlc.cloud;

import com.google.protobuf.Internal;
import app.cloud.RemoteControlProto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class RcFeatureValueBuilder extends
    GeneratedMessageV3.Builder implements
    RcFeatureValueOrBuilder {
  // number of the value field that is set, 0 when none
  public int valueCase;
  /**
   * Holds an Integer for tag 1, a String or ByteString for tag 2, a ByteString for tag 3, and null
   * for tag 0.
   */
  public Object value;

  public RcFeatureValueBuilder() {
    valueCase = 0;
    RcFeatureValue.isAlwaysUseFieldBuilders();
  }

  public RcFeatureValueBuilder(
      Object parent) {
    super(BuilderParentAccess.of(parent));
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RemoteControlProto.rcFeatureValueFieldAccessorTable.ensureFieldAccessorsInitialized(
          RcFeatureValue.class, RcFeatureValueBuilder.class);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // The base state is reset first, then the tag and the slot.
    super.clear();

    valueCase = 0;
    value = null;
    return this;
  }

  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return RemoteControlProto.rcFeatureValueDescriptor;
  }

  @Override
  public final com.google.protobuf.Message getDefaultInstanceForType() {
    return RcFeatureValue.getDefaultInstance();
  }

  @Override
  public final com.google.protobuf.Message build() {
    RcFeatureValue result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final RcFeatureValue buildPartial() {
    RcFeatureValue result = new RcFeatureValue(this, null);

    // The slot is copied only for tags 1 to 3; the tag itself is copied every time.
    if (valueCase == 1) {
      result.value_ = value;
    }
    if (valueCase == 2) {
      result.value_ = value;
    }
    if (valueCase == 3) {
      result.value_ = value;
    }
    result.valueCase_ = valueCase;
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      UnknownFieldSet unknownFields) {
    return super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof RcFeatureValue) {
      mergeFrom((RcFeatureValue) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * Any value set in other replaces the current one, whatever kind it is; ints, strings and bytes
   * are never combined.
   */
  public final void mergeFrom(RcFeatureValue other) {
    if (other == RcFeatureValue.getDefaultInstance()) {
      return;
    }
    switch (other.getValueCase()) {
      case AS_INT: {
        int asInt = other.getAsInt();
        valueCase = 1;
        value = asInt;
        onChanged();
        break;
      }
      case AS_STRING: {
        // The raw slot is copied instead of calling getAsString, so either a String or a
        // ByteString form carries over without a UTF-8 conversion.
        value = other.value_;
        
        valueCase = 2;
        onChanged();
        break;
      }
      case AS_BYTES: {
        ByteString asBytes = other.getAsBytes();
        // A null from getAsBytes aborts the merge before the tag or slot changes.
        if (asBytes == null) { throw new NullPointerException(); }
        valueCase = 3;
        value = asBytes;
        onChanged();
        break;
      }
      default:
        break;
    }
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  // Parses a message and merges it in; a partly parsed message is still merged before the error is rethrown.
  public final void mergeFromStream(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    RcFeatureValue parsed = null;
    try {
      parsed = (RcFeatureValue) RcFeatureValue.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsed = (RcFeatureValue) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsed != null) {
        mergeFrom(parsed);
      }
    }
  }

  public int getAsInt() {
    // The cast unboxes the Integer stored by setAsInt or mergeFrom. A result of 0 does not show
    // whether 0 was set or nothing was; hasAsInt tells them apart.
    return this.valueCase == 1 ? (Integer) this.value : 0;
  }

  public RcFeatureValueBuilder setAsInt(int value) {
    this.valueCase = 1;
    this.value = value;
    onChanged();
    return this;
  }

  public boolean hasAsInt() {
    return this.valueCase == 1;
  }

  public RcFeatureValueBuilder clearAsInt() {
    if (this.valueCase == 1) {
      this.valueCase = 0;
      this.value = null;
      onChanged();
    }
    return this;
  }

  public RcFeatureValue.ValueCase getValueCase() {
    return RcFeatureValue.ValueCase.forNumber(this.valueCase);
  }

  public RcFeatureValueBuilder clearValue() {
    this.valueCase = 0;
    this.value = null;
    onChanged();
    return this;
  }

  /**
   * Decodes a ByteString slot once and caches the String. Example: after setAsStringBytes with the
   * UTF-8 bytes of "on", the first call returns "on" and stores it as a String.
   */
  public String getAsString() {
    if (this.valueCase != 2) {
      return "";
    }
    Object ref = this.value;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((ByteString) ref).toStringUtf8();
    this.value = s;
    return s;
  }

  /**
   * Reverse of getAsString: a String slot is encoded to UTF-8 once and cached as a ByteString.
   */
  public ByteString getAsStringBytes() {
    if (this.valueCase != 2) {
      return ByteString.EMPTY;
    }
    Object ref = this.value;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      this.value = b;
      return b;
    }
    return (ByteString) ref;
  }

  public RcFeatureValueBuilder setAsString(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.valueCase = 2;
    this.value = value;
    onChanged();
    return this;
  }

  /**
   * Bytes are checked for valid UTF-8 up front so getAsString can decode them later; bad input
   * throws before the tag or slot changes.
   */
  public RcFeatureValueBuilder setAsStringBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (!Internal.isValidUtf8(value)) {
      throw new IllegalArgumentException("Byte string is not UTF-8.");
    }
    this.valueCase = 2;
    this.value = value;
    onChanged();
    return this;
  }

  public boolean hasAsString() {
    return this.valueCase == 2;
  }

  public RcFeatureValueBuilder clearAsString() {
    if (this.valueCase == 2) {
      this.valueCase = 0;
      this.value = null;
      onChanged();
    }
    return this;
  }

  public ByteString getAsBytes() {
    // ByteString.EMPTY also comes back when another kind is set, so an empty result does not prove
    // that tag 3 is set.
    return this.valueCase == 3 ? (ByteString) this.value : ByteString.EMPTY;
  }

  /**
   * Unlike setAsStringBytes, no UTF-8 check is made, since tag 3 holds arbitrary bytes.
   */
  public RcFeatureValueBuilder setAsBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.valueCase = 3;
    this.value = value;
    onChanged();
    return this;
  }

  public boolean hasAsBytes() {
    return this.valueCase == 3;
  }

  public RcFeatureValueBuilder clearAsBytes() {
    if (this.valueCase == 3) {
      this.valueCase = 0;
      this.value = null;
      onChanged();
    }
    return this;
  }
}
