/*
 * Assembles SceneLabsEvent messages from an event type number and two text identifiers. Values
 * come in through the typed setters, through mergeFrom of another event, or through
 * mergeFromStream, which parses bytes and merges the result. buildPartial copies the three fields
 * into a new message. Each text field holds a String or a UTF-8 ByteString and is converted and
 * cached in the other form when read that way. Mutators call onChanged, so any parent builder
 * hears of the change.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.SceneLabsEventType;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.SceneLabsEvent;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class SceneLabsEventBuilder
        extends
        GeneratedMessageV3.Builder
        implements
        SceneLabsEventOrBuilder {

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the shared table to the event and builder classes, so
    // reflective field access on this builder resolves through it.
    return SceneLabsProto.internal_static_vehicle_SceneLabsEvent_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SceneLabsEvent.class, SceneLabsEventBuilder.class);
  }

  public SceneLabsEventBuilder() {
    eventType_ = 0;
    transactionId_ = "";
    sceneId_ = "";
    SceneLabsEvent.access$200();
  }

  public SceneLabsEventBuilder(
      Object parent) {
    // eventType_ is not assigned here and keeps the Java default of 0, the same value the other
    // constructor sets.
    super(BuilderParentAccess.of(parent));
    transactionId_ = "";
    sceneId_ = "";
  }

  public final void clearFields() {
    // super.clear() resets the unknown fields held by the base builder before the three fields
    // return to their defaults.
    super.clear();
    eventType_ = 0;

    transactionId_ = "";

    sceneId_ = "";
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    clearFields();
    return this;
  }

  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return SceneLabsProto.internal_static_vehicle_SceneLabsEvent_descriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return SceneLabsEvent.getDefaultInstance();
  }

  @Override
  public final Message build() {
    // build adds a check on the result's isInitialized to the copy done by buildPartial.
    SceneLabsEvent result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final SceneLabsEvent buildPartial() {
    SceneLabsEvent result = new SceneLabsEvent(this, null);
    // Fields are copied as stored, so an identifier cached as a ByteString reaches the message as
    // bytes.
    result.eventType_ = eventType_;
    result.transactionId_ = transactionId_;
    result.sceneId_ = sceneId_;
    // onBuilt marks the builder clean, so the next change notifies the parent again.
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    // This override and the ones after it only cast the superclass result to this builder type.
    return (SceneLabsEventBuilder) super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (SceneLabsEventBuilder) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (SceneLabsEventBuilder) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (SceneLabsEventBuilder) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (SceneLabsEventBuilder) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (SceneLabsEventBuilder) super.addRepeatedField(field, value);
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // A SceneLabsEvent input uses the field-wise merge below; any other message goes through the
    // superclass's reflective merge.
    if (other instanceof SceneLabsEvent) {
      mergeFrom((SceneLabsEvent) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(SceneLabsEvent other) {
    // The default instance is skipped outright, without the final onChanged.
    if (other == SceneLabsEvent.getDefaultInstance()) return;
    // Only non-default values overwrite: an event type of zero or an empty identifier in other
    // leaves the value here as it is. Example: this builder has sceneId "s1", and other has
    // sceneId "" and transactionId "t2"; after the merge sceneId is still "s1" and transactionId
    // is "t2".
    if (other.eventType_ != 0) {
      eventType_ = other.getEventTypeValue();
      onChanged();
    }
    if (!other.getTransactionId().isEmpty()) {
      transactionId_ = other.transactionId_;
      onChanged();
    }
    if (!other.getSceneId().isEmpty()) {
      sceneId_ = other.sceneId_;
      onChanged();
    }
    // The unknown fields of other are merged too, and onChanged runs even if no known field
    // changed.
    super.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  public final void mergeFromStream(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    try {
      // The parse result, complete or partial, is merged in the finally block, so a failed parse
      // still leaves the fields read before the error.
      SceneLabsEvent parsedMessage = null;
      try {
        parsedMessage = (SceneLabsEvent) SceneLabsEvent.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the unfinished message is kept for that merge, and the IOException
        // underneath, if any, is rethrown instead of the wrapper.
        parsedMessage = (SceneLabsEvent) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow lets these checked exceptions leave a method that declares none.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Raw enum number; a number with no matching constant is kept and read back as UNRECOGNIZED by
   * getEventType.
   */
  public int eventType_;

  /**
   * Either a String or a ByteString; the two getters convert between them and cache the result
   * here.
   */
  public Object transactionId_;

  public Object sceneId_;

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (SceneLabsEventBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (SceneLabsEventBuilder) super.mergeUnknownFields(unknownFields);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public int getEventTypeValue() {
    return this.eventType_;
  }

  public SceneLabsEventBuilder setEventTypeValue(int value) {
    this.eventType_ = value;
    onChanged();
    return this;
  }

  public SceneLabsEventType getEventType() {
    // A null from valueOf, meaning no constant for the number, becomes UNRECOGNIZED, so callers
    // never see null; getEventTypeValue still returns the raw number.
    SceneLabsEventType result = SceneLabsEventType.valueOf(this.eventType_);
    return result == null ? SceneLabsEventType.UNRECOGNIZED : result;
  }

  public SceneLabsEventBuilder setEventType(SceneLabsEventType value) {
    // The check runs before the assignment, so a null argument leaves eventType_ unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.eventType_ = value.getNumber();
    onChanged();
    return this;
  }

  public SceneLabsEventBuilder clearEventType() {
    this.eventType_ = 0;
    onChanged();
    return this;
  }

  public String getTransactionId() {
    Object ref = this.transactionId_;
    if (ref instanceof String) {
      return (String) ref;
    }
    // The decoded String replaces the bytes, so later reads skip decoding.
    String s = ((ByteString) ref).toStringUtf8();
    this.transactionId_ = s;
    return s;
  }

  public ByteString getTransactionIdBytes() {
    Object ref = this.transactionId_;
    if (ref instanceof String) {
      // The encoded bytes replace the String until getTransactionId decodes them again.
      ByteString b = ByteString.copyFromUtf8((String) ref);
      this.transactionId_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public SceneLabsEventBuilder setTransactionId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.transactionId_ = value;
    onChanged();
    return this;
  }

  public SceneLabsEventBuilder setTransactionIdBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Validation happens before the store so that getTransactionId can always decode the bytes;
    // bad input throws and leaves the field as it was.
    if (!Internal.isValidUtf8(value)) {
      throw new IllegalArgumentException("Byte string is not UTF-8.");
    }
    this.transactionId_ = value;
    onChanged();
    return this;
  }

  public SceneLabsEventBuilder clearTransactionId() {
    this.transactionId_ = "";
    onChanged();
    return this;
  }

  public String getSceneId() {
    Object ref = this.sceneId_;
    if (ref instanceof String) {
      return (String) ref;
    }
    // Same lazy decode and cache as for the transaction id.
    String s = ((ByteString) ref).toStringUtf8();
    this.sceneId_ = s;
    return s;
  }

  public ByteString getSceneIdBytes() {
    Object ref = this.sceneId_;
    if (ref instanceof String) {
      // The bytes stay cached in sceneId_ until the next getSceneId call.
      ByteString b = ByteString.copyFromUtf8((String) ref);
      this.sceneId_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public SceneLabsEventBuilder setSceneId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.sceneId_ = value;
    onChanged();
    return this;
  }

  public SceneLabsEventBuilder setSceneIdBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 is refused before sceneId_ changes.
    if (!Internal.isValidUtf8(value)) {
      throw new IllegalArgumentException("Byte string is not UTF-8.");
    }
    this.sceneId_ = value;
    onChanged();
    return this;
  }

  public SceneLabsEventBuilder clearSceneId() {
    this.sceneId_ = "";
    onChanged();
    return this;
  }
}
