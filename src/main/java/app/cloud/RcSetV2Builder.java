/*
 * Accumulates the single repeated field of an RcSetV2 message, a list of RcFeatureKvTuple entries,
 * and copies it into a new message in buildPartial. The list is kept either in featureKvTuples_
 * or, after ensureFeatureKvTuplesBuilder, in a RepeatedFieldBuilderV3 that can give out nested
 * element builders; each accessor tests featureKvTuplesBuilder to choose the active store. Bit 0
 * of bitField tells whether featureKvTuples_ is a mutable ArrayList owned here, so a list shared
 * with a merged or built message is copied before the first write. Stream and message merges both
 * end in mergeFeatures.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.RcFeatureKvTuple;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.RcSetV2;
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

public final class RcSetV2Builder extends GeneratedMessageV3.Builder implements RcSetOrBuilder {
    /**
     * Only bit 0 is used: set when featureKvTuples_ is a private ArrayList that may be mutated,
     * clear when it may be shared or immutable.
     */
    public int bitField;
    public List featureKvTuples_;
    /**
     * Once non-null it is the only store and featureKvTuples_ stays null.
     */
    public RepeatedFieldBuilderV3 featureKvTuplesBuilder;

    public RcSetV2Builder() {
        this.featureKvTuples_ = Collections.emptyList();
        // If RcSetV2.access$200() is true, the builder begins in nested-builder mode from the
        // start.
        if (RcSetV2.access$200()) {
            ensureFeatureKvTuplesBuilder();
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RemoteControlProto.rcSetV2Descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RemoteControlProto.rcSetV2FieldAccessorTable.ensureFieldAccessorsInitialized(RcSetV2.class, RcSetV2Builder.class);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A same-type message takes the typed merge; any other message goes through the
        // superclass's reflective merge.
        if (message instanceof RcSetV2) {
            mergeFeatures((RcSetV2) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Always true, so the builder itself never blocks build; the built message is still asked.
        return true;
    }

    @Override
    public final Message build() {
        RcSetV2 buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final RcSetV2 buildPartial() {
        RcSetV2 rcSetV2 = new RcSetV2(this, null);
        if (this.featureKvTuplesBuilder == null) {
            // Freezing the list and clearing bit 0 shares it with the message; the builder copies
            // it on its next write. E.g. add x, build, then add y: the message has [x] and the
            // builder has [x, y].
            if ((this.bitField & 1) != 0) {
                this.featureKvTuples_ = Collections.unmodifiableList(this.featureKvTuples_);
                this.bitField &= -2;
            }
            rcSetV2.featureKvTuples_ = this.featureKvTuples_;
        } else {
            rcSetV2.featureKvTuples_ = this.featureKvTuplesBuilder.build();
        }
        onBuilt();
        return rcSetV2;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        // The overrides below only narrow the return type; the work is the superclass's.
        return (RcSetV2Builder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (RcSetV2Builder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (RcSetV2Builder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
        return (RcSetV2Builder) super.setRepeatedField(fieldDescriptor, index, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RcSetV2Builder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearAll();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (RcSetV2Builder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (RcSetV2Builder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RcSetV2Builder) super.mergeUnknownFields(unknownFieldSet);
    }

    /**
     * Child-builder constructor: it registers the parent for change notifications and skips the
     * nested-builder start the no-arg constructor may take.
     */
    public RcSetV2Builder(Object builderParent) {
        super(BuilderParentAccess.of(builderParent));
        this.featureKvTuples_ = Collections.emptyList();
    }

    /**
     * Empties the list in whichever store is active; an existing field builder is cleared rather
     * than dropped.
     */
    public final void clearAll() {
        super.clear();
        if (this.featureKvTuplesBuilder == null) {
            this.featureKvTuples_ = Collections.emptyList();
            this.bitField &= -2;
        } else {
            this.featureKvTuplesBuilder.clear();
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RcSetV2.getDefaultInstance();
    }

    // Merges the parsed message; on a parse error the partial message is merged before rethrowing.
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            RcSetV2 rcSetV2 = null;
            RcSetV2 parsed;
            try {
                try {
                    parsed = (RcSetV2) RcSetV2.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // Saves the partially decoded message so the outer catch can merge it before
                    // the error propagates.
                    rcSetV2 = (RcSetV2) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                if (rcSetV2 != null) {
                    // Fields decoded before the failure are applied to this builder, then the
                    // original error continues.
                    mergeFeatures(rcSetV2);
                }
                throw th;
            }
            if (parsed != null) {
                mergeFeatures(parsed);
            }
        } catch (Throwable thrown) {
            // The throw is unchecked, so stream IOExceptions escape undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public final RepeatedFieldBuilderV3 ensureFeatureKvTuplesBuilder() {
        if (this.featureKvTuplesBuilder == null) {
            // The flag passed along tells the field builder whether it may mutate the list
            // directly; the plain reference is nulled so it cannot diverge.
            this.featureKvTuplesBuilder = new RepeatedFieldBuilderV3<>(this.featureKvTuples_, (this.bitField & 1) != 0, getParentForChildren(), isClean());
            this.featureKvTuples_ = null;
        }
        return this.featureKvTuplesBuilder;
    }

    public final void mergeFeatures(RcSetV2 rcSetV2) {
        // The default instance carries nothing, so merging it changes nothing and notifies no one.
        if (rcSetV2 == RcSetV2.getDefaultInstance()) {
            return;
        }
        if (this.featureKvTuplesBuilder == null) {
            if (!rcSetV2.featureKvTuples_.isEmpty()) {
                // An empty target takes the source list by reference; bit 0 is cleared since that
                // list belongs to the message.
                if (this.featureKvTuples_.isEmpty()) {
                    this.featureKvTuples_ = rcSetV2.featureKvTuples_;
                    this.bitField &= -2;
                } else {
                    // E.g. ours is a shared [p] and the source has [q]: [p] is copied into a new
                    // ArrayList, bit 0 is set, and the result is [p, q].
                    if ((this.bitField & 1) == 0) {
                        this.featureKvTuples_ = new ArrayList(this.featureKvTuples_);
                        this.bitField |= 1;
                    }
                    this.featureKvTuples_.addAll(rcSetV2.featureKvTuples_);
                }
                onChanged();
            }
        } else if (!rcSetV2.featureKvTuples_.isEmpty()) {
            // An empty field builder is disposed and the source list adopted directly;
            // nested-builder mode resumes only if RcSetV2.access$500() is true.
            if (this.featureKvTuplesBuilder.isEmpty()) {
                this.featureKvTuplesBuilder.dispose();
                this.featureKvTuplesBuilder = null;
                this.featureKvTuples_ = rcSetV2.featureKvTuples_;
                this.bitField &= -2;
                this.featureKvTuplesBuilder = RcSetV2.access$500() ? ensureFeatureKvTuplesBuilder() : null;
            } else {
                this.featureKvTuplesBuilder.addAllMessages(rcSetV2.featureKvTuples_);
            }
        }
        // Unknown fields from the source are carried over so unrecognised wire data is not lost.
        super.mergeUnknownFields(rcSetV2.getUnknownFields());
        onChanged();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public List<RcFeatureKvTuple> getFeatureKvTuplesList() {
        // Plain mode returns a read-only view, so callers cannot change the list behind the
        // ownership bit.
        return this.featureKvTuplesBuilder == null ? Collections.unmodifiableList(this.featureKvTuples_) : this.featureKvTuplesBuilder.getMessageList();
    }

    public int getFeatureKvTuplesCount() {
        return this.featureKvTuplesBuilder == null ? this.featureKvTuples_.size() : this.featureKvTuplesBuilder.getCount();
    }

    public RcFeatureKvTuple getFeatureKvTuples(int index) {
        return this.featureKvTuplesBuilder == null ? (RcFeatureKvTuple) this.featureKvTuples_.get(index) : (RcFeatureKvTuple) this.featureKvTuplesBuilder.getMessage(index);
    }

    /**
     * With a field builder active the call is delegated; otherwise null is refused and the list
     * copied if shared before the set.
     */
    public RcSetV2Builder setFeatureKvTuples(int index, RcFeatureKvTuple value) {
        if (this.featureKvTuplesBuilder != null) {
            this.featureKvTuplesBuilder.setMessage(index, value);
            return this;
        }
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFeatureKvTuplesIsMutable();
        this.featureKvTuples_.set(index, value);
        onChanged();
        return this;
    }

    public RcSetV2Builder addFeatureKvTuples(RcFeatureKvTuple value) {
        if (this.featureKvTuplesBuilder != null) {
            this.featureKvTuplesBuilder.addMessage(value);
            return this;
        }
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFeatureKvTuplesIsMutable();
        this.featureKvTuples_.add(value);
        onChanged();
        return this;
    }

    /**
     * Clearing in plain mode restores the shared empty list and clears bit 0, so the next add
     * copies it.
     */
    public RcSetV2Builder clearFeatureKvTuples() {
        if (this.featureKvTuplesBuilder != null) {
            this.featureKvTuplesBuilder.clear();
            return this;
        }
        this.featureKvTuples_ = Collections.emptyList();
        this.bitField &= ~1;
        onChanged();
        return this;
    }

    /**
     * Moves the builder into nested-builder mode permanently; edits to the returned child change
     * that element.
     */
    public FeatureKvTupleBuilder3 getFeatureKvTuplesBuilder(int index) {
        return (FeatureKvTupleBuilder3) ensureFeatureKvTuplesBuilder().getBuilder(index);
    }

    private void ensureFeatureKvTuplesIsMutable() {
        if ((this.bitField & 1) == 0) {
            this.featureKvTuples_ = new ArrayList<>(this.featureKvTuples_);
            this.bitField |= 1;
        }
    }
}
