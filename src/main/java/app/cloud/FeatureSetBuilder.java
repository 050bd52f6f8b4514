/*
 * Builds FeatureSet protobuf messages, which hold a repeated list of FeatureKvTuple entries. The
 * list is kept in one of two modes. In plain-list mode it is featureKvTuples, and bit 0 of
 * bitField marks whether that list is a private mutable copy. In field-builder mode a
 * RepeatedFieldBuilderV3, created by getFeatureKvTuplesFieldBuilder, owns the elements and
 * featureKvTuples is null. Every getter, setter and merge checks which mode is active. Data enters
 * through the setters, mergeFeatureSet or mergeFromStream, and leaves through buildPartial, which
 * hands the list to the new message.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.FeatureKvTuple;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.FeatureSet;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FeatureSetBuilder
extends GeneratedMessageV3.Builder
implements FeatureSetOrBuilder {
/**
 * Bit 0 (value 1) is set only while featureKvTuples is an ArrayList owned by this builder. While
 * it is clear, the list may be shared with a built or merged message, or be the immutable empty
 * list, so it must be copied before any write.
 */
public int bitField;
/**
 * Null until getFeatureKvTuplesFieldBuilder runs; while it is non-null it holds the elements and
 * featureKvTuples is null.
 */
public RepeatedFieldBuilderV3 featureKvTuplesBuilder;
/**
 * Starts as the immutable empty list with bit 0 clear, so the first add goes through a copy into
 * an ArrayList.
 */
public List featureKvTuples = Collections.emptyList();

public FeatureSetBuilder() {
// When FeatureSet.access$200() returns true, the builder switches to field-builder mode at
// construction instead of on first use.
if (FeatureSet.access$200()) {
this.getFeatureKvTuplesFieldBuilder();
}
}

/**
 * Constructor for a builder linked to a parent: the parent is wrapped by BuilderParentAccess.of,
 * and the list starts in plain-list mode.
 */
public FeatureSetBuilder(Object builderParent) {
super(BuilderParentAccess.of(builderParent));
}

@Override
public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
// Binds FeatureSet and this builder class to the reflection accessors; the descriptor-based
// overrides such as setField and clearField rely on this table.
return FeatureProto.featureSetFieldAccessorTable.ensureFieldAccessorsInitialized(FeatureSet.class, FeatureSetBuilder.class);
}

@Override
public final GeneratedMessageV3.Builder clear() {
this.clearFields();
return this;
}

/**
 * Resets the list in whichever mode is active. Plain-list mode returns to the empty list and
 * clears bit 0; field-builder mode empties the existing field builder and keeps it.
 */
public final void clearFields() {
super.clear();
if (this.featureKvTuplesBuilder == null) {
this.featureKvTuples = Collections.emptyList();
this.bitField&= 0xFFFFFFFE;
} else {
this.featureKvTuplesBuilder.clear();
}
}

@Override
public final Descriptors.Descriptor getDescriptorForType() {
return FeatureProto.featureSetDescriptor;
}

@Override
public final Message getDefaultInstanceForType() {
return FeatureSet.getDefaultInstance();
}

@Override
public final Message build() {
FeatureSet featureSet = this.buildPartial();
// build differs from buildPartial only by this check: an uninitialized result is turned into the
// exception thrown below.
if (featureSet.isInitialized()) {
return featureSet;
}
throw FeatureSetBuilder.newUninitializedMessageException(featureSet);
}

@Override
public final FeatureSet buildPartial() {
FeatureSet featureSet = new FeatureSet(this, null);
if (this.featureKvTuplesBuilder == null) {
// Wrapping the list as unmodifiable and clearing bit 0 lets the built message share it without
// copying. A later write on this builder then copies it through ensureFeatureKvTuplesIsMutable
// instead of changing the message that was already built.
if ((this.bitField & 1) != 0) {
this.featureKvTuples = Collections.unmodifiableList(this.featureKvTuples);
this.bitField&= 0xFFFFFFFE;
}
featureSet.featureKvTuples_ = this.featureKvTuples;
} else {
// In field-builder mode the RepeatedFieldBuilderV3 produces the element list for the message.
featureSet.featureKvTuples_ = this.featureKvTuplesBuilder.build();
}
this.onBuilt();
return featureSet;
}

