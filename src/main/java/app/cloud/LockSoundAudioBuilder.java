/*
 * Assembles LockSoundAudio messages from four fields: an enum number, two text fields and a
 * boolean flag. Values come in through the typed setters, through mergeFrom of another message, or
 * through mergeFromStream, which parses bytes and then merges the result. buildPartial copies the
 * current fields into a new message. Each text field holds either a String or a UTF-8 ByteString
 * and is converted lazily when read in the other form. Every mutator calls onChanged, so a parent
 * builder, if there is one, is told of the change.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.LockSoundAudioType;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.LockSoundAudio;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class LockSoundAudioBuilder
        extends GeneratedMessageV3.Builder
        implements
        LockSoundAudioOrBuilder {

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the shared table to the message and builder classes,
    // so reflective get and set calls on this builder resolve through it.
    return LockSoundProto.lockSoundAudioFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            LockSoundAudio.class, LockSoundAudioBuilder.class);
  }

  /**
   * selected_ is not assigned here; it starts at the Java default of false, which is also the
   * value clearFields resets it to.
   */
  public LockSoundAudioBuilder() {
    type_ = 0;
    name_ = "";
    url_ = "";
    LockSoundAudio.shouldForceBuilderInitialization();
  }

  public LockSoundAudioBuilder(
      Object parent) {
    // The parent is wrapped by BuilderParentAccess and handed to the superclass, which then
    // receives the onChanged notifications.
    super(BuilderParentAccess.of(parent));
    type_ = 0;
    name_ = "";
    url_ = "";
    LockSoundAudio.shouldForceBuilderInitialization();
  }

  public final void clearFields() {
    // super.clear() resets the unknown fields kept by the base builder before the four message
    // fields return to their defaults.
    super.clear();
    type_ = 0;

    name_ = "";

    url_ = "";

    selected_ = false;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    clearFields();
    return this;
  }

  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return LockSoundProto.lockSoundAudioDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return LockSoundAudio.getDefaultInstance();
  }

  @Override
  public final Message build() {
    // buildPartial does the field copy; this method then rejects a result that the message reports
    // as not initialized.
    LockSoundAudio result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final LockSoundAudio buildPartial() {
    // The field values are copied as they stand, so a text field currently cached as a ByteString
    // reaches the message in that form rather than as a String.
    LockSoundAudio result = new LockSoundAudio(this, null);
    result.type_ = type_;
    result.name_ = name_;
    result.url_ = url_;
    result.selected_ = selected_;
    // onBuilt marks the builder clean, so the next change notifies the parent again.
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    // This override and the others like it only narrow the superclass result by casting it to this
    // builder type; the behavior is the base builder's.
    return (LockSoundAudioBuilder) super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (LockSoundAudioBuilder) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (LockSoundAudioBuilder) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (LockSoundAudioBuilder) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (LockSoundAudioBuilder) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (LockSoundAudioBuilder) super.addRepeatedField(field, value);
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // A message of this exact type takes the field-by-field merge below; any other message goes
    // through the superclass's descriptor-driven merge.
    if (other instanceof LockSoundAudio) {
      mergeFrom((LockSoundAudio) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(LockSoundAudio other) {
    // Merging the default instance changes nothing, so the method returns at once, without even
    // the final onChanged call.
    if (other == LockSoundAudio.getDefaultInstance()) return;
    // Only non-default values overwrite, so a zero type, empty text or false flag in other never
    // erases a value already set here. Example: this builder has name "a" and other has name ""
    // and url "u"; after the merge name stays "a" and url becomes "u".
    if (other.type_ != 0) {
      type_ = other.getTypeValue();
      onChanged();
    }
    if (!other.getName().isEmpty()) {
      name_ = other.name_;
      onChanged();
    }
    if (!other.getUrl().isEmpty()) {
      url_ = other.url_;
      onChanged();
    }
    // Because only a true flag is copied, a merge can set selected_ but never clear it;
    // setSelected(false) or clearSelected is needed for that.
    if (other.getSelected()) {
      selected_ = other.getSelected();
      onChanged();
    }
    // Unknown fields of other are merged in as well, and onChanged runs once more even when no
    // known field differed.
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
      // Whatever was parsed before a failure is still merged in the finally block, so a truncated
      // stream leaves the builder holding the fields read up to that point.
      LockSoundAudio parsedMessage = null;
      try {
        parsedMessage = (LockSoundAudio) LockSoundAudio.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partly parsed message is kept for that merge; unwrapIOException rethrows the
        // underlying IOException when the failure came from one, and otherwise the protocol
        // exception itself.
        parsedMessage = (LockSoundAudio) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow lets the checked exceptions raised above leave a method whose signature
      // declares none.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Enum number of the type field; a number with no matching constant is stored as given and
   * surfaces as UNRECOGNIZED from getType.
   */
  public int type_;

  /**
   * Holds a String or a ByteString; getName and getNameBytes convert between the two and cache the
   * converted form here.
   */
  public Object name_;

  public Object url_;

  public boolean selected_;

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (LockSoundAudioBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (LockSoundAudioBuilder) super.mergeUnknownFields(unknownFields);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public int getTypeValue() {
    return this.type_;
  }

  public LockSoundAudioBuilder setTypeValue(int value) {
    this.type_ = value;
    onChanged();
    return this;
  }

  /**
   * A null from valueOf, meaning no constant for the number, is mapped to UNRECOGNIZED so callers
   * never get null; the raw number stays available from getTypeValue.
   */
  public LockSoundAudioType getType() {
    LockSoundAudioType result = LockSoundAudioType.valueOf(this.type_);
    return result == null ? LockSoundAudioType.UNRECOGNIZED : result;
  }

  public LockSoundAudioBuilder setType(LockSoundAudioType value) {
    // The null check comes before any change, so a rejected call leaves type_ as it was and sends
    // no notification.
    if (value == null) {
      throw new NullPointerException();
    }
    this.type_ = value.getNumber();
    onChanged();
    return this;
  }

  public LockSoundAudioBuilder clearType() {
    this.type_ = 0;
    onChanged();
    return this;
  }

  public String getName() {
    Object ref = this.name_;
    if (ref instanceof String) {
      return (String) ref;
    }
    // Decoding happens once: the String result replaces the ByteString, so later getName calls
    // take the fast path above.
    String s = ((ByteString) ref).toStringUtf8();
    this.name_ = s;
    return s;
  }

  public ByteString getNameBytes() {
    Object ref = this.name_;
    if (ref instanceof String) {
      // The encoded bytes replace the String, so repeated getNameBytes calls skip re-encoding; a
      // later getName decodes them again.
      ByteString b = ByteString.copyFromUtf8((String) ref);
      this.name_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public LockSoundAudioBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.name_ = value;
    onChanged();
    return this;
  }

  public LockSoundAudioBuilder setNameBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes are checked for valid UTF-8 here so that getName can always decode them; invalid input
    // throws and leaves the field unchanged.
    if (!Internal.isValidUtf8(value)) {
      throw new IllegalArgumentException("Byte string is not UTF-8.");
    }
    this.name_ = value;
    onChanged();
    return this;
  }

  public LockSoundAudioBuilder clearName() {
    this.name_ = "";
    onChanged();
    return this;
  }

  public String getUrl() {
    Object ref = this.url_;
    if (ref instanceof String) {
      return (String) ref;
    }
    // Same lazy conversion as for the name: the decoded String is cached in url_.
    String s = ((ByteString) ref).toStringUtf8();
    this.url_ = s;
    return s;
  }

  public ByteString getUrlBytes() {
    Object ref = this.url_;
    if (ref instanceof String) {
      // The encoded bytes stay cached in url_ until the next getUrl call converts them back.
      ByteString b = ByteString.copyFromUtf8((String) ref);
      this.url_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public LockSoundAudioBuilder setUrl(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.url_ = value;
    onChanged();
    return this;
  }

  public LockSoundAudioBuilder setUrlBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // As with the name, invalid UTF-8 is rejected before url_ is touched.
    if (!Internal.isValidUtf8(value)) {
      throw new IllegalArgumentException("Byte string is not UTF-8.");
    }
    this.url_ = value;
    onChanged();
    return this;
  }

  public LockSoundAudioBuilder clearUrl() {
    this.url_ = "";
    onChanged();
    return this;
  }

  public boolean getSelected() {
    return this.selected_;
  }

  /**
   * Unlike the merge, this setter can also write false.
   */
  public LockSoundAudioBuilder setSelected(boolean value) {
    this.selected_ = value;
    onChanged();
    return this;
  }

  public LockSoundAudioBuilder clearSelected() {
    this.selected_ = false;
    onChanged();
    return this;
  }
}
