/*
 * Builds SceneLabsSelfLearning messages, whose field handled here is a repeated list of
 * SceneLabsFeatureKvTuple. The list is stored in one of two forms: a plain List whose ownership is
 * tracked by bit 0 of bitField, or, once getFeatureKvTuplesFieldBuilder has run, a
 * RepeatedFieldBuilderV3 that takes over the list and hands out per-element FeatureKvTupleBuilder
 * objects. The list accessors and mutators check featureKvTuplesBuilder first and use whichever
 * form is active. Before the first write, the plain list is copied into a private ArrayList, so a
 * list shared with another message is not modified. buildPartial freezes that list as unmodifiable
 * and clears bit 0, so the next write copies again.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.SceneLabsFeatureKvTuple;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.SceneLabsSelfLearning;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SelfLearningBuilder extends
    GeneratedMessageV3.Builder implements
    SetMessageOrBuilder {
  // Bit 0 is set while featureKvTuples is a mutable copy owned by this builder.
  public int bitField;
  /**
   * Null after the switch to builder form. Otherwise it is an empty list, a list shared with
   * another message, or a private ArrayList when bit 0 is set.
   */
  public List featureKvTuples;
  /**
   * Null until getFeatureKvTuplesFieldBuilder runs. Once set, it replaces featureKvTuples as the
   * only store of the list.
   */
  public RepeatedFieldBuilderV3 featureKvTuplesBuilder;

  public SelfLearningBuilder() {
    featureKvTuples = Collections.emptyList();
    // When SceneLabsSelfLearning.access$200() returns true, the field builder is created here, so
    // the list starts in builder form.
    if (SceneLabsSelfLearning.access$200()) {
      getFeatureKvTuplesFieldBuilder();
    }
  }

  public SelfLearningBuilder(
      Object parent) {
    super(BuilderParentAccess.of(parent));
    featureKvTuples = Collections.emptyList();
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return SceneLabsProto.internal_static_vehicle_SceneLabsSelfLearning_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SceneLabsSelfLearning.class, SelfLearningBuilder.class);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  public final void resetFields() {
    super.clear();
    // Resets whichever store is active; a field builder stays in place and is only emptied.
    if (featureKvTuplesBuilder == null) {
      featureKvTuples = Collections.emptyList();
      // Clearing bit 0 marks the shared empty list as not owned, so the next write copies it
      // first.
      bitField = (bitField & ~1);
    } else {
      featureKvTuplesBuilder.clear();
    }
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
    return SceneLabsProto.internal_static_vehicle_SceneLabsSelfLearning_descriptor;
  }

  @Override
  public Message getDefaultInstanceForType() {
    return SceneLabsSelfLearning.getDefaultInstance();
  }

  @Override
  public Message build() {
    SceneLabsSelfLearning result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public SceneLabsSelfLearning buildPartial() {
    SceneLabsSelfLearning result = new SceneLabsSelfLearning(this, null);
    int from_bitField = bitField;
    if (featureKvTuplesBuilder == null) {
      // An owned ArrayList is wrapped as unmodifiable and handed to the message, and ownership is
      // dropped so later edits copy first. For example, add A, build, then add B: the first
      // message still holds one tuple.
      if (((from_bitField & 1) != 0)) {
        featureKvTuples = Collections.unmodifiableList(featureKvTuples);
        bitField = (bitField & ~1);
      }
      result.featureKvTuples_ = featureKvTuples;
    } else {
      // In builder form, the field builder supplies the list of built tuples.
      result.featureKvTuples_ = featureKvTuplesBuilder.build();
    }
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
    if (other instanceof SceneLabsSelfLearning) {
      mergeFrom((SceneLabsSelfLearning) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public void mergeFrom(SceneLabsSelfLearning other) {
    if (other == SceneLabsSelfLearning.getDefaultInstance()) return;
    if (featureKvTuplesBuilder == null) {
      // Empty input leaves the list alone and does not call onChanged here.
      if (!other.featureKvTuples_.isEmpty()) {
        // With nothing held locally, other's list is shared by reference and bit 0 is cleared, so
        // a later add copies it instead of writing into other's list.
        if (featureKvTuples.isEmpty()) {
          featureKvTuples = other.featureKvTuples_;
          bitField = (bitField & ~1);
        } else {
          // Otherwise other's tuples are appended after the existing ones, copying first if the
          // list is not owned: [A] merged with [B, C] gives [A, B, C].
          if ((bitField & 1) == 0) {
            featureKvTuples = new ArrayList<>(featureKvTuples);
            bitField |= 1;
          }
          featureKvTuples.addAll(other.featureKvTuples_);
        }
        onChanged();
      }
    } else {
      if (!other.featureKvTuples_.isEmpty()) {
        // An empty field builder is disposed of and other's list is adopted directly, as in the
        // plain case. A new field builder is created only when SceneLabsSelfLearning.access$500()
        // returns true; otherwise the builder stays in plain-list form.
        if (featureKvTuplesBuilder.isEmpty()) {
          featureKvTuplesBuilder.dispose();
          featureKvTuplesBuilder = null;
          featureKvTuples = other.featureKvTuples_;
          bitField = (bitField & ~1);
          featureKvTuplesBuilder = 
            SceneLabsSelfLearning.access$500()
               ? getFeatureKvTuplesFieldBuilder() : null;
        } else {
          // A non-empty field builder gets other's tuples appended after its own.
          featureKvTuplesBuilder.addAllMessages(other.featureKvTuples_);
        }
      }
    }
    // Unknown fields from other are appended so that they are kept.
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
    SceneLabsSelfLearning parsedMessage = null;
    try {
      // Parses a full message first, then merges its tuples with the same append rules as
      // mergeFrom.
      parsedMessage = SceneLabsSelfLearning.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partly parsed message is recovered and merged in the finally block before the error is
      // rethrown, so tuples read before the failure remain.
      parsedMessage = (SceneLabsSelfLearning) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
  }

  /**
   * Switches to builder form once. The current list and its ownership bit move into a new
   * RepeatedFieldBuilderV3 that has this builder as its parent, and featureKvTuples is set to null
   * so that only one store is live. Later calls return the same instance.
   */
  public RepeatedFieldBuilderV3 getFeatureKvTuplesFieldBuilder() {
    if (featureKvTuplesBuilder == null) {
      featureKvTuplesBuilder = new RepeatedFieldBuilderV3(
              featureKvTuples,
              ((bitField & 1) != 0),
              getParentForChildren(),
              isClean());
      featureKvTuples = null;
    }
    return featureKvTuplesBuilder;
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

  public List<SceneLabsFeatureKvTuple> getFeatureKvTuplesList() {
    // Plain form returns an unmodifiable view, so callers cannot get around the copy-before-write
    // rule.
    return this.featureKvTuplesBuilder == null ? Collections.unmodifiableList(this.featureKvTuples) : this.featureKvTuplesBuilder.getMessageList();
  }

  public int getFeatureKvTuplesCount() {
    return this.featureKvTuplesBuilder == null ? this.featureKvTuples.size() : this.featureKvTuplesBuilder.getCount();
  }

  public SceneLabsFeatureKvTuple getFeatureKvTuples(int index) {
    return this.featureKvTuplesBuilder == null ? (SceneLabsFeatureKvTuple) this.featureKvTuples.get(index) : (SceneLabsFeatureKvTuple) this.featureKvTuplesBuilder.getMessage(index);
  }

  public SelfLearningBuilder setFeatureKvTuples(int index, SceneLabsFeatureKvTuple value) {
    // In builder form the change is handed to the field builder, and this method does nothing
    // else.
    if (this.featureKvTuplesBuilder != null) {
      this.featureKvTuplesBuilder.setMessage(index, value);
      return this;
    }
    if (value == null) {
      throw new NullPointerException();
    }
    // Copy before write: a shared or frozen list is first replaced by a private ArrayList.
    ensureFeatureKvTuplesIsMutable();
    // index must lie within 0 to count minus 1, as ArrayList.set requires; otherwise it throws
    // IndexOutOfBoundsException.
    this.featureKvTuples.set(index, value);
    onChanged();
    return this;
  }

  public SelfLearningBuilder addFeatureKvTuples(SceneLabsFeatureKvTuple value) {
    if (this.featureKvTuplesBuilder != null) {
      this.featureKvTuplesBuilder.addMessage(value);
      return this;
    }
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFeatureKvTuplesIsMutable();
    this.featureKvTuples.add(value);
    onChanged();
    return this;
  }

  public SelfLearningBuilder clearFeatureKvTuples() {
    if (this.featureKvTuplesBuilder != null) {
      this.featureKvTuplesBuilder.clear();
      return this;
    }
    // Goes back to the shared empty list and drops ownership, the same as resetFields does.
    this.featureKvTuples = Collections.emptyList();
    this.bitField &= ~1;
    onChanged();
    return this;
  }

  public FeatureKvTupleBuilder getFeatureKvTuplesBuilder(int index) {
    // Asking for an element builder forces the switch to builder form, after which featureKvTuples
    // stays null unless mergeFrom later disposes of the field builder.
    return (FeatureKvTupleBuilder) getFeatureKvTuplesFieldBuilder().getBuilder(index);
  }

  private void ensureFeatureKvTuplesIsMutable() {
    // Bit 0 clear means the list may be empty, shared or frozen. Copying once and setting the bit
    // lets later writes go straight to the copy.
    if ((this.bitField & 1) == 0) {
      this.featureKvTuples = new ArrayList<>(this.featureKvTuples);
      this.bitField |= 1;
    }
  }
}
