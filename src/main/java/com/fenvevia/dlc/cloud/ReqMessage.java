/*
 * Holds a protocol buffer request with an optional MessageHeader in field 1 and a one-of body
 * whose single case is an IkeyRequest in field 2, plus unknown fields. The streaming constructor,
 * reached through PARSER and the parseFrom overloads, fills header_, body_ and bodyCase_.
 * bodyCase_ records which body is present, and every body accessor, writeTo, getSerializedSize,
 * equals and hashCode branch on it before touching body_. When the header or body is absent, its
 * getter returns the default instance, so those getters never yield null. Serialized size and hash
 * are cached after their first computation.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.MessageDescriptors;
import app.cloud.MessageHeaderBuilder;
import app.cloud.MessageHeaderOrBuilder;
import app.cloud.ReqMessageParser;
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

public final class ReqMessage extends GeneratedMessageV3 implements
    MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use ReqMessage.newBuilder() to construct.
  private ReqMessage(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private ReqMessage() {
  }

  /**
   * Public entry that ignores its parser argument and delegates to the private builder
   * constructor.
   */
  public ReqMessage(GeneratedMessageV3.Builder builder, ReqMessageParser parser) {
    this(builder);
  }

  /**
   * Public entry that ignores its parser argument and runs the private streaming constructor
   * below.
   */
  public ReqMessage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry,
      ReqMessageParser parser)
      throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownField returns false; a null
   * extension registry throws NullPointerException before anything is read.
   */
  private ReqMessage(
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
          // Tag 10 is field 1 as a length-delimited message (1 << 3 | 2). If the header appears
          // more than once, the earlier value becomes a builder and the newly read header is
          // merged over it, so fields set in the later copy win and the rest keep their earlier
          // values.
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
          // Tag 18 is field 2 as a length-delimited message (2 << 3 | 2 = 18). A repeated
          // IkeyRequest merges over the earlier one the same way as the header; body_ is cast only
          // after bodyCase_ confirms it holds an IkeyRequest.
          case 18: {
            IkeyRequestBuilder subBuilder = null;
            if (bodyCase_ == 2) {
              subBuilder = ((IkeyRequest) body_).toBuilder();
            }
            body_ = input.readMessage(IkeyRequest.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFromIkeyRequest((IkeyRequest) body_);
              body_ = subBuilder.buildPartial();
            }
            // Set after the read, so a read that throws leaves the earlier case and body still
            // paired.
            bodyCase_ = 2;
            break;
          }
          // Any other tag is kept in unknownFields, so writeTo can emit it back unchanged.
          default: {
            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this partly read message to the exception; the finally block still runs first, so
      // unknownFields is set on it.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped so callers only see InvalidProtocolBufferException carrying
      // the partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so the message always has an unknown-field set.
      unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    return new ReqMessage();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return MessageDescriptors.internal_static_vehicle_ReqMessage_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return MessageDescriptors.internal_static_vehicle_ReqMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ReqMessage.class, ReqMessageBuilder.class);
  }

  /**
   * bodyCase_ holds the field number of the body present (2 for IkeyRequest) or 0 for none; body_
   * holds the matching object.
   */
  int bodyCase_ = 0;
  Object body_;
  public enum BodyCase
      implements com.google.protobuf.AbstractMessageLite.InternalOneOfEnum,
      Internal.EnumLite {
    IKEY_REQUEST(2),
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

    /**
     * Returns null for any number other than 2 or 0, so getBodyCase yields null if bodyCase_ holds
     * another value.
     */
    public static BodyCase forNumber(int value) {
      switch (value) {
        case 2: return IKEY_REQUEST;
        case 0: return BODY_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  public BodyCase
  getBodyCase() {
    return BodyCase.forNumber(
        bodyCase_);
  }

  public static final int HEADER_FIELD_NUMBER = 1;
  /**
   * Null means the header is absent; hasHeader tests this, while getHeader substitutes the default
   * instance.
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

  public static final int IKEY_REQUEST_FIELD_NUMBER = 2;

  public boolean hasIkeyRequest() {
    return bodyCase_ == 2;
  }

  /**
   * Returns the default IkeyRequest when the body is not set, so callers need hasIkeyRequest to
   * tell an absent body from an empty one.
   */
  public IkeyRequest getIkeyRequest() {
    if (bodyCase_ == 2) {
       return (IkeyRequest) body_;
    }
    return IkeyRequest.getDefaultInstance();
  }

  public IkeyRequestOrBuilder getIkeyRequestOrBuilder() {
    if (bodyCase_ == 2) {
       return (IkeyRequest) body_;
    }
    return IkeyRequest.getDefaultInstance();
  }

  /**
   * Caches the isInitialized answer: -1 means not yet computed, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here is checked, so the first call records 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields go out in number order, header then body, each only when present; a set but empty
    // header is still written as a zero-length entry.
    if (header_ != null) {
      output.writeMessage(1, getHeader());
    }
    if (bodyCase_ == 2) {
      output.writeMessage(2, (IkeyRequest) body_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A memoizedSize of -1 means not computed; for example, a 4-byte header and a 10-byte
    // IkeyRequest give (1 + 1 + 4) + (1 + 1 + 10) = 18, plus the unknown fields.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (header_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getHeader());
    }
    if (bodyCase_ == 2) {
      size += CodedOutputStream.computeMessageSize(2, (IkeyRequest) body_);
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
    // Objects of another type fall back to the superclass comparison.
    if (!(obj instanceof ReqMessage)) {
      return super.equals(obj);
    }
    ReqMessage other = (ReqMessage) obj;

    // Presence is compared before content, so an absent header and a set but empty header are
    // unequal even though getHeader returns equal values for both.
    if (hasHeader() != other.hasHeader()) return false;
    if (hasHeader()) {
      if (!getHeader()
          .equals(other.getHeader())) return false;
    }
    // Body cases must match before payloads are compared; case 0 has no payload, so it falls
    // through.
    if (!getBodyCase().equals(other.getBodyCase())) return false;
    switch (bodyCase_) {
      case 2:
        if (!getIkeyRequest()
            .equals(other.getIkeyRequest())) return false;
        break;
      case 0:
      default:
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A cached value of 0 counts as not computed, so a hash that really is 0 is recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 779 + getDescriptor().hashCode();
    // Each present field is folded in with its own field number through HashUtils.fieldHash, and
    // absent fields add nothing.
    if (hasHeader()) {
      hash = HashUtils.fieldHash(hash, 37, 1, 53);
      hash = hash + getHeader().hashCode();
    }
    switch (bodyCase_) {
      case 2:
        hash = HashUtils.fieldHash(hash, 37, 2, 53);
        hash = hash + getIkeyRequest().hashCode();
        break;
      case 0:
      default:
    }
    // Unknown fields are mixed in last, matching their role in equals.
    hash = hash * 29 + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ReqMessage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ReqMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ReqMessage parseFrom(
      ByteString data
      )
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ReqMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ReqMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ReqMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ReqMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ReqMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static ReqMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static ReqMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ReqMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ReqMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public ReqMessageBuilder newBuilderForType() { return newBuilder(); }
  public static ReqMessageBuilder newBuilder() {
    // toBuilder on the default instance skips merging, so this returns an empty ReqMessageBuilder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static ReqMessageBuilder newBuilder(ReqMessage prototype) {
    // Copies the prototype's header, body and unknown fields into the fresh builder through
    // mergeFrom.
    ReqMessageBuilder builder = DEFAULT_INSTANCE.toBuilder();
    builder.mergeFrom(prototype);
    return builder;
  }
  @Override
  public ReqMessageBuilder toBuilder() {
    ReqMessageBuilder builder = new ReqMessageBuilder();
    if (this != DEFAULT_INSTANCE) {
      builder.mergeFrom(this);
    }
    return builder;
  }

  @Override
  public ReqMessageBuilder newBuilderForType(
      BuilderParent parent) {
    ReqMessageBuilder builder = new ReqMessageBuilder(parent);
    // Child builders start with no body case set.
    builder.bodyCase_ = 0;
    access$200();
    return builder;
  }

  public static boolean access$200() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  private static final ReqMessage
      DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so it has no header and body case 0; the
    // default-instance getters return it.
    DEFAULT_INSTANCE = new ReqMessage();
  }

  public static ReqMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Shared parser behind every parseFrom overload and the parser accessors.
   */
  static final Parser<ReqMessage> PARSER =
      new ReqMessageParser();

  public static Parser<ReqMessage> parser() {
    return PARSER;
  }

  @Override
  public Parser<ReqMessage> getParserForType() {
    return PARSER;
  }

  @Override
  public ReqMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