@Override
public final GeneratedMessageV3.Builder clone() {
return (FeatureSetBuilder)super.clone();
}

@Override
public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
return (FeatureSetBuilder)super.setField(fieldDescriptor, object);
}

@Override
public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
return (FeatureSetBuilder)super.clearField(fieldDescriptor);
}

@Override
public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
return (FeatureSetBuilder)super.clearOneof(oneofDescriptor);
}

@Override
public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int n, Object object) {
return (FeatureSetBuilder)super.setRepeatedField(fieldDescriptor, n, object);
}

@Override
public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
return (FeatureSetBuilder)super.addRepeatedField(fieldDescriptor, object);
}

@Override
public final AbstractMessage.Builder mergeFrom(Message message) {
if (message instanceof FeatureSet) {
this.mergeFeatureSet((FeatureSet)message);
} else {
super.mergeFrom(message);
}
return this;
}

public final void mergeFeatureSet(FeatureSet featureSet) {
// Identity check against the default instance: merging it is a no-op, so unknown-field merging and
// onChanged are skipped as well.
if (featureSet == FeatureSet.getDefaultInstance()) {
return;
}
// Incoming tuples are appended after the existing ones and never replace them; for example,
// merging [c] into a builder holding [a, b] gives [a, b, c].
if (this.featureKvTuplesBuilder == null) {
if (!featureSet.featureKvTuples_.isEmpty()) {
// An empty local list adopts the incoming message's list by reference. Bit 0 is cleared so that a
// later write copies the list instead of altering the source message.
if (this.featureKvTuples.isEmpty()) {
this.featureKvTuples = featureSet.featureKvTuples_;
this.bitField&= 0xFFFFFFFE;
} else {
// Copy into a mutable list before appending
if ((this.bitField & 1) == 0) {
this.featureKvTuples = new ArrayList(this.featureKvTuples);
this.bitField|= 1;
}
this.featureKvTuples.addAll(featureSet.featureKvTuples_);
}
this.onChanged();
}
} else if (!featureSet.featureKvTuples_.isEmpty()) {
// An empty field builder is disposed and the incoming list is adopted directly, as in plain-list
// mode. The field builder is recreated only when FeatureSet.access$500() returns true; otherwise
// the builder stays in plain-list mode.
if (this.featureKvTuplesBuilder.isEmpty()) {
this.featureKvTuplesBuilder.dispose();
this.featureKvTuplesBuilder = null;
this.featureKvTuples = featureSet.featureKvTuples_;
this.bitField&= 0xFFFFFFFE;
this.featureKvTuplesBuilder = FeatureSet.access$500() ? this.getFeatureKvTuplesFieldBuilder() : null;
} else {
// A non-empty field builder gets the incoming tuples appended as messages.
this.featureKvTuplesBuilder.addAllMessages(featureSet.featureKvTuples_);
}
}
this.mergeUnknownFields(featureSet.getUnknownFields());
this.onChanged();
}

@Override
public final boolean isInitialized() {
return true;
}

@Override
public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
this.mergeFromStream(codedInputStream, extensionRegistryLite);
return this;
}

public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
try {
FeatureSet parsedFeatureSet = null;
try {
// parsePartialFrom skips the initialization check, so a message with fields missing is still
// merged.
parsedFeatureSet = (FeatureSet)FeatureSet.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
}
catch (InvalidProtocolBufferException invalidProtocolBufferException) {
// The partly read message is kept so that the finally block merges it; the IOException wrapped in
// the parse error is then thrown in its place.
parsedFeatureSet = (FeatureSet)invalidProtocolBufferException.getUnfinishedMessage();
throw invalidProtocolBufferException.unwrapIOException();
}
finally {
// Whatever was read, even partially, is merged before any exception propagates
if (parsedFeatureSet != null) {
this.mergeFeatureSet(parsedFeatureSet);
}
}
}
catch (Throwable throwable) {
// Checked exceptions leave through rethrowUnchecked, so callers can receive an IOException that
// this method does not declare.
throw rethrowUnchecked(throwable);
}
}

