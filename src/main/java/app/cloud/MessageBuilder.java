/*
 * Builds the imported Message type, which is not com.google.protobuf.Message, from an optional
 * MessageMeta and a ByteString payload, on the GeneratedMessageV3.Builder base. buildPartial
 * copies both fields by reference into a new Message, and build wraps that with the initialization
 * check. Fields change through the typed setters, through mergeFrom of another Message, or through
 * mergeFromStream, which parses a full Message with its PARSER and merges the result even when
 * parsing stops part way. When both sides have meta, the two are combined through a
 * MessageMetaBuilder; a payload from other instead replaces the current one.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.Message;
import com.fenvevia.dlc.cloud.MessageMeta;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class MessageBuilder extends
    GeneratedMessageV3.Builder implements
    MessageOrBuilder {
  /**
   * Null means no meta is set, and getMeta returns the default instance in its place.
   */
  public MessageMeta meta_;
  /**
   * Never null: every setter and reset path stores either a checked non-null value or
   * ByteString.EMPTY.
   */
  public ByteString payload_;

  /**
   * Payload starts as ByteString.EMPTY here, and meta starts absent. The parent constructor also
   * starts payload as ByteString.EMPTY.
   */
  public MessageBuilder() {
    payload_ = ByteString.EMPTY;
    Message.access$200();
  }

  public MessageBuilder(
      Object parent) {
    super(BuilderParentAccess.of(parent));
    payload_ = ByteString.EMPTY;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return MessageDescriptors.internal_static_vehicle_Message_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Message.class, MessageBuilder.class);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  /**
   * clear() delegates here. The base clear drops unknown fields, and then meta and payload return
   * to their unset values.
   */
  public final void resetFields() {
    super.clear();
    meta_ = null;
    payload_ = ByteString.EMPTY;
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
    return MessageDescriptors.internal_static_vehicle_Message_descriptor;
  }

  @Override
  public com.google.protobuf.Message getDefaultInstanceForType() {
    return Message.getDefaultInstance();
  }

  @Override
  public com.google.protobuf.Message build() {
    Message result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Message buildPartial() {
    // Field references go into the message as they are. ByteString and built messages are
    // immutable, so later setter calls cannot change this result.
    Message result = new Message(this, null);
    result.meta_ = meta_;
    result.payload_ = payload_;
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
  public AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
    // Two Message types meet here: only the imported Message takes the typed path, and any other
    // protobuf message goes through the base reflective merge.
    if (other instanceof Message) {
      mergeFrom((Message) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public void mergeFrom(Message other) {
    // Merging the shared default instance would change nothing, so the method returns before
    // marking the builder changed.
    if (other == Message.getDefaultInstance()) return;
    if (other.hasMeta()) {
      MessageMeta meta = other.getMeta();
      // If both sides carry meta, they are merged through MessageMetaBuilder.mergeMessageMeta and
      // built without an initialization check, instead of other's meta replacing this one.
      if (meta_ != null) {
        MessageMetaBuilder metaBuilder = MessageMeta.newBuilder(meta_);
        metaBuilder.mergeMessageMeta(meta);
        meta_ = metaBuilder.buildPartial();
      } else {
        meta_ = meta;
      }
      onChanged();
    }
    // A payload that is the EMPTY constant counts as unset and leaves the current payload in
    // place. Any other payload overwrites it whole: merging bytes [1,2] over [9] gives [1,2], not
    // a concatenation.
    if (other.getPayload() != ByteString.EMPTY) {
      ByteString payload = other.getPayload();
      if (payload == null) {
        throw new NullPointerException();
      }
      payload_ = payload;
      onChanged();
    }
    // Unknown fields from other are appended, so unreadable data survives the merge.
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
    Message parsedMessage = null;
    try {
      // Parses one whole Message first and merges it afterwards in a single mergeFrom call.
      parsedMessage = Message.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On failure, the partly parsed message is recovered and merged by the finally block before
      // the error is rethrown as an IOException, so fields read before the error stay in the
      // builder.
      parsedMessage = (Message) e.getUnfinishedMessage();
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

  public boolean hasMeta() {
    return this.meta_ != null;
  }

  public MessageMeta getMeta() {
    // Never returns null: absent meta reads as the default MessageMeta, so check hasMeta to tell
    // the two apart.
    return this.meta_ == null ? MessageMeta.getDefaultInstance() : this.meta_;
  }

  public MessageBuilder setMeta(MessageMeta value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.meta_ = value;
    onChanged();
    return this;
  }

  public MessageBuilder clearMeta() {
    // Null, not the default instance, is what hasMeta and buildPartial treat as absent.
    this.meta_ = null;
    onChanged();
    return this;
  }

  public MessageMetaBuilder getMetaBuilder() {
    // The field is kept as a plain message here, so no nested builder is handed out.
    throw new UnsupportedOperationException("setMeta with a built MessageMeta");
  }

  /**
   * Returns the stored ByteString itself; it is immutable, so callers cannot change builder state
   * through it.
   */
  public ByteString getPayload() {
    return this.payload_;
  }

  public MessageBuilder setPayload(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.payload_ = value;
    onChanged();
    return this;
  }

  public MessageBuilder clearPayload() {
    // Resets to the same EMPTY constant that mergeFrom treats as unset.
    this.payload_ = ByteString.EMPTY;
    onChanged();
    return this;
  }
}
