/*
 * Builds LockSoundList messages, whose one field is a repeated list of LockSoundAudio entries. The
 * entries live in one of two stores: a plain list_ guarded by bit 1 of bitField0_, or a
 * RepeatedFieldBuilderV3 created on demand by getListFieldBuilder, after which list_ is null and
 * all access goes through listBuilder_. In list mode a set bit means list_ is a private ArrayList.
 * When the bit is clear, list_ may be an empty or shared list, so writers first copy it through
 * ensureListIsMutable. buildPartial hands the current list to the message and clears the bit, so
 * later edits copy again instead of changing the built message.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.LockSoundAudio;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.LockSoundList;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LockSoundListBuilder
        extends
        GeneratedMessageV3.Builder
        implements
        MessageOrBuilder {

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return LockSoundProto.lockSoundListFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            LockSoundList.class, LockSoundListBuilder.class);
  }

  public LockSoundListBuilder() {
    // The shared immutable empty list is used and bit 1 stays clear, so the first add copies it
    // into an ArrayList.
    list_ = Collections.emptyList();
    // When the message class asks for it, the field builder is created at once, so this builder
    // starts in field-builder mode with list_ null.
    if (LockSoundList.shouldForceBuilderInitialization()) {
      getListFieldBuilder();
    }
  }

  public LockSoundListBuilder(
      Object parent) {
    super(BuilderParentAccess.of(parent));
    // Unlike the no-argument constructor, this one always starts in plain-list mode.
    list_ = Collections.emptyList();
  }

  public final void clearFields() {
    super.clear();
    // Clearing keeps the current mode: plain-list mode drops back to the shared empty list, while
    // field-builder mode clears the entries inside listBuilder_.
    if (listBuilder_ == null) {
      list_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000001);
    } else {
      listBuilder_.clear();
    }
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    clearFields();
    return this;
  }

  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return LockSoundProto.lockSoundListDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return LockSoundList.getDefaultInstance();
  }

  @Override
  public final Message build() {
    LockSoundList result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final LockSoundList buildPartial() {
    LockSoundList result = new LockSoundList(this, null);
    if (listBuilder_ == null) {
      // Bit 1 set means list_ is this builder's own ArrayList. It is wrapped read-only and the bit
      // is cleared, so the message and this builder share it and the next write here copies first.
      // Example: add a, build, then add b; the second add copies [a] to a new list, so the built
      // message still holds only a.
      if (((bitField0_ & 0x00000001) != 0)) {
        list_ = Collections.unmodifiableList(list_);
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.list_ = list_;
    } else {
      // In field-builder mode the field builder produces the list for the message.
      result.list_ = listBuilder_.build();
    }
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return (LockSoundListBuilder) super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (LockSoundListBuilder) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (LockSoundListBuilder) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (LockSoundListBuilder) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (LockSoundListBuilder) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (LockSoundListBuilder) super.addRepeatedField(field, value);
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof LockSoundList) {
      mergeFrom((LockSoundList) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(LockSoundList other) {
    // The default instance carries no entries, so it is skipped without any change.
    if (other == LockSoundList.getDefaultInstance()) return;
    if (listBuilder_ == null) {
      // An empty list in other adds nothing, and no onChanged is sent for the list.
      if (!other.list_.isEmpty()) {
        if (list_.isEmpty()) {
          // With nothing here yet, other's list is adopted without copying; bit 1 is cleared
          // because that list belongs to other and must be copied before any write.
          list_ = other.list_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          if ((bitField0_ & 0x00000001) == 0) {
            // A list not yet owned (bit clear) is copied first, so other's list or a built
            // message's list is never modified.
            list_ = new ArrayList<>(list_);
            bitField0_ |= 0x00000001;
          }
          list_.addAll(other.list_);
        }
        onChanged();
      }
    } else {
      if (!other.list_.isEmpty()) {
        // An empty field builder is discarded in favor of sharing other's list directly. A new
        // field builder is created only when LockSoundList.shouldUseFieldBuilders() returns true; otherwise
        // the plain list is used.
        if (listBuilder_.isEmpty()) {
          listBuilder_.dispose();
          listBuilder_ = null;
          list_ = other.list_;
          bitField0_ = (bitField0_ & ~0x00000001);
          listBuilder_ = 
            LockSoundList.shouldUseFieldBuilders() ?
               getListFieldBuilder() : null;
        } else {
          // A non-empty field builder appends other's entries after its existing ones.
          listBuilder_.addAllMessages(other.list_);
        }
      }
    }
    // Unknown fields from other are merged even when its list is empty, followed by an
    // unconditional onChanged.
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
      LockSoundList parsedMessage = null;
      // The parse result, complete or partial, is merged in the finally block, so a bad stream
      // still leaves the entries read before the error.
      try {
        parsedMessage = (LockSoundList) LockSoundList.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the unfinished message is kept for that merge, and the underlying
        // IOException, if any, is rethrown in place of the wrapper.
        parsedMessage = (LockSoundList) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow lets the checked parse and IO exceptions escape although the method declares
      // none.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Bit 1 (0x00000001) is set only while list_ is a mutable ArrayList owned by this builder.
   */
  public int bitField0_;

  /**
   * Raw list of LockSoundAudio entries in plain-list mode; null once listBuilder_ exists.
   */
  public List list_;

  /**
   * Field builder for the entries; null in plain-list mode.
   */
  public RepeatedFieldBuilderV3 listBuilder_;

  public final RepeatedFieldBuilderV3
      getListFieldBuilder() {
    if (listBuilder_ == null) {
      // The current list and its ownership bit pass into the new field builder together with the
      // parent and the clean state, so it takes over the entries as they are.
      listBuilder_ = new RepeatedFieldBuilderV3<>(
              list_,
              ((bitField0_ & 0x00000001) != 0),
              getParentForChildren(),
              isClean());
      // list_ is nulled so that no path keeps writing to the old list once the field builder holds
      // the entries.
      list_ = null;
    }
    return listBuilder_;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (LockSoundListBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (LockSoundListBuilder) super.mergeUnknownFields(unknownFields);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public List<LockSoundAudio> getListList() {
    // In plain-list mode callers get a read-only view, so edits must go through addList, setList
    // or clearList.
    return this.listBuilder_ == null ? Collections.unmodifiableList(this.list_) : this.listBuilder_.getMessageList();
  }

  public int getListCount() {
    return this.listBuilder_ == null ? this.list_.size() : this.listBuilder_.getCount();
  }

  public LockSoundAudio getList(int index) {
    // In plain-list mode an index outside 0 to count minus 1 throws IndexOutOfBoundsException from
    // List.get.
    return this.listBuilder_ == null ? (LockSoundAudio) this.list_.get(index) : (LockSoundAudio) this.listBuilder_.getMessage(index);
  }

  public LockSoundListBuilder setList(int index, LockSoundAudio value) {
    // In field-builder mode the call is delegated whole and returns before the null check and
    // onChanged below.
    if (this.listBuilder_ != null) {
      this.listBuilder_.setMessage(index, value);
      return this;
    }
    if (value == null) {
      throw new NullPointerException();
    }
    // The list is copied into a private ArrayList first if it is still shared or read-only, so set
    // never touches another message's list.
    ensureListIsMutable();
    this.list_.set(index, value);
    onChanged();
    return this;
  }

  public LockSoundListBuilder addList(LockSoundAudio value) {
    if (this.listBuilder_ != null) {
      this.listBuilder_.addMessage(value);
      return this;
    }
    if (value == null) {
      throw new NullPointerException();
    }
    ensureListIsMutable();
    this.list_.add(value);
    onChanged();
    return this;
  }

  public LockSoundListBuilder clearList() {
    if (this.listBuilder_ != null) {
      this.listBuilder_.clear();
      return this;
    }
    this.list_ = Collections.emptyList();
    // Clearing bit 1 records that list_ is the shared empty list again.
    this.bitField0_ &= ~1;
    onChanged();
    return this;
  }

  public LockSoundAudioBuilder getListBuilder(int index) {
    // This moves the entries into field-builder mode before fetching the nested builder for index.
    return (LockSoundAudioBuilder) getListFieldBuilder().getBuilder(index);
  }

  private void ensureListIsMutable() {
    // The copy happens only while bit 1 is clear, so writes after the first reuse the same
    // ArrayList. Example: two addList calls on a fresh builder copy once, then append twice.
    if ((this.bitField0_ & 1) == 0) {
      this.list_ = new ArrayList<>(this.list_);
      this.bitField0_ |= 1;
    }
  }
}
