package com.fenvevia.dlc.cloud;

import app.cloud.MessageDescriptors;
import app.cloud.MessageHeaderBuilder;
import app.cloud.FeatureGetBuilder;
import app.cloud.FeatureGetOrBuilder;
import app.cloud.MessageHeaderOrBuilder;
import app.cloud.GetMessageParser;
import util.HashUtils;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Get envelope: an optional header in field 1 and a body oneof whose only case is FeatureGet
 * in field 3. Unknown fields are kept for re-serialising.
 */
public final class GetMessage extends GeneratedMessageV3 implements
    MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use GetMessage.newBuilder() to construct.
  private GetMessage(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private GetMessage() {
  }

  public GetMessage(GeneratedMessageV3.Builder builder, GetMessageParser parser) {
    this(builder);
  }

  public GetMessage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry,
      GetMessageParser parser)
      throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  /**
   * Reads fields until tag 0 or an end-group tag. A null registry is rejected before any bytes are
   * read.
   */
  private GetMessage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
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
          // Tag 10 is field 1, length-delimited. If a header was already read, the new one is
          // merged into it, so a header sent in several pieces combines instead of the last one
          // winning.
          case 10: {
            MessageHeaderBuilder subBuilder = null;
            if (header_ != null) {
              subBuilder = header_.toBuilder();
            }
            header_ = input.readMessage(MessageHeader.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(header_);
              header_ = subBuilder.buildPartial();
            }
            break;
          }
          // Tag 26 is (3 << 3) | 2. Merging happens only when the body already holds a
          // FeatureGet. bodyCase_ is set after the read, so a failed read leaves the earlier case
          // in place.
          case 26: {
            FeatureGetBuilder subBuilder = null;
            if (bodyCase_ == 3) {
              subBuilder = ((FeatureGet) body_).toBuilder();
            }
            body_ = input.readMessage(FeatureGet.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFeatureGet((FeatureGet) body_);
              body_ = subBuilder.buildPartial();
            }
            bodyCase_ = 3;
            break;
          }
          // Tags this message does not know are kept in the unknown field set. A false return
          // means an end-group tag, which ends this message.
          default: {
            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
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

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    return new GetMessage();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return MessageDescriptors.internal_static_vehicle_GetMessage_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return MessageDescriptors.internal_static_vehicle_GetMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GetMessage.class, GetMessageBuilder.class);
  }

  /**
   * bodyCase_ holds the field number of the oneof member that is set, or 0 for none. body_ may be
   * cast to FeatureGet only while bodyCase_ is 3.
   */
  int bodyCase_ = 0;
  Object body_;
  /**
   * Case numbers equal field numbers. forNumber returns null for any other value.
   */
  public enum BodyCase
      implements com.google.protobuf.AbstractMessageLite.InternalOneOfEnum,
      Internal.EnumLite {
    FEATURE_GET(3),
    BODY_NOT_SET(0);
    private final int value;
    private BodyCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static BodyCase valueOf(int value) {
      return forNumber(value);
    }

    public static BodyCase forNumber(int value) {
      switch (value) {
        case 3: return FEATURE_GET;
        case 0: return BODY_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * Only 0 and 3 map to a case. Any other value in bodyCase_ yields null.
   */
  public BodyCase
  getBodyCase() {
    return BodyCase.forNumber(
        bodyCase_);
  }

  public static final int HEADER_FIELD_NUMBER = 1;
  /**
   * null means the header is unset. getHeader substitutes the default instance, so it never
   * returns null.
   */
  MessageHeader header_;

  public boolean hasHeader() {
    return header_ != null;
  }

  public MessageHeader getHeader() {
    return header_ == null ? MessageHeader.getDefaultInstance() : header_;
  }

  public MessageHeaderOrBuilder getHeaderOrBuilder() {
    return getHeader();
  }

  public static final int FEATURE_GET_FIELD_NUMBER = 3;

  public boolean hasFeatureGet() {
    return bodyCase_ == 3;
  }

  /**
   * When the body is not a FeatureGet, the default instance comes back. Only hasFeatureGet
   * tells an unset body from an empty one.
   */
  public FeatureGet getFeatureGet() {
    if (bodyCase_ == 3) {
       return (FeatureGet) body_;
    }
    return FeatureGet.getDefaultInstance();
  }

  public FeatureGetOrBuilder getFeatureGetOrBuilder() {
    if (bodyCase_ == 3) {
       return (FeatureGet) body_;
    }
    return FeatureGet.getDefaultInstance();
  }

  /**
   * -1 means not yet checked. There are no required fields, so the result is always true.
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

  /**
   * Writes the header, then the body, then unknown fields. These conditions must match
   * getSerializedSize, or the cached size will disagree with the bytes written.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (header_ != null) {
      output.writeMessage(1, getHeader());
    }
    if (bodyCase_ == 3) {
      output.writeMessage(3, (FeatureGet) body_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The cached value is valid because the message does not change
    // after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (header_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getHeader());
    }
    if (bodyCase_ == 3) {
      size += CodedOutputStream.computeMessageSize(3, (FeatureGet) body_);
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
    if (!(obj instanceof GetMessage)) {
      return super.equals(obj);
    }
    GetMessage other = (GetMessage) obj;

    if (hasHeader() != other.hasHeader()) return false;
    if (hasHeader()) {
      if (!getHeader()
          .equals(other.getHeader())) return false;
    }
    if (!getBodyCase().equals(other.getBodyCase())) return false;
    switch (bodyCase_) {
      case 3:
        if (!getFeatureGet()
            .equals(other.getFeatureGet())) return false;
        break;
      case 0:
      default:
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks a hash not yet computed.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 779 + getDescriptor().hashCode();
    // Each field is mixed in only when it is set, so unset and default-valued fields hash alike.
    if (hasHeader()) {
      hash = HashUtils.fieldHash(hash, 37, 1, 53);
      hash = hash + getHeader().hashCode();
    }
    switch (bodyCase_) {
      case 3:
        hash = HashUtils.fieldHash(hash, 37, 3, 53);
        hash = hash + getFeatureGet().hashCode();
        break;
      case 0:
      default:
    }
    hash = hash * 29 + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static GetMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GetMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GetMessage parseFrom(
      ByteString data
      )
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GetMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GetMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GetMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GetMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GetMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static GetMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static GetMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static GetMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static GetMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public GetMessageBuilder newBuilderForType() { return newBuilder(); }
  public static GetMessageBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static GetMessageBuilder newBuilder(GetMessage prototype) {
    GetMessageBuilder builder = DEFAULT_INSTANCE.toBuilder();
    builder.mergeFrom(prototype);
    return builder;
  }
  @Override
  public GetMessageBuilder toBuilder() {
    // The default instance is empty, so there is nothing to merge from it.
    GetMessageBuilder builder = new GetMessageBuilder();
    if (this != DEFAULT_INSTANCE) {
      builder.mergeFrom(this);
    }
    return builder;
  }

  @Override
  public GetMessageBuilder newBuilderForType(
      BuilderParent parent) {
    // Builder attached to a parent. It starts with no body case set.
    GetMessageBuilder builder = new GetMessageBuilder(parent);
    builder.bodyCase = 0;
    isAlwaysUseFieldBuilders();
    return builder;
  }

  public static boolean isAlwaysUseFieldBuilders() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  /**
   * Created once in the static block. newBuilder() and toBuilder() rely on it.
   */
  private static final GetMessage
      DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetMessage();
  }

  public static GetMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static final Parser<GetMessage> PARSER =
      new GetMessageParser();

  public static Parser<GetMessage> parser() {
    return PARSER;
  }

  @Override
  public Parser<GetMessage> getParserForType() {
    return PARSER;
  }

  @Override
  public GetMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
