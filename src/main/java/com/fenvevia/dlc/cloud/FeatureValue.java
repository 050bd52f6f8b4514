/*
 * Holds a single feature value that is at most one of an int32 (field 1), a UTF-8 string (field 2)
 * or raw bytes (field 3), kept as a protobuf oneof. valueCase_ names the active field and value_
 * holds its payload: an Integer for 1, a String or ByteString for 2, a ByteString for 3, while 0
 * means no field is set. The stream constructor sets both from wire data, the getters read value_
 * only when valueCase_ matches, and writeTo, getSerializedSize, equals and hashCode all branch on
 * valueCase_. newBuilder starts a FeatureValueBuilder from DEFAULT_INSTANCE.
 */
package com.fenvevia.dlc.cloud;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import app.cloud.FeatureProto;
import app.cloud.FeatureValueParser3;
import hashing.HashHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FeatureValue extends GeneratedMessageV3 implements
    FeatureValueOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Package-private, so other classes in this package can read or set it directly; the code here
   * assigns only 0 to 3.
   */
  int valueCase_ = 0;
  /**
   * Payload of the active case; its runtime type must match valueCase_ because the getters,
   * writeTo and getSerializedSize cast it without checking.
   */
  Object value_;
  // Use FeatureValue.newBuilder() to construct.
  private FeatureValue(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private FeatureValue() {
    valueCase_ = 0;
  }

  // Public bridge to the private builder constructor.
  public FeatureValue(GeneratedMessageV3.Builder<?> builder, FeatureValueParser3 marker) {
    this(builder);
  }

  // Public bridge to the private parsing constructor.
  public FeatureValue(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry,
      FeatureValueParser3 marker)
      throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  public static boolean alwaysUseFieldBuilders() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  /**
   * AbstractMessageLite.checkByteStringIsUtf8 throws IllegalArgumentException when the bytes are
   * not valid UTF-8.
   */
  public static void checkUtf8(ByteString string) {
    AbstractMessageLite.checkByteStringIsUtf8(string);
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  // Reads tags until the end of input; the last value field read wins.
  private FeatureValue(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Calling getClass on a null registry throws NullPointerException before any input is read.
    extensionRegistry.getClass();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 with varint wire type (1 << 3 | 0); a negative int such as -1 arrives
          // as a ten-byte varint and readInt32 still decodes it to -1.
          case 8: {
            value_ = input.readInt32();
            valueCase_ = 1;
            break;
          }
          // Tag 18 is field 2, length-delimited; readStringRequireUtf8 throws
          // InvalidProtocolBufferException on malformed UTF-8, so a parsed string is valid UTF-8.
          case 18: {
            String s = input.readStringRequireUtf8();
            valueCase_ = 2;
            value_ = s;
            break;
          }
          // Tag 26 is field 3, length-delimited; these bytes get no UTF-8 check.
          case 26: {
            value_ = input.readBytes();
            valueCase_ = 3;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly built message is attached to the exception so a caller can see what was read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so even a partial message carries a built unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor getDescriptor() {
    return FeatureProto.featureValueDescriptor;
  }

  @Override
  public FieldAccessorTable internalGetFieldAccessorTable() {
    return FeatureProto.featureValueFieldAccessorTable
        .ensureFieldAccessorsInitialized(FeatureValue.class, FeatureValueBuilder.class);
  }

  public enum ValueCase
      implements com.google.protobuf.Internal.EnumLite, InternalOneOfEnum {
    AS_INT(1),
    AS_STRING(2),
    AS_BYTES(3),
    VALUE_NOT_SET(0);
    private final int value;
    private ValueCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ValueCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 0 to 3, so getValueCase yields null only if
     * valueCase_ holds such a number.
     */
    public static ValueCase forNumber(int value) {
      switch (value) {
        case 1: return AS_INT;
        case 2: return AS_STRING;
        case 3: return AS_BYTES;
        case 0: return VALUE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return value;
    }
  };

  public ValueCase
  getValueCase() {
    return ValueCase.forNumber(
        valueCase_);
  }

  public static final int AS_INT_FIELD_NUMBER = 1;
  public boolean hasAsInt() {
    return valueCase_ == 1;
  }
  /**
   * Returns 0 when another case is active, so hasAsInt is needed to tell a stored 0 from an absent
   * int.
   */
  public int getAsInt() {
    if (valueCase_ == 1) {
      return (Integer) value_;
    }
    return 0;
  }

  public static final int AS_STRING_FIELD_NUMBER = 2;
  public boolean hasAsString() {
    return valueCase_ == 2;
  }
  // Decodes a stored ByteString once and caches the String.
  public String getAsString() {
    // When field 2 is not active, ref stays the empty String and is returned without touching
    // value_.
    Object ref = "";
    if (valueCase_ == 2) {
      ref = value_;
    }
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (valueCase_ == 2) {
        value_ = s;
      }
      return s;
    }
  }
  public ByteString
      getAsStringBytes() {
    // Mirror of getAsString: a String is encoded once and value_ is swapped to the ByteString, so
    // alternating the two getters converts the payload back and forth on each switch.
    Object ref = "";
    if (valueCase_ == 2) {
      ref = value_;
    }
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      if (valueCase_ == 2) {
        value_ = b;
      }
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int AS_BYTES_FIELD_NUMBER = 3;
  public boolean hasAsBytes() {
    return valueCase_ == 3;
  }
  /**
   * Returns ByteString.EMPTY when field 3 is not set, which equals a stored empty value;
   * hasAsBytes tells them apart.
   */
  public ByteString getAsBytes() {
    if (valueCase_ == 3) {
      return (ByteString) value_;
    }
    return ByteString.EMPTY;
  }

  /**
   * -1 means not yet checked; the only value ever stored is 1, so every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
    return new FeatureValue();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Only the active case is written, so at most one of fields 1 to 3 appears, ahead of the
    // preserved unknown fields.
    if (valueCase_ == 1) {
      output.writeInt32(
          1, (int)((Integer) value_));
    }
    if (valueCase_ == 2) {
      // writeString accepts value_ as either a String or a ByteString, so whichever form the
      // getters last cached is written the same way.
      GeneratedMessageV3.writeString(output, 2, value_);
    }
    if (valueCase_ == 3) {
      output.writeBytes(
          3, (ByteString)value_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Example: an int of 150 costs one tag byte plus a two-byte varint, 3 in total, while a
    // negative int costs 1 + 10 = 11.
    if (valueCase_ == 1) {
      size += CodedOutputStream
        .computeInt32Size(
            1, (int)((Integer) value_));
    }
    // computeStringSize likewise accepts either representation of value_.
    if (valueCase_ == 2) {
      size += GeneratedMessageV3.computeStringSize(2, value_);
    }
    if (valueCase_ == 3) {
      size += CodedOutputStream
        .computeBytesSize(
            3, (ByteString)value_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof FeatureValue)) {
      return super.equals(obj);
    }
    FeatureValue other = (FeatureValue) obj;

    // Differing cases decide inequality before any payload is compared; two unset values go
    // straight to the unknown-field check.
    if (!getValueCase().equals(other.getValueCase())) return false;
    switch (valueCase_) {
      case 1:
        if (getAsInt()
            != other.getAsInt()) return false;
        break;
      case 2:
        // Comparing through getAsString may cache a decoded String in either message's value_ as a
        // side effect.
        if (!getAsString()
            .equals(other.getAsString())) return false;
        break;
      case 3:
        if (!getAsBytes()
            .equals(other.getAsBytes())) return false;
        break;
      case 0:
      default:
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 doubles as the not-yet-computed marker, so a hash that comes out as 0 is recomputed on
    // each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = getDescriptor().hashCode() + 779;
    // Each case passes its own field number to HashHelper.combine before adding its payload hash,
    // so an int and a string whose payload hashes match still start from different combine inputs.
    switch (valueCase_) {
      case 1:
        hash = HashHelper.combine(hash, 37, AS_INT_FIELD_NUMBER, 53) + getAsInt();
        break;
      case 2:
        hash = HashHelper.combine(hash, 37, AS_STRING_FIELD_NUMBER, 53) + getAsString().hashCode();
        break;
      case 3:
        hash = HashHelper.combine(hash, 37, AS_BYTES_FIELD_NUMBER, 53) + getAsBytes().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static FeatureValue parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FeatureValue parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FeatureValue parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FeatureValue parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FeatureValue parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FeatureValue parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FeatureValue parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static FeatureValue parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then parses only that many bytes, so several values can
   * follow one another on one stream.
   */
  public static FeatureValue parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static FeatureValue parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static FeatureValue parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static FeatureValue parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public FeatureValueBuilder newBuilderForType() { return newBuilder(); }
  public static FeatureValueBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static FeatureValueBuilder newBuilder(FeatureValue prototype) {
    FeatureValueBuilder builder = DEFAULT_INSTANCE.toBuilder();
    builder.mergeFrom(prototype);
    return builder;
  }
  /**
   * The default instance has nothing to copy, so its builder skips mergeFrom; any other instance
   * is merged into a fresh builder.
   */
  @Override
  public FeatureValueBuilder toBuilder() {
    FeatureValueBuilder builder;
    if (this == DEFAULT_INSTANCE) {
      builder = new FeatureValueBuilder();
    } else {
      builder = new FeatureValueBuilder();
      builder.mergeFrom(this);
    }
    return builder;
  }

  @Override
  public FeatureValueBuilder newBuilderForType(
      BuilderParent parent) {
    // A builder owned by a parent message starts with no case selected.
    FeatureValueBuilder builder = new FeatureValueBuilder(parent);
    builder.valueCase = 0;
    alwaysUseFieldBuilders();
    return builder;
  }

  /**
   * Shared empty value, with case 0, returned by getDefaultInstance and getDefaultInstanceForType
   * and used as the starting point of newBuilder.
   */
  private static final FeatureValue DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new FeatureValue();
  }

  public static FeatureValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Single parser instance used by every parseFrom and parseDelimitedFrom overload and returned by
   * parser() and getParserForType().
   */
  static final Parser<FeatureValue>
      PARSER = new FeatureValueParser3();

  public static Parser<FeatureValue> parser() {
    return PARSER;
  }

  @Override
  public Parser<FeatureValue> getParserForType() {
    return PARSER;
  }

  @Override
  public FeatureValue getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
