/*
 * Builds FeatureValue protobuf messages whose payload is a one-of holding an int, a string or a
 * byte string. The number in valueCase and the single value slot are shared by every setter,
 * getter and clear method, so setting one member replaces whatever was held before. buildPartial
 * copies the slot and case into a new FeatureValue, and mergeValue copies the case held by another
 * message. parseAndMerge parses from a coded stream and merges even a partly parsed message before
 * rethrowing the error.
 */
package com.fenvevia.dlc.cloud;

import com.google.protobuf.Internal;
import app.cloud.FeatureProto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

public final class FeatureValueBuilder extends GeneratedMessageV3.Builder implements FeatureValueOrBuilder {
  /**
   * Selects the active one-of member: 0 means none, 1 int, 2 string, 3 bytes; getValueCase maps it
   * through FeatureValue.ValueCase.forNumber.
   */
  public int valueCase = 0;
  /**
   * Holds an Integer for case 1, a String or UTF-8 ByteString for case 2, a ByteString for case 3,
   * and null after any clear.
   */
  public Object value;

  public FeatureValueBuilder() {
    FeatureValue.alwaysUseFieldBuilders();
  }

  public FeatureValueBuilder(Object parent) {
    // Wraps the given parent through BuilderParentAccess.of before handing it to the base builder.
    super(BuilderParentAccess.of(parent));
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return FeatureProto.featureValueFieldAccessorTable.ensureFieldAccessorsInitialized(FeatureValue.class, FeatureValueBuilder.class);
  }

  public FeatureValueBuilder clear() {
    super.clear();
    // Both one-of fields must be reset together so that a later buildPartial reports case 0 with
    // no stale value.
    this.valueCase = 0;
    this.value = null;
    return this;
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return FeatureProto.featureValueDescriptor;
  }

  public FeatureValue getDefaultInstanceForType() {
    return FeatureValue.getDefaultInstance();
  }

