/*
 * Holds the outcome of setting one feature as a protobuf message: a name, a desired and a current
 * FeatureValue, and a numeric result code. Bytes come in through the static parseFrom overloads
 * and PARSER, which end in the stream constructor that reads the input tag by tag. Values go out
 * through writeTo, whose field checks match getSerializedSize so the precomputed length fits the
 * written bytes. Changes go through FeatureSetResultBuilder, obtained from toBuilder or
 * newBuilder, which copy fields across with mergeFrom.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.FeatureProto;
import app.cloud.FeatureSetResultBuilder;
import app.cloud.FeatureSetResultOrBuilder;
import app.cloud.FeatureSetResultParser;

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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FeatureSetResult extends GeneratedMessageV3 implements FeatureSetResultOrBuilder {

  private static final long serialVersionUID = 0L;
  /**
   * Field numbers as used on the wire and in hashCode; a field's tag is its number shifted left
   * three bits plus the wire type, so field 4 as a varint is 4<<3|0 = 32.
   */
  public static final int CODE_FIELD_NUMBER = 4;
  public static final int CURRENT_FEATURE_VALUE_FIELD_NUMBER = 3;
  public static final int DESIRED_FEATURE_VALUE_FIELD_NUMBER = 2;
  public static final int FEATURE_NAME_FIELD_NUMBER = 1;
  public static final Parser<FeatureSetResult> PARSER = new FeatureSetResultParser();
  /**
   * Shared empty message with name "", code 0 and both FeatureValue fields null;
   * getDefaultInstance, getDefaultInstanceForType and newBuilder all return it or start from it.
   */
  private static final FeatureSetResult DEFAULT_INSTANCE = new FeatureSetResult();

  /**
   * Raw enum number, kept as an int so numbers outside FeatureSetResultCode survive a parse and a
   * re-serialize; 0 is the default and is not written.
   */
  public int code_;
  /**
   * Null means the field is absent; the getters substitute FeatureValue's default instance, and
   * the has methods test for null.
   */
  public FeatureValue currentFeatureValue_;
  public FeatureValue desiredFeatureValue_;
  /**
   * Holds either a String or a UTF-8 ByteString; getFeatureName and getFeatureNameBytes convert on
   * demand and store the other form back here.
   */
  public volatile Object featureName_;
  /**
   * Cache for isInitialized, with -1 meaning not yet checked.
   */
  private byte memoizedIsInitialized = -1;

  // Used by the parser.
  public FeatureSetResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry,
      FeatureSetResultParser parser) throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  // Used by the builder.
  public FeatureSetResult(GeneratedMessageV3.Builder<?> builder, FeatureSetResultParser parser) {
    this(builder);
  }

  private FeatureSetResult(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Reads fields until tag 0, which marks the end of input, or until an unknown-field read reports
   * a stop; fields may come in any order and repeat, and a later scalar value overwrites an
   * earlier one.
   */
  private FeatureSetResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 10 = field 1 (1<<3) with wire type 2, length-delimited; bytes that are not valid UTF-8
          // make the read throw InvalidProtocolBufferException.
          case 10:
            featureName_ = input.readStringRequireUtf8();
            break;
          // 18 = field 2, length-delimited; if the field was already seen, the new message is
          // merged into the earlier one instead of replacing it, so repeated occurrences combine.
          case 18: {
            FeatureValueBuilder subBuilder = null;
            if (desiredFeatureValue_ != null) {
              subBuilder = desiredFeatureValue_.toBuilder();
            }
            desiredFeatureValue_ = input.readMessage(FeatureValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(desiredFeatureValue_);
              desiredFeatureValue_ = subBuilder.buildPartial();
            }
            break;
          }
          // 26 = field 3, merged with any earlier occurrence in the same way as field 2.
          case 26: {
            FeatureValueBuilder subBuilder = null;
            if (currentFeatureValue_ != null) {
              subBuilder = currentFeatureValue_.toBuilder();
            }
            currentFeatureValue_ = input.readMessage(FeatureValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(currentFeatureValue_);
              currentFeatureValue_ = subBuilder.buildPartial();
            }
            break;
          }
          // 32 = field 4 as a varint; any number is stored, including ones FeatureSetResultCode
          // has no constant for.
          case 32:
            code_ = input.readEnum();
            break;
          // Other tags are kept in unknownFieldsBuilder so writeTo can emit them again; a false
          // return from parseUnknownField ends this message.
          default:
            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  // Lets the builder validate UTF-8 input.
  public static void checkUtf8(ByteString bytes) {
    // Throws if the bytes are not valid UTF-8.
    AbstractMessageLite.checkByteStringIsUtf8(bytes);
  }

  public static boolean isAlwaysUseFieldBuilders() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return FeatureProto.featureSetResultDescriptor;
  }

  public static FeatureSetResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static FeatureSetResultBuilder newBuilder() {
    // Starts from the empty default instance, whose toBuilder skips merging.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static FeatureSetResultBuilder newBuilder(FeatureSetResult featureSetResult) {
    // Copies every field of featureSetResult into a fresh builder via mergeFrom.
    FeatureSetResultBuilder builder = DEFAULT_INSTANCE.toBuilder();
    builder.mergeFrom(featureSetResult);
    return builder;
  }

  public static FeatureSetResult parseDelimitedFrom(InputStream input) throws IOException {
    // Reads a varint length prefix and then that many bytes as one message, so several messages
    // can share one stream.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static FeatureSetResult parseDelimitedFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(
        PARSER, input, extensionRegistry);
  }

  public static FeatureSetResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static FeatureSetResult parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistryLite);
  }

  public static FeatureSetResult parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static FeatureSetResult parseFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static FeatureSetResult parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static FeatureSetResult parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static FeatureSetResult parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static FeatureSetResult parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistryLite);
  }

  public static FeatureSetResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static FeatureSetResult parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistryLite);
  }

  public static Parser<FeatureSetResult> parser() {
    return PARSER;
  }

  /**
   * Sets the defaults for name and code; the two FeatureValue fields stay null, meaning absent.
   */
  private FeatureSetResult() {
    featureName_ = "";
    code_ = 0;
  }

  @Override
  public boolean equals(Object obj) {
    // Compares presence before value for the two message fields, so an absent field never equals a
    // set one even when the set one holds only defaults. code_ is compared as a raw number, and
    // unknown fields must match too; objects of other types fall back to super.equals.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof FeatureSetResult)) {
      return super.equals(obj);
    }
    FeatureSetResult other = (FeatureSetResult) obj;

    if (!getFeatureName()
        .equals(other.getFeatureName())) {
      return false;
    }
    if (hasDesiredFeatureValue() != other
        .hasDesiredFeatureValue()) {
      return false;
    }
    if (hasDesiredFeatureValue()) {
      if (!getDesiredFeatureValue()
          .equals(other.getDesiredFeatureValue())) {
        return false;
      }
    }
    if (hasCurrentFeatureValue() != other
        .hasCurrentFeatureValue()) {
      return false;
    }
    if (hasCurrentFeatureValue()) {
      if (!getCurrentFeatureValue()
          .equals(other.getCurrentFeatureValue())) {
        return false;
      }
    }
    if (code_ != other.code_) {
      return false;
    }
    if (!unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  public FeatureSetResultCode getCode() {
    // Maps the raw number to a constant; a number without one, such as 12, yields UNRECOGNIZED,
    // while getCodeValue still returns 12.
    FeatureSetResultCode result =
        FeatureSetResultCode.valueOf(code_);
    return result == null ? FeatureSetResultCode.UNRECOGNIZED : result;
  }

  public int getCodeValue() {
    return code_;
  }

  public FeatureValue getCurrentFeatureValue() {
    return currentFeatureValue_ == null ? FeatureValue.getDefaultInstance() : currentFeatureValue_;
  }

  public FeatureValueOrBuilder getCurrentFeatureValueOrBuilder() {
    return getCurrentFeatureValue();
  }

  public FeatureValue getDesiredFeatureValue() {
    return desiredFeatureValue_ == null ? FeatureValue.getDefaultInstance() : desiredFeatureValue_;
  }

  public FeatureValueOrBuilder getDesiredFeatureValueOrBuilder() {
    return getDesiredFeatureValue();
  }

  public String getFeatureName() {
    // Bytes left by parsing are decoded as UTF-8 once, and the String is stored so later calls
    // skip the decoding.
    Object ref = featureName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      featureName_ = s;
      return s;
    }
  }

  public ByteString getFeatureNameBytes() {
    // Mirror of getFeatureName: a String is encoded once and the ByteString is cached for later
    // calls.
    Object ref = featureName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      featureName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public Parser<FeatureSetResult> getParserForType() {
    return PARSER;
  }

  @Override
  public int getSerializedSize() {
    // Memoized in memoizedSize, where -1 means not yet computed. Fields at their default (empty
    // name, null message, code 0) add nothing, matching writeTo; for example, a name of "ab" alone
    // costs one tag byte, one length byte and two data bytes, 4 in all.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!isStringEmpty(featureName_)) {
      size += GeneratedMessageV3.computeStringSize(1, featureName_);
    }
    if (desiredFeatureValue_ != null) {
      size += CodedOutputStream
          .computeMessageSize(2, getDesiredFeatureValue());
    }
    if (currentFeatureValue_ != null) {
      size += CodedOutputStream
          .computeMessageSize(3, getCurrentFeatureValue());
    }
    if (code_ != FeatureSetResultCode.FEATURE_SET_OK
        .getNumber()) {
      size += CodedOutputStream
          .computeEnumSize(4, code_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public boolean hasCurrentFeatureValue() {
    return currentFeatureValue_ != null;
  }

  public boolean hasDesiredFeatureValue() {
    return desiredFeatureValue_ != null;
  }

  @Override
  public int hashCode() {
    // Memoized in memoizedHashCode, where 0 means not yet computed, so a hash that comes out as 0
    // is rebuilt on each call. Each field mixes in its number and its value, and message fields
    // count only when present, in line with equals.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + FEATURE_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getFeatureName()
        .hashCode();
    if (hasDesiredFeatureValue()) {
      hash = (37 * hash) + DESIRED_FEATURE_VALUE_FIELD_NUMBER;
      hash = (53 * hash) + getDesiredFeatureValue()
          .hashCode();
    }
    if (hasCurrentFeatureValue()) {
      hash = (37 * hash) + CURRENT_FEATURE_VALUE_FIELD_NUMBER;
      hash = (53 * hash) + getCurrentFeatureValue()
          .hashCode();
    }
    hash = (37 * hash) + CODE_FIELD_NUMBER;
    hash = (53 * hash) + code_;
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public FieldAccessorTable internalGetFieldAccessorTable() {
    return FeatureProto.featureSetResultFieldAccessorTable
        .ensureFieldAccessorsInitialized(
        FeatureSetResult.class, FeatureSetResultBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    // The check here has no failing case, so it caches 1 and returns true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public Object newInstance(UnusedPrivateParameter unused) {
    return new FeatureSetResult();
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Writes fields in number order, skipping the same default values that getSerializedSize
    // skips, then the unknown fields kept from parsing.
    if (!isStringEmpty(featureName_)) {
      GeneratedMessageV3.writeString(output, 1,
          featureName_);
    }
    if (desiredFeatureValue_ != null) {
      output.writeMessage(2, getDesiredFeatureValue());
    }
    if (currentFeatureValue_ != null) {
      output.writeMessage(3, getCurrentFeatureValue());
    }
    if (code_ != FeatureSetResultCode.FEATURE_SET_OK
        .getNumber()) {
      output.writeEnum(4, code_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public FeatureSetResult getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public FeatureSetResultBuilder toBuilder() {
    FeatureSetResultBuilder builder;
    // The default instance has nothing to copy, so it gets a plain new builder; any other instance
    // is copied in with mergeFrom.
    if (this == DEFAULT_INSTANCE) {
      builder = new FeatureSetResultBuilder();
    } else {
      builder = new FeatureSetResultBuilder();
      builder.mergeFrom(this);
    }
    return builder;
  }

  @Override
  public FeatureSetResultBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public FeatureSetResultBuilder newBuilderForType(BuilderParent parent) {
    // Builds a builder attached to a parent builder, for when this message sits inside another
    // one, with name and code set to their defaults.
    FeatureSetResultBuilder builder = new FeatureSetResultBuilder(parent);
    builder.featureName_ = "";
    builder.code_ = 0;
    isAlwaysUseFieldBuilders();
    return builder;
  }
}
