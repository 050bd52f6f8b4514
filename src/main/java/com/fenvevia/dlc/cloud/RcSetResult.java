/*
 * A protocol buffer message giving the result for one feature: an enum feature id (field 1), two
 * optional nested RcFeatureValue messages named except (field 2) and value (field 3), and an enum
 * result code (field 4). The private stream constructor fills the fields from the tags it reads;
 * writeTo and getSerializedSize emit the same fields under the same skip rules, so the computed
 * size matches the bytes written. The nested messages count as present when their field is
 * non-null, while each enum is left off the wire when it equals its default number. Static parse
 * helpers delegate to PARSER, and builders come from toBuilder through mergeResult.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.RcSetResultBuilder;
import app.cloud.RcSetResultOrBuilder;
import app.cloud.RcSetResultParser;
import app.cloud.RemoteControlProto;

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

public final class RcSetResult extends GeneratedMessageV3 implements
    RcSetResultOrBuilder {

  private static final long serialVersionUID = 0L;

  /**
   * The parser argument is not used; it only selects this overload, and the reading is done by the
   * private stream constructor.
   */
  public RcSetResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry, RcSetResultParser parser)
      throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  public RcSetResult(GeneratedMessageV3.Builder builder, RcSetResultParser parser) {
    this(builder);
  }

  private RcSetResult(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private RcSetResult() {
    // except_ and value_ stay null, so a new instance has neither nested message present and both
    // enums at 0.
    featureId_ = 0;
    code_ = 0;
  }

  private RcSetResult(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Throws NullPointerException for a null registry before any input is read.
    extensionRegistry.getClass();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Tag 8 is field 1 as a varint, 18 and 26 are fields 2 and 3 as length-delimited messages,
        // 32 is field 4 as a varint, and 0 marks end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            featureId_ = input.readEnum();
            break;
          case 18: {
            // The first field 2 is stored as read; a repeated field 2 is merged into the earlier
            // message through its builder instead of replacing it.
            RcFeatureValueBuilder subBuilder = null;
            if (except_ != null) {
              subBuilder = except_.toBuilder();
            }
            except_ = input.readMessage(RcFeatureValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(except_);
              except_ = subBuilder.buildPartial();
            }
            break;
          }
          case 26: {
            // Same merging rule as for except, applied to field 3.
            RcFeatureValueBuilder subBuilder = null;
            if (value_ != null) {
              subBuilder = value_.toBuilder();
            }
            value_ = input.readMessage(RcFeatureValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(value_);
              value_ = subBuilder.buildPartial();
            }
            break;
          }
          case 32:
            code_ = input.readEnum();
            break;
          default: {
            // Unrecognised fields are kept in unknownFields; a false result ends the loop, as for
            // an end-group tag.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, so a caller can see what was read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so unknown fields read so far are kept on the partial
      // message as well.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Returns the GeneratedMessageV3 alwaysUseFieldBuilders flag; newBuilderForType(parent) calls it
   * and discards the result.
   */
  public static boolean access$200() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  @Override
  public Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new RcSetResult();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return RemoteControlProto.rcSetResultDescriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RemoteControlProto.rcSetResultFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RcSetResult.class, RcSetResultBuilder.class);
  }

  public static final int FEATURE_ID_FIELD_NUMBER = 1;
  public int featureId_;
  /**
   * @return The enum numeric value on the wire for featureId.
   */
  public int getFeatureIdValue() {
    return featureId_;
  }
  /**
   * @return The featureId.
   */
  public RcFeatureId getFeatureId() {
    @SuppressWarnings("deprecation")
    RcFeatureId result = RcFeatureId.valueOf(featureId_);
    // Numbers not known to RcFeatureId stay in featureId_ and map to UNRECOGNIZED;
    // getFeatureIdValue returns the raw number.
    return result == null ? RcFeatureId.UNRECOGNIZED : result;
  }

  public static final int EXCEPT_FIELD_NUMBER = 2;
  /**
   * Null means field 2 is absent; getExcept returns the default instance in that case, so callers
   * of the getter never receive null.
   */
  public RcFeatureValue except_;
  /**
   * @return Whether the except field is set.
   */
  public boolean hasExcept() {
    return except_ != null;
  }
  /**
   * @return The except.
   */
  public RcFeatureValue getExcept() {
    return except_ == null ? RcFeatureValue.getDefaultInstance() : except_;
  }

  /**
   * No nested builder is kept, so the message itself serves as the OrBuilder view.
   */
  public RcFeatureValueOrBuilder getExceptOrBuilder() {
    return getExcept();
  }

  public static final int VALUE_FIELD_NUMBER = 3;
  /**
   * Null means field 3 is absent; getValue returns the default instance in that case.
   */
  public RcFeatureValue value_;
  /**
   * @return Whether the value field is set.
   */
  public boolean hasValue() {
    return value_ != null;
  }
  /**
   * @return The value.
   */
  public RcFeatureValue getValue() {
    return value_ == null ? RcFeatureValue.getDefaultInstance() : value_;
  }

  public RcFeatureValueOrBuilder getValueOrBuilder() {
    return getValue();
  }

  public static final int CODE_FIELD_NUMBER = 4;
  public int code_;
  /**
   * @return The enum numeric value on the wire for code.
   */
  public int getCodeValue() {
    return code_;
  }
  /**
   * @return The code.
   */
  public RcSetResultCode getCode() {
    @SuppressWarnings("deprecation")
    RcSetResultCode result = RcSetResultCode.valueOf(code_);
    // Numbers not known to RcSetResultCode map to UNRECOGNIZED; getCodeValue returns the raw
    // number.
    return result == null ? RcSetResultCode.UNRECOGNIZED : result;
  }

  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // No field is required, so the check always succeeds and caches 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // The enums are skipped when equal to their default numbers, but a nested message is written
    // whenever it is non-null, even if empty; an empty one still costs 2 bytes, one for the tag
    // and one for the zero length.
    if (featureId_ != RcFeatureId.RC_FEATURE_INVALID.getNumber()) {
      output.writeEnum(1, featureId_);
    }
    if (except_ != null) {
      output.writeMessage(2, getExcept());
    }
    if (value_ != null) {
      output.writeMessage(3, getValue());
    }
    if (code_ != RcSetResultCode.RC_FEATURE_SET_OK.getNumber()) {
      output.writeEnum(4, code_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed; after the first call the cached value is returned.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (featureId_ != RcFeatureId.RC_FEATURE_INVALID.getNumber()) {
      size += CodedOutputStream.computeEnumSize(1, featureId_);
    }
    if (except_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getExcept());
    }
    if (value_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getValue());
    }
    if (code_ != RcSetResultCode.RC_FEATURE_SET_OK.getNumber()) {
      size += CodedOutputStream.computeEnumSize(4, code_);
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
    if (!(obj instanceof RcSetResult)) {
      return super.equals(obj);
    }
    RcSetResult other = (RcSetResult) obj;

    if (featureId_ != other.featureId_) return false;
    // Presence is compared before contents, so an absent except and a present but empty one are
    // unequal even though both getters return equal messages.
    if (hasExcept() != other.hasExcept()) return false;
    if (hasExcept()) {
      if (!getExcept()
          .equals(other.getExcept())) return false;
    }
    if (hasValue() != other.hasValue()) return false;
    if (hasValue()) {
      if (!getValue()
          .equals(other.getValue())) return false;
    }
    if (code_ != other.code_) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 stands for not computed, so a hash that really comes out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + FEATURE_ID_FIELD_NUMBER;
    hash = (53 * hash) + featureId_;
    // Only nested messages that are present add to the hash, matching equals, while the code
    // always adds.
    if (hasExcept()) {
      hash = common.HashHelper.combine(hash, 37, 2, 53) + getExcept().hashCode();
    }
    if (hasValue()) {
      hash = common.HashHelper.combine(hash, 37, 3, 53) + getValue().hashCode();
    }
    hash = common.HashHelper.combine(hash, 37, 4, 53) + code_;
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;

    return hash;
  }

  public static RcSetResult parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RcSetResult parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RcSetResult parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RcSetResult parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RcSetResult parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RcSetResult parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RcSetResult parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static RcSetResult parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static RcSetResult parseDelimitedFrom(InputStream input)
      throws IOException {
    // The stream starts with a varint length prefix, and only that many bytes are parsed as the
    // message.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static RcSetResult parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static RcSetResult parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static RcSetResult parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public RcSetResultBuilder newBuilderForType() { return newBuilder(); }
  public static RcSetResultBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static RcSetResultBuilder newBuilder(RcSetResult prototype) {
    // Starts from an empty builder and merges the prototype's fields into it through mergeResult.
    RcSetResultBuilder builder = DEFAULT_INSTANCE.toBuilder();
    builder.mergeResult(prototype);
    return builder;
  }
  @Override
  public RcSetResultBuilder toBuilder() {
    RcSetResultBuilder builder = new RcSetResultBuilder();
    if (this != DEFAULT_INSTANCE) {
      builder.mergeResult(this);
    }
    return builder;
  }

  @Override
  public RcSetResultBuilder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // The builder is attached to the given parent, and both enum fields are reset to 0.
    RcSetResultBuilder builder = new RcSetResultBuilder(parent);
    builder.featureId_ = 0;
    builder.code_ = 0;
    access$200();
    return builder;
  }

  /**
   * Assigned in the static block below; it has all fields at their defaults and is what
   * getDefaultInstance and toBuilder's skip check compare against.
   */
  private static final RcSetResult DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new RcSetResult();
  }

  public static RcSetResult getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Parser<RcSetResult>
      PARSER = new RcSetResultParser();

  public static Parser<RcSetResult> parser() {
    return PARSER;
  }

  @Override
  public Parser<RcSetResult> getParserForType() {
    return PARSER;
  }

  @Override
  public RcSetResult getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