  public FeatureValue build() {
    FeatureValue result = this.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    } else {
      return result;
    }
  }

  /**
   * The slot is copied only for cases 1 to 3. After setAsString("a") for example, valueCase is 2,
   * so the result gets value_ "a" and valueCase_ 2. onBuilt then lets the base builder record that
   * a message was built.
   */
  public FeatureValue buildPartial() {
    FeatureValue result = new FeatureValue(this, null);
    if (this.valueCase == 1) {
      result.value_ = this.value;
    }

    if (this.valueCase == 2) {
      result.value_ = this.value;
    }

    if (this.valueCase == 3) {
      result.value_ = this.value;
    }

    result.valueCase_ = this.valueCase;
    this.onBuilt();
    return result;
  }

  public FeatureValueBuilder clone() {
    return (FeatureValueBuilder)super.clone();
  }

  public FeatureValueBuilder setField(Descriptors.FieldDescriptor field, Object value) {
    return (FeatureValueBuilder)super.setField(field, value);
  }

  public FeatureValueBuilder clearField(Descriptors.FieldDescriptor field) {
    return (FeatureValueBuilder)super.clearField(field);
  }

  public FeatureValueBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (FeatureValueBuilder)super.clearOneof(oneof);
  }

  public FeatureValueBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (FeatureValueBuilder)super.setRepeatedField(field, index, value);
  }

  public FeatureValueBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (FeatureValueBuilder)super.addRepeatedField(field, value);
  }

  /**
   * FeatureValue instances take the typed mergeValue path; any other message falls back to the
   * reflective merge of the base builder.
   */
  public FeatureValueBuilder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof FeatureValue) {
      this.mergeValue((FeatureValue)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * The default instance is skipped entirely, unknown fields included. Otherwise a case set in
   * other overwrites this builder's case and value, while an unset case leaves the current value
   * alone; unknown fields are merged in every other case. For AS_STRING the raw value_ is copied,
   * so it may still be a ByteString until getAsString decodes it.
   */
  public void mergeValue(FeatureValue other) {
    if (other == FeatureValue.getDefaultInstance()) {
      return;
    }
    switch (other.getValueCase()) {
      case AS_INT:
        this.valueCase = 1;
        this.value = other.getAsInt();
        this.onChanged();
        break;
      case AS_STRING:
        this.valueCase = 2;
        this.value = other.value_;
        this.onChanged();
        break;
      case AS_BYTES:
        ByteString asBytes = other.getAsBytes();
        if (asBytes == null) {
          throw new NullPointerException();
        }
        this.valueCase = 3;
        this.value = asBytes;
        this.onChanged();
        break;
      default:
        break;
    }

    this.mergeUnknownFields(other.getUnknownFields());
    this.onChanged();
  }

  public final boolean isInitialized() {
    return true;
  }

  public FeatureValueBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    this.parseAndMerge(input, extensionRegistry);
    return this;
  }

  /**
   * Fields read before a parse error are still merged by the finally block, because the unfinished
   * message is captured from the exception. The error is then rethrown as its underlying
   * IOException.
   */
  public void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    try {
      FeatureValue parsedMessage = null;

      try {
        parsedMessage = (FeatureValue)FeatureValue.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (FeatureValue)e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          this.mergeValue(parsedMessage);
        }

      }
    } catch (Throwable thrown) {
      // Any throwable leaves through rethrow, which always throws and so lets this method skip a
      // throws clause.
      throw rethrow(thrown);
    }
  }

  public final FeatureValueBuilder setUnknownFields(UnknownFieldSet unknownFields) {
    return (FeatureValueBuilder)super.setUnknownFields(unknownFields);
  }

  public final FeatureValueBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (FeatureValueBuilder)super.mergeUnknownFields(unknownFields);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public int getAsInt() {
    // Returns 0 unless case 1 is active; the unboxing cast relies on setAsInt and mergeValue
    // storing an Integer for that case.
    return this.valueCase == 1 ? (Integer) this.value : 0;
  }

  public FeatureValueBuilder setAsInt(int value) {
    this.valueCase = 1;
    this.value = value;
    onChanged();
    return this;
  }

  public boolean hasAsInt() {
    return this.valueCase == 1;
  }

  public FeatureValueBuilder clearAsInt() {
    if (this.valueCase == 1) {
      this.valueCase = 0;
      this.value = null;
      onChanged();
    }
    return this;
  }

  public FeatureValue.ValueCase getValueCase() {
    return FeatureValue.ValueCase.forNumber(this.valueCase);
  }

  public FeatureValueBuilder clearValue() {
    this.valueCase = 0;
    this.value = null;
    onChanged();
    return this;
  }

  /**
   * Returns "" unless case 2 is active. A ByteString in the slot is decoded as UTF-8 once and the
   * String is cached back into the slot, so later calls skip decoding.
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
   * Mirror of getAsString: a cached String is encoded to UTF-8 and the ByteString replaces it in
   * the slot, so the slot may switch forms between calls while holding the same text.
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

  public FeatureValueBuilder setAsString(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.valueCase = 2;
    this.value = value;
    onChanged();
    return this;
  }

  public FeatureValueBuilder setAsStringBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejecting invalid UTF-8 here keeps the later decode in getAsString an exact round trip.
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

  /**
   * Each per-member clear acts only when its own case is active, so clearAsString leaves a held
   * int untouched; clearValue resets whatever is set.
   */
  public FeatureValueBuilder clearAsString() {
    if (this.valueCase == 2) {
      this.valueCase = 0;
      this.value = null;
      onChanged();
    }
    return this;
  }

  public ByteString getAsBytes() {
    return this.valueCase == 3 ? (ByteString) this.value : ByteString.EMPTY;
  }

  public FeatureValueBuilder setAsBytes(ByteString value) {
    // Unlike setAsStringBytes, no UTF-8 check is made, because case 3 carries arbitrary bytes.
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

  public FeatureValueBuilder clearAsBytes() {
    if (this.valueCase == 3) {
      this.valueCase = 0;
      this.value = null;
      onChanged();
    }
    return this;
  }
}
