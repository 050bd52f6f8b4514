/*
 * Builds MessageHeader messages, which carry a long timestamp and a source enum stored as its raw
 * int number. buildPartial copies both primitives into a new header, and build adds the
 * initialization check. Fields change through the setters, through mergeFrom of another header, or
 * through mergeFromStream, which parses a whole header with MessageHeader.PARSER and merges what
 * it read. Zero is the unset value for both fields, so a merge never copies a zero over an
 * existing value.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.MessageSource;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.MessageHeader;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class MessageHeaderBuilder extends
    GeneratedMessageV3.Builder implements
    MessageHeaderOrBuilder {
  public long timestamp_;
  /**
   * Raw enum number. It may hold numbers that MessageSource has no constant for, and getSource
   * reports those as UNRECOGNIZED.
   */
  public int source_;

  public MessageHeaderBuilder() {
    source_ = 0;
    MessageHeader.access$200();
  }

  public MessageHeaderBuilder(
      Object parent) {
    // Hands the wrapped parent to the base builder, which sends change notifications to it.
    super(BuilderParentAccess.of(parent));
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return MessageDescriptors.internal_static_vehicle_MessageHeader_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MessageHeader.class, MessageHeaderBuilder.class);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // The base clear drops unknown fields; then both fields return to zero, their unset value.
    super.clear();
    timestamp_ = 0L;

    source_ = 0;

    return this;
  }

  @Override
  public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor value, 
      Object value2) {
    return super.setField(value, value2);
  }
  @Override
  public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor value) {
    return super.clearField(value);
  }
  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return MessageDescriptors.internal_static_vehicle_MessageHeader_descriptor;
  }

  @Override
  public Message getDefaultInstanceForType() {
    return MessageHeader.getDefaultInstance();
  }

  @Override
  public Message build() {
    MessageHeader result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public MessageHeader buildPartial() {
    // The primitive fields are copied by value, so the header stays independent of later builder
    // changes.
    MessageHeader result = new MessageHeader(this, null);
    result.timestamp_ = timestamp_;
    result.source_ = source_;
    onBuilt();
    return result;
  }

  @Override
  public GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return super.setRepeatedField(field, index, value);
  }
  @Override
  public GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return super.addRepeatedField(field, value);
  }
  @Override
  public AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof MessageHeader) {
      mergeFrom((MessageHeader) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public void mergeFrom(MessageHeader other) {
    if (other == MessageHeader.getDefaultInstance()) return;
    // Zero counts as unset. For example, merging timestamp 0 keeps the current 5, while merging 42
    // replaces it.
    if (other.getTimestamp() != 0L) {
      timestamp_ = other.getTimestamp();
      onChanged();
    }
    // Copies the raw number rather than an enum constant, so a number unknown to MessageSource
    // survives the merge unchanged.
    if (other.source_ != 0) {
      source_ = other.getSourceValue();
      onChanged();
    }
    // Unknown fields from other are appended, so unreadable data is kept.
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  public void mergeFromStream(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    MessageHeader parsedMessage = null;
    try {
      // Parses a full header before merging it in a single mergeFrom call.
      parsedMessage = MessageHeader.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partly read header is recovered and merged in the finally block before the error is
      // rethrown as an IOException.
      parsedMessage = (MessageHeader) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
  }
  @Override
  public GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return super.clearOneof(oneof);
  }
  @Override
  public GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return super.setUnknownFields(unknownFields);
  }
  @Override
  public GeneratedMessageV3.Builder clone() {
    return super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
    final UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }

  public long getTimestamp() {
    return this.timestamp_;
  }

  public MessageHeaderBuilder setTimestamp(long value) {
    this.timestamp_ = value;
    onChanged();
    return this;
  }

  public MessageHeaderBuilder clearTimestamp() {
    this.timestamp_ = 0L;
    onChanged();
    return this;
  }

  public int getSourceValue() {
    return this.source_;
  }

  /**
   * Stores any int without checking it against MessageSource; getSource maps unknown numbers to
   * UNRECOGNIZED.
   */
  public MessageHeaderBuilder setSourceValue(int value) {
    this.source_ = value;
    onChanged();
    return this;
  }

  public MessageSource getSource() {
    // A null result from valueOf is mapped to UNRECOGNIZED, so this method never returns null.
    MessageSource result = MessageSource.valueOf(this.source_);
    return result == null ? MessageSource.UNRECOGNIZED : result;
  }

  public MessageHeaderBuilder setSource(MessageSource value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Stores the number, not the constant, keeping the same representation that setSourceValue and
    // mergeFrom use.
    this.source_ = value.getNumber();
    onChanged();
    return this;
  }

  public MessageHeaderBuilder clearSource() {
    // 0 is both the unset value and what a fresh builder holds.
    this.source_ = 0;
    onChanged();
    return this;
  }
}