public final RepeatedFieldBuilderV3 getFeatureKvTuplesFieldBuilder() {
if (this.featureKvTuplesBuilder == null) {
// Hands the current list to the field builder, with a flag saying whether it is already a private
// mutable copy. featureKvTuples is then nulled so no path reads the stale list.
this.featureKvTuplesBuilder = new RepeatedFieldBuilderV3(this.featureKvTuples, (this.bitField & 1) != 0, this.getParentForChildren(), this.isClean());
this.featureKvTuples = null;
}
return this.featureKvTuplesBuilder;
}

@Override
public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
return (FeatureSetBuilder)super.setUnknownFields(unknownFieldSet);
}

@Override
public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
return (FeatureSetBuilder)super.mergeUnknownFields(unknownFieldSet);
}

// Rethrows a checked exception without declaring it.
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
// Because of erasure, the cast to T does no checking and the original throwable is thrown
// unchanged. The declared RuntimeException return is never produced; it exists only so callers can
// write throw rethrowUnchecked(...).
throw (T) thrown;
}

  public List<FeatureKvTuple> getFeatureKvTuplesList() {
    // In plain-list mode callers get a read-only view, so changes must go through the setters,
    // which copy the list first.
    return this.featureKvTuplesBuilder == null ? Collections.unmodifiableList(this.featureKvTuples) : this.featureKvTuplesBuilder.getMessageList();
  }

  public int getFeatureKvTuplesCount() {
    return this.featureKvTuplesBuilder == null ? this.featureKvTuples.size() : this.featureKvTuplesBuilder.getCount();
  }

  public FeatureKvTuple getFeatureKvTuples(int index) {
    return this.featureKvTuplesBuilder == null ? (FeatureKvTuple) this.featureKvTuples.get(index) : (FeatureKvTuple) this.featureKvTuplesBuilder.getMessage(index);
  }

  /**
   * In field-builder mode the value goes straight to setMessage. In plain-list mode null is
   * rejected, a shared list is copied, and an index outside 0..count-1 makes List.set throw
   * IndexOutOfBoundsException.
   */
  public FeatureSetBuilder setFeatureKvTuples(int index, FeatureKvTuple value) {
    if (this.featureKvTuplesBuilder != null) {
      this.featureKvTuplesBuilder.setMessage(index, value);
      return this;
    }
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFeatureKvTuplesIsMutable();
    this.featureKvTuples.set(index, value);
    onChanged();
    return this;
  }

  public FeatureSetBuilder addFeatureKvTuples(FeatureKvTuple value) {
    // Adding follows the same two-way routing as setFeatureKvTuples; in plain-list mode, a
    // duplicate tuple is appended like any other.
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

  /**
   * Plain-list mode returns to the empty list rather than emptying the current list, so a list
   * shared with a built message is left untouched.
   */
  public FeatureSetBuilder clearFeatureKvTuples() {
    if (this.featureKvTuplesBuilder != null) {
      this.featureKvTuplesBuilder.clear();
      return this;
    }
    this.featureKvTuples = Collections.emptyList();
    this.bitField &= ~1;
    onChanged();
    return this;
  }

  public FeatureKvTupleBuilder2 getFeatureKvTuplesBuilder(int index) {
    // Forces field-builder mode if it is not already active; after that, only the adoption path in
    // mergeFeatureSet can set featureKvTuplesBuilder back to null.
    return (FeatureKvTupleBuilder2) getFeatureKvTuplesFieldBuilder().getBuilder(index);
  }

  /**
   * Copy-on-write: the first write after construction, clear, buildPartial or adoption copies the
   * list into a new ArrayList and sets bit 0, and later writes reuse that copy.
   */
  private void ensureFeatureKvTuplesIsMutable() {
    if ((this.bitField & 1) == 0) {
      this.featureKvTuples = new ArrayList<>(this.featureKvTuples);
      this.bitField |= 1;
    }
  }
}
