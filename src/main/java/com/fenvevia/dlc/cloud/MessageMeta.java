/*
 * Holds one message header with a version, a message id, a message type, an encryption type and a
 * vvin, and moves it to and from the protobuf wire format. Parsing runs through PARSER into the
 * stream constructor, which fills the fields tag by tag and keeps unrecognized fields for later
 * re-serialization. Writing and size calculation apply the same skip-the-default rule field by
 * field, so the two must be changed together. The two string fields hold either a String or a
 * ByteString and switch form lazily on access. Instances are built through MessageMetaBuilder,
 * starting from the shared DEFAULT_INSTANCE.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.MessageDescriptors;
import app.cloud.MessageMetaBuilder;
import app.cloud.MessageMetaOrBuilder;
import app.cloud.MessageMetaParser;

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

public final class MessageMeta extends
    GeneratedMessageV3 implements
    MessageMetaOrBuilder {
private static final long serialVersionUID = 0L;
  // Use MessageMeta.newBuilder() to construct.
  private MessageMeta(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Public route to the private builder constructor; only the builder argument is used.
   */
  public MessageMeta(GeneratedMessageV3.Builder builder, MessageMetaParser parser) {
    this(builder);
  }
  /**
   * Sets the proto3 defaults of zero enums and empty strings; both DEFAULT_INSTANCE and the stream
   * constructor start from this state.
   */
  private MessageMeta() {
    version_ = 0;
    messageId_ = "";
    messageType_ = 0;
    encryptionType_ = 0;
    vvin_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    return new MessageMeta();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  public MessageMeta(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry,
      MessageMetaParser parser)
      throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }
  /**
   * Reads tags until readTag returns 0 at end of input. Each tag is the field number shifted left
   * by 3, combined with the wire type. For example, 42 = 5<<3 | 2 is field 5 as a length-delimited
   * string, and 24 = 3<<3 | 0 is field 3 as a varint. If a tag repeats, the last value read wins.
   */
  private MessageMeta(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Rejects a null registry before any input is consumed.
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
          // Java matches switch cases by value, so placing default first does not change which
          // case handles tags 8, 18, 24, 32 or 42.
          default: {
            // Unknown tags are stored in unknownFields so writeTo can emit them again; a false
            // return, as on an end-group tag, stops the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            // The raw number is stored rather than the enum constant, so numbers with no constant
            // survive parsing and re-serialization.
            int rawValue = input.readEnum();

            version_ = rawValue;
            break;
          }
          case 18: {
            // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8, so
            // messageId_ only ever receives decoded text here.
            String s = input.readStringRequireUtf8();

            messageId_ = s;
            break;
          }
          case 24: {
            int rawValue = input.readEnum();

            messageType_ = rawValue;
            break;
          }
          case 32: {
            int rawValue = input.readEnum();

            encryptionType_ = rawValue;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            vvin_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so callers can inspect what was read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so even an unfinished message carries a built
      // unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  // UTF-8 check used when the builder sets the message id from bytes
  public static void checkMessageIdUtf8(ByteString value) {
    // Throws IllegalArgumentException when the bytes are not valid UTF-8.
    AbstractMessageLite.checkByteStringIsUtf8(value);
  }

  // UTF-8 check used when the builder sets the vvin from bytes
  public static void checkVvinUtf8(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
  }

  public static boolean shouldUseFieldBuilders() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return MessageDescriptors.internal_static_vehicle_MessageMeta_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflection accessors to this class and its builder on first use; later calls reuse
    // the initialized table.
    return MessageDescriptors.internal_static_vehicle_MessageMeta_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MessageMeta.class, MessageMetaBuilder.class);
  }

  public static final int VERSION_FIELD_NUMBER = 1;
  public int version_;
  /**
   * @return The enum numeric value on the wire for version.
   */
  public int getVersionValue() {
    return version_;
  }
  /**
   * @return The version.
   */
  public MessageVersion getVersion() {
    @SuppressWarnings("deprecation")
    MessageVersion result = MessageVersion.valueOf(version_);
    return result == null ? MessageVersion.UNRECOGNIZED : result;
  }

  public static final int MESSAGE_ID_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString. It is volatile so that a conversion cached by one
   * getter is seen by other threads.
   */
  public volatile Object messageId_;
  /**
   * @return The messageId.
   */
  public String getMessageId() {
    // A ByteString is decoded once and the String replaces it, so repeated calls skip decoding.
    Object ref = messageId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      messageId_ = s;
      return s;
    }
  }
  /**
   * @return The bytes for messageId.
   */
  public ByteString
      getMessageIdBytes() {
    // The reverse of getMessageId: encodes the String once and caches the bytes in the same field.
    Object ref = messageId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      messageId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int MESSAGE_TYPE_FIELD_NUMBER = 3;
  public int messageType_;
  /**
   * @return The enum numeric value on the wire for messageType.
   */
  public int getMessageTypeValue() {
    return messageType_;
  }
  /**
   * @return The messageType.
   */
  public MessageType getMessageType() {
    // For example, a raw messageType_ of 25 makes forNumber fall to its default and return null,
    // which is mapped to UNRECOGNIZED, while getMessageTypeValue still returns 25.
    @SuppressWarnings("deprecation")
    MessageType result = MessageType.valueOf(messageType_);
    return result == null ? MessageType.UNRECOGNIZED : result;
  }

  public static final int ENCRYPTION_TYPE_FIELD_NUMBER = 4;
  public int encryptionType_;
  /**
   * @return The enum numeric value on the wire for encryptionType.
   */
  public int getEncryptionTypeValue() {
    return encryptionType_;
  }
  /**
   * @return The encryptionType.
   */
  public EncryptionType getEncryptionType() {
    @SuppressWarnings("deprecation")
    EncryptionType result = EncryptionType.valueOf(encryptionType_);
    return result == null ? EncryptionType.UNRECOGNIZED : result;
  }

  public static final int VVIN_FIELD_NUMBER = 5;
  public volatile Object vvin_;
  /**
   * @return The vvin.
   */
  public String getVvin() {
    // Same lazy String/ByteString swap as getMessageId, applied to vvin_.
    Object ref = vvin_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      vvin_ = s;
      return s;
    }
  }
  /**
   * @return The bytes for vvin.
   */
  public ByteString
      getVvinBytes() {
    Object ref = vvin_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      vvin_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet checked, 1 means true and 0 means false. No field is checked, so the first
   * call stores 1.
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
   * Writes fields in field-number order and skips each one equal to its default constant or empty
   * string, so a default instance writes only its unknown fields.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (version_ != MessageVersion.DEFAULT_VERSION.getNumber()) {
      output.writeEnum(1, version_);
    }
    if (!isStringEmpty(messageId_)) {
      GeneratedMessageV3.writeString(output, 2, messageId_);
    }
    if (messageType_ != MessageType.INVALID_TYPE.getNumber()) {
      output.writeEnum(3, messageType_);
    }
    if (encryptionType_ != EncryptionType.INVALID_ENCRYPTION_TYPE.getNumber()) {
      output.writeEnum(4, encryptionType_);
    }
    if (!isStringEmpty(vvin_)) {
      GeneratedMessageV3.writeString(output, 5, vvin_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed. For example, with only messageId "ab" set, the size
    // is 1 tag byte + 1 length byte + 2 data bytes = 4.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each condition must match its counterpart in writeTo, or the computed size will disagree
    // with the bytes actually written.
    if (version_ != MessageVersion.DEFAULT_VERSION.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(1, version_);
    }
    if (!isStringEmpty(messageId_)) {
      size += GeneratedMessageV3.computeStringSize(2, messageId_);
    }
    if (messageType_ != MessageType.INVALID_TYPE.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(3, messageType_);
    }
    if (encryptionType_ != EncryptionType.INVALID_ENCRYPTION_TYPE.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(4, encryptionType_);
    }
    if (!isStringEmpty(vvin_)) {
      size += GeneratedMessageV3.computeStringSize(5, vvin_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Strings are compared through their getters, so a String and an equal ByteString form still
    // match. Enums are compared by raw number, so two different unrecognized numbers are unequal.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof MessageMeta)) {
      return super.equals(obj);
    }
    MessageMeta other = (MessageMeta) obj;

    if (version_ != other.version_) return false;
    if (!getMessageId()
        .equals(other.getMessageId())) return false;
    if (messageType_ != other.messageType_) return false;
    if (encryptionType_ != other.encryptionType_) return false;
    if (!getVvin()
        .equals(other.getVvin())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A stored value of 0 means not yet computed; a hash that happens to equal 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes the descriptor, each field number and each value with distinct multipliers, reading
    // strings through their getters so the result agrees with equals.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + VERSION_FIELD_NUMBER;
    hash = (53 * hash) + version_;
    hash = (37 * hash) + MESSAGE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getMessageId().hashCode();
    hash = (37 * hash) + MESSAGE_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + messageType_;
    hash = (37 * hash) + ENCRYPTION_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + encryptionType_;
    hash = (37 * hash) + VVIN_FIELD_NUMBER;
    hash = (53 * hash) + getVvin().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static MessageMeta parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MessageMeta parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MessageMeta parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MessageMeta parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MessageMeta parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MessageMeta parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MessageMeta parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static MessageMeta parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then that many bytes, so several messages can share one
   * stream.
   */
  public static MessageMeta parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static MessageMeta parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static MessageMeta parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static MessageMeta parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public MessageMetaBuilder newBuilderForType() { return newBuilder(); }
  public static MessageMetaBuilder newBuilder() {
    // The default instance's toBuilder yields a builder with every field at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static MessageMetaBuilder newBuilder(MessageMeta prototype) {
    // Copies the prototype's values into a fresh builder by merging.
    MessageMetaBuilder builder = DEFAULT_INSTANCE.toBuilder();
    builder.mergeMessageMeta(prototype);
    return builder;
  }
  @Override
  public MessageMetaBuilder toBuilder() {
    MessageMetaBuilder builder;
    // The default instance holds only defaults, so merging it would change nothing.
    if (this == DEFAULT_INSTANCE) {
      builder = new MessageMetaBuilder();
    } else {
      builder = new MessageMetaBuilder();
      builder.mergeMessageMeta(this);
    }
    return builder;
  }

  @Override
  public MessageMetaBuilder newBuilderForType(
      BuilderParent parent) {
    // Resets every builder field to its default before returning the builder linked to the given
    // parent.
    MessageMetaBuilder builder = new MessageMetaBuilder(parent);
    builder.version_ = 0;
    builder.messageId_ = "";
    builder.messageType_ = 0;
    builder.encryptionType_ = 0;
    builder.vvin_ = "";
    shouldUseFieldBuilders();
    return builder;
  }

  private static final MessageMeta DEFAULT_INSTANCE;
  static {
    // Built in the static initializer, before any call to newBuilder or getDefaultInstance can
    // reach it.
    DEFAULT_INSTANCE = new MessageMeta();
  }

  public static MessageMeta getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * One parser is shared by every static parseFrom overload and by getParserForType.
   */
  public static final Parser<MessageMeta>
      PARSER = new MessageMetaParser();

  public static Parser<MessageMeta> parser() {
    return PARSER;
  }

  @Override
  public Parser<MessageMeta> getParserForType() {
    return PARSER;
  }

  @Override
  public MessageMeta getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
