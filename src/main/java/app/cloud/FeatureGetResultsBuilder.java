/*
 * Assembles FeatureGetResults messages, whose one field is a repeated list of FeatureKvTuple
 * entries. Entries come from adding or setting them, from merging another FeatureGetResults, or
 * from parsing a protobuf stream. The list lives in one of two forms: a plain Java list guarded by
 * the 1 bit of bitField, or a RepeatedFieldBuilderV3 once nested builders are requested. One of
 * featureKvTuples and featureKvTuplesBuilder is null while the other holds the entries. Plain
 * lists are shared copy-on-write with merged and built messages, so every edit first goes through
 * a private copy; buildPartial hands the list to the message and freezes it, and build adds the
 * initialization check.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.FeatureKvTuple;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.FeatureGetResults;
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

public final class FeatureGetResultsBuilder extends GeneratedMessageV3.Builder implements FeatureGetResultsOrBuilder2 {
    // Bit 1 is set while featureKvTuples is this builder's own mutable copy.
    public int bitField;
    /**
     * Non-null only after getFeatureKvTuplesFieldBuilder has switched the field to builder form;
     * from then on the plain list is null and all reads and writes go through this builder.
     */
    public RepeatedFieldBuilderV3 featureKvTuplesBuilder;
    /**
     * Entries in plain-list form. It starts as the shared empty list and may be a list borrowed
     * from a merged or built message until the 1 bit marks it as a private copy.
     */
    public List featureKvTuples;

    public FeatureGetResultsBuilder() {
        this.featureKvTuples = Collections.emptyList();
        // When FeatureGetResults.access$200() returns true the builder form is created at once;
        // the constructor taking a parent skips this step.
        if (FeatureGetResults.access$200()) {
            getFeatureKvTuplesFieldBuilder();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (FeatureGetResultsBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final FeatureGetResults buildPartial() {
        FeatureGetResults featureGetResults = new FeatureGetResults(this, null);
        int i = this.bitField;
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.featureKvTuplesBuilder;
        if (repeatedFieldBuilderV3 == null) {
            // With the 1 bit set this builder owns an ArrayList. Wrapping it unmodifiable and
            // clearing the bit lets the built message keep this list while the next add copies it
            // first. Example: add a, build, add b; the message still holds [a] and the builder
            // holds [a, b].
            if ((i & 1) != 0) {
                this.featureKvTuples = Collections.unmodifiableList(this.featureKvTuples);
                this.bitField &= -2;
            }
            featureGetResults.featureKvTuples_ = this.featureKvTuples;
        } else {
            // In builder form the repeated builder produces the list of built entries.
            featureGetResults.featureKvTuples_ = repeatedFieldBuilderV3.build();
        }
        onBuilt();
        return featureGetResults;
    }

    @Override
    public final Message build() {
        FeatureGetResults buildPartial = buildPartial();
        // The check runs on the built message; on failure an uninitialized-message exception is
        // thrown instead of returning it.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    public final void clearInternal() {
        // Inherited state, including unknown fields, is reset first. In builder form the repeated
        // builder is kept and only emptied, so the one-null-one-set pairing of the two fields
        // still holds.
        super.clear();
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.featureKvTuplesBuilder;
        if (repeatedFieldBuilderV3 == null) {
            this.featureKvTuples = Collections.emptyList();
            this.bitField &= -2;
        } else {
            repeatedFieldBuilderV3.clear();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (FeatureGetResultsBuilder) super.clearField(fieldDescriptor);
    }

    public final RepeatedFieldBuilderV3 getFeatureKvTuplesFieldBuilder() {
        if (this.featureKvTuplesBuilder == null) {
            // Passes the current list together with whether it is a private copy (the 1 bit), so
            // the repeated builder knows whether it must copy before changing it. Nulling the list
            // afterwards leaves the builder as the only holder of the entries, and later calls
            // return that same builder.
            this.featureKvTuplesBuilder = new RepeatedFieldBuilderV3<>(this.featureKvTuples, (this.bitField & 1) != 0, getParentForChildren(), isClean());
            this.featureKvTuples = null;
        }
        return this.featureKvTuplesBuilder;
    }

    public final void mergeFromResults(FeatureGetResults featureGetResults) {
        // Merging the default instance does nothing. The comparison is by identity, so an equal
        // but distinct empty message still runs the merge and fires onChanged.
        if (featureGetResults != FeatureGetResults.getDefaultInstance()) {
            if (this.featureKvTuplesBuilder == null) {
                if (!featureGetResults.featureKvTuples_.isEmpty()) {
                    // If this builder holds nothing, the other message's list is adopted by
                    // reference and the 1 bit cleared, so any later edit copies it first. Example:
                    // own [a] still shared, other [b, c]; [a] is copied into a new ArrayList, the
                    // bit is set, and the result is [a, b, c].
                    if (this.featureKvTuples.isEmpty()) {
                        this.featureKvTuples = featureGetResults.featureKvTuples_;
                        this.bitField &= -2;
                    } else {
                        if ((this.bitField & 1) == 0) {
                            this.featureKvTuples = new ArrayList<>(this.featureKvTuples);
                            this.bitField |= 1;
                        }
                        this.featureKvTuples.addAll(featureGetResults.featureKvTuples_);
                    }
                    onChanged();
                }
            } else if (!featureGetResults.featureKvTuples_.isEmpty()) {
                // An empty repeated builder is disposed and the other list adopted as in plain
                // form. The builder form is re-created only if FeatureGetResults.access$500()
                // returns true; otherwise the field stays a plain list.
                if (this.featureKvTuplesBuilder.isEmpty()) {
                    this.featureKvTuplesBuilder.dispose();
                    this.featureKvTuplesBuilder = null;
                    this.featureKvTuples = featureGetResults.featureKvTuples_;
                    this.bitField &= -2;
                    this.featureKvTuplesBuilder = FeatureGetResults.access$500() ? getFeatureKvTuplesFieldBuilder() : null;
                } else {
                    this.featureKvTuplesBuilder.addAllMessages(featureGetResults.featureKvTuples_);
                }
            }
            // Unknown fields of the other message are merged in whether or not it carried entries.
            super.mergeUnknownFields(featureGetResults.getUnknownFields());
            onChanged();
        }
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            FeatureGetResults featureGetResults = null;
            FeatureGetResults featureGetResults2;
            try {
                try {
                    // parsePartialFrom reads the whole message without an initialization check;
                    // only a complete parse reaches the merge after the try.
                    featureGetResults2 = (FeatureGetResults) FeatureGetResults.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    featureGetResults = (FeatureGetResults) e.getUnfinishedMessage();
                    // The message parsed so far is kept for the merge in the catch below. The
                    // rethrown exception is the underlying IOException when one caused the
                    // failure.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Keep whatever was parsed before the failure.
                if (featureGetResults != null) {
                    mergeFromResults(featureGetResults);
                }
                throw th;
            }
            if (featureGetResults2 != null) {
                mergeFromResults(featureGetResults2);
            }
        } catch (Throwable th) {
            // Whatever is caught here leaves unwrapped, checked exceptions included, even though
            // this method declares none.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return FeatureGetResults.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return FeatureProto.featureGetResultsDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to this message and builder class; the inherited
        // reflective setters and clearers rely on it.
        return FeatureProto.featureGetResultsFieldAccessorTable.ensureFieldAccessorsInitialized(FeatureGetResults.class, FeatureGetResultsBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (FeatureGetResultsBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (FeatureGetResultsBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (FeatureGetResultsBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearInternal();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (FeatureGetResultsBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (FeatureGetResultsBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (FeatureGetResultsBuilder) super.clone();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of this same type takes the typed merge; any other message goes through the
        // inherited reflective merge.
        if (message instanceof FeatureGetResults) {
            mergeFromResults((FeatureGetResults) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    /**
     * Unlike the no-argument constructor, this one never creates the builder form up front; the
     * parent is adapted through BuilderParentAccess.of.
     */
    public FeatureGetResultsBuilder(Object builderParent) {
        super(BuilderParentAccess.of(builderParent));
        this.featureKvTuples = Collections.emptyList();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public List<FeatureKvTuple> getFeatureKvTuplesList() {
        // In plain form callers get an unmodifiable view, so nobody can edit the list around the
        // 1-bit copy rule.
        return this.featureKvTuplesBuilder == null ? Collections.unmodifiableList(this.featureKvTuples) : this.featureKvTuplesBuilder.getMessageList();
    }

    public int getFeatureKvTuplesCount() {
        return this.featureKvTuplesBuilder == null ? this.featureKvTuples.size() : this.featureKvTuplesBuilder.getCount();
    }

    public FeatureKvTuple getFeatureKvTuples(int index) {
        return this.featureKvTuplesBuilder == null ? (FeatureKvTuple) this.featureKvTuples.get(index) : (FeatureKvTuple) this.featureKvTuplesBuilder.getMessage(index);
    }

    public FeatureGetResultsBuilder setFeatureKvTuples(int index, FeatureKvTuple value) {
        // In builder form the value goes straight to the repeated builder, which applies its own
        // argument checks; the null check below covers only the plain-list form.
        if (this.featureKvTuplesBuilder != null) {
            this.featureKvTuplesBuilder.setMessage(index, value);
            return this;
        }
        if (value == null) {
            throw new NullPointerException();
        }
        // A shared list is copied first, so a built or merged message that holds it is left
        // unchanged.
        ensureFeatureKvTuplesIsMutable();
        this.featureKvTuples.set(index, value);
        onChanged();
        return this;
    }

    public FeatureGetResultsBuilder addFeatureKvTuples(FeatureKvTuple value) {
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

    public FeatureGetResultsBuilder clearFeatureKvTuples() {
        if (this.featureKvTuplesBuilder != null) {
            // Builder form keeps its repeated builder and only empties it. Plain form returns to
            // the shared empty list with the 1 bit cleared.
            this.featureKvTuplesBuilder.clear();
            return this;
        }
        this.featureKvTuples = Collections.emptyList();
        this.bitField &= ~1;
        onChanged();
        return this;
    }

    public FeatureKvTupleBuilder2 getFeatureKvTuplesBuilder(int index) {
        // Switches the field to builder form if needed, then returns the nested builder at index;
        // its edits show up in later builds.
        return (FeatureKvTupleBuilder2) getFeatureKvTuplesFieldBuilder().getBuilder(index);
    }

    private void ensureFeatureKvTuplesIsMutable() {
        // A clear 1 bit means the list may be shared: the empty list, one taken from a merged
        // message, or one handed to a built message. It is copied into a fresh ArrayList once and
        // marked as owned.
        if ((this.bitField & 1) == 0) {
            this.featureKvTuples = new ArrayList<>(this.featureKvTuples);
            this.bitField |= 1;
        }
    }
}
