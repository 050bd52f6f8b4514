/*
 * Protobuf message with an optional MessageHeader as field 1 and a one-of body whose single case
 * is raw bytes as field 2. Instances come from the default instance, from a WatchMessageBuilder,
 * or from the stream constructor, which reads tags until end of input and merges a repeated header
 * into the earlier one. Serialization, size, equality and hashing all walk the same two fields
 * plus the unknown fields, and size and hash are memoized after the first call. Every static parse
 * method goes through the shared WatchMessageParser held in PARSER.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.MessageDescriptors;
import app.cloud.MessageHeaderBuilder;
import app.cloud.MessageHeaderOrBuilder;
import app.cloud.WatchMessageParser;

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

public final class WatchMessage extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use WatchMessage.newBuilder() to construct.
  private WatchMessage(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Ignores its parser argument and forwards to the private builder constructor, so builders
   * outside this class can create instances.
   */
  public WatchMessage(GeneratedMessageV3.Builder builder, WatchMessageParser unused) {
    this(builder);
  }

  /**
   * Creates an empty message with no header and no body; it backs both DEFAULT_INSTANCE and
   * newInstance.
   */
  private WatchMessage() {
    bodyCase_ = 0;
  }

  // Lets builders outside this class read the protected alwaysUseFieldBuilders flag.
  public static boolean isAlwaysUseFieldBuilders() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    return new WatchMessage();
  }

  @java.lang.Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public WatchMessage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry,
      WatchMessageParser unused)
      throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  /**
   * Reads tags until tag 0 marks end of input. Each tag is the field number shifted left by three
   * plus the wire type, so 10 is field 1 and 18 is field 2, both length-delimited.
   */
  private WatchMessage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any input is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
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
          // A second header field is merged over the first: a builder is taken from the earlier
          // header and the newly read one is merged into it, so set fields from the later copy
          // win.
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
          case 18: {
            // The body is kept as a ByteString with case 2; a later field 2 in the same input
            // replaces it.
            body_ = input.readBytes();
            bodyCase_ = 2;
            break;
          }
          default: {
            // Unrecognised tags are kept in unknownFields; when parseUnknownField returns false,
            // reading stops.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly read message is attached to the exception, and the finally block still builds
      // the unknown fields, so that message is usable by the caller.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped so callers see one exception type carrying the unfinished
      // message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return MessageDescriptors.internal_static_vehicle_WatchMessage_descriptor;
  }

  @java.lang.Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return MessageDescriptors.internal_static_vehicle_WatchMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            WatchMessage.class, WatchMessageBuilder.class);
  }

  /**
   * Constant numbers match the field numbers; forNumber returns null for anything other than 0 or
   * 2.
   */
  public enum BodyCase
      implements Internal.EnumLite,
          AbstractMessageLite.InternalOneOfEnum {
    AS_BYTES(2),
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
        case 2: return AS_BYTES;
        case 0: return BODY_NOT_SET;
        default: return null;
      }
    }

    public int getNumber() {
      return this.value;
    }
  };

  /**
   * bodyCase_ is 2 when body_ holds the byte string and 0 otherwise.
   */
  int bodyCase_ = 0;
  Object body_;
  public BodyCase
      getBodyCase() {
    return BodyCase.forNumber(
        bodyCase_);
  }

  public static final int HEADER_FIELD_NUMBER = 1;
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

  public static final int AS_BYTES_FIELD_NUMBER = 2;

  public boolean hasAsBytes() {
    return bodyCase_ == 2;
  }

  /**
   * Returns ByteString.EMPTY when no body is set, so callers can't tell an empty body from a
   * missing one without hasAsBytes.
   */
  public ByteString getAsBytes() {
    if (bodyCase_ == 2) {
      return (ByteString) body_;
    }
    return ByteString.EMPTY;
  }

  /**
   * -1 means not yet checked and 1 means checked; with no required fields, the first call always
   * stores 1.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes field 1 only when a header is present, field 2 only for case 2, then the unknown
   * fields, in that order.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (header_ != null) {
      output.writeMessage(1, getHeader());
    }
    if (bodyCase_ == 2) {
      output.writeBytes(
          2, (ByteString) body_);
    }
    unknownFields.writeTo(output);
  }

  /**
   * memoizedSize of -1 means not yet computed. With no header and a 3-byte body, computeBytesSize
   * gives 1 tag byte plus 1 length byte plus 3, so the size is 5 plus any unknown fields.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (header_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getHeader());
    }
    if (bodyCase_ == 2) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(
            2, (ByteString) body_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Messages of another type fall back to the base comparison. Otherwise equality needs the same
   * header presence and value, the same body case and bytes, and equal unknown fields.
   */
  @java.lang.Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof WatchMessage)) {
      return super.equals(obj);
    }
    WatchMessage other = (WatchMessage) obj;

    if (hasHeader() != other.hasHeader()) return false;
    if (hasHeader()) {
      if (!getHeader()
          .equals(other.getHeader())) return false;
    }
    if (!getBodyCase().equals(other.getBodyCase())) return false;
    switch (bodyCase_) {
      case 2:
        if (!getAsBytes()
            .equals(other.getAsBytes())) return false;
        break;
      case 0:
      default:
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * A stored hash of 0 counts as not computed, so a hash that really is 0 is recomputed on every
   * call. The descriptor, each present field's number and value, and the unknown fields are mixed
   * in with distinct multipliers.
   */
  @java.lang.Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasHeader()) {
      hash = (37 * hash) + HEADER_FIELD_NUMBER;
      hash = (53 * hash) + getHeader().hashCode();
    }
    switch (bodyCase_) {
      case 2:
        hash = (37 * hash) + AS_BYTES_FIELD_NUMBER;
        hash = (53 * hash) + getAsBytes().hashCode();
        break;
      case 0:
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static WatchMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static WatchMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WatchMessage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static WatchMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static WatchMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static WatchMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The InputStream and CodedInputStream forms let I/O failures surface as IOException rather than
   * only InvalidProtocolBufferException.
   */
  public static WatchMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static WatchMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix before the message, so several messages can follow each other in
   * one stream.
   */
  public static WatchMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static WatchMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static WatchMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static WatchMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public WatchMessageBuilder newBuilderForType() { return newBuilder(); }

  /**
   * Starts from the default instance, whose toBuilder skips the merge and yields an empty builder.
   */
  public static WatchMessageBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static WatchMessageBuilder newBuilder(WatchMessage prototype) {
    WatchMessageBuilder builder = DEFAULT_INSTANCE.toBuilder();
    builder.mergeWatchMessage(prototype);
    return builder;
  }
  /**
   * The default instance holds nothing to copy, so the merge is skipped for it.
   */
  @java.lang.Override
  public WatchMessageBuilder toBuilder() {
    WatchMessageBuilder builder = new WatchMessageBuilder();
    if (this != DEFAULT_INSTANCE) {
      builder.mergeWatchMessage(this);
    }
    return builder;
  }

  @java.lang.Override
  public WatchMessageBuilder newBuilderForType(
      BuilderParent parent) {
    // The new builder is tied to the given parent and starts with no body case.
    WatchMessageBuilder builder = new WatchMessageBuilder(parent);
    builder.bodyCase = 0;
    isAlwaysUseFieldBuilders();
    return builder;
  }

  /**
   * Holds no header and no body; getDefaultInstance and the builders compare against it by
   * identity.
   */
  private static final WatchMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new WatchMessage();
  }

  public static WatchMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * One parser instance serves every parse method and getParserForType.
   */
  static final Parser<WatchMessage>
      PARSER = new WatchMessageParser();

  public static Parser<WatchMessage> parser() {
    return PARSER;
  }

  @Override
  public Parser<WatchMessage> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public WatchMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
