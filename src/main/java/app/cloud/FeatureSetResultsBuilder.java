/*
 * Assembles a FeatureSetResults message holding a repeated list of FeatureSetResult entries. The
 * list lives in one of two places. It is either in results_, a plain list whose ownership bit 0 of
 * bitField0_ records, or, once getResultsFieldBuilder has run, in resultsBuilder_, after which
 * results_ is null. Each accessor and mutator checks resultsBuilder_ first and uses whichever
 * store is active. Lists are copied on write, so a list adopted from another message or handed to
 * a built message is never modified in place.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.FeatureSetResult;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.FeatureSetResults;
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

public final class FeatureSetResultsBuilder extends GeneratedMessageV3.Builder implements app.cloud.FeatureSetResultsOrBuilder {
    /**
     * Bit 0 set means results_ is an ArrayList this builder created and may modify. Bit 0 clear
     * means the list may be shared with a message or be the immutable empty list, so it must be
     * copied before any change.
     */
    public int bitField0_;

    public List results_;

    /**
     * Null until getResultsFieldBuilder runs. From then on it holds the entries instead of
     * results_.
     */
    public RepeatedFieldBuilderV3 resultsBuilder_;

    public FeatureSetResultsBuilder() {
        this.results_ = Collections.emptyList();
        // Switches to field-builder mode right away when FeatureSetResults.alwaysUseFieldBuilders
        // returns true.
        if (FeatureSetResults.alwaysUseFieldBuilders())
            getResultsFieldBuilder();
    }

    /**
     * Attaches to an enclosing builder. Unlike the no-argument constructor, it always starts in
     * plain-list mode.
     */
    public FeatureSetResultsBuilder(Object parent) {
        super(BuilderParentAccess.of(parent));
        this.results_ = Collections.emptyList();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return FeatureProto.featureSetResultsFieldAccessorTable.ensureFieldAccessorsInitialized(FeatureSetResults.class, FeatureSetResultsBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    public final void resetFields() {
        super.clear();
        // In plain-list mode the list is replaced by the shared empty list and ownership is
        // dropped. A field builder is emptied but kept.
        if (this.resultsBuilder_ == null) {
            this.results_ = Collections.emptyList();
            this.bitField0_ &= ~1;
        } else {
            this.resultsBuilder_.clear();
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return FeatureProto.featureSetResultsDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return FeatureSetResults.getDefaultInstance();
    }

    @Override
    public final Message build() {
        FeatureSetResults result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public final FeatureSetResults buildPartial() {
        FeatureSetResults result = new FeatureSetResults(this, null);
        int from_bitField0_ = this.bitField0_;
        if (this.resultsBuilder_ == null) {
            // An owned list is wrapped read-only and ownership is given up, so message and builder
            // share it until the builder next changes it. For example, after two addResults calls
            // the bit is set. buildPartial wraps the two-entry list and clears the bit. A third
            // addResults then copies to a new ArrayList, and the message keeps its two entries.
            if ((from_bitField0_ & 0x1) != 0) {
                this.results_ = Collections.unmodifiableList(this.results_);
                this.bitField0_ &= 0xFFFFFFFE;
            }
            result.results_ = this.results_;
        } else {
            // The field builder produces its own list for the message.
            result.results_ = this.resultsBuilder_.build();
        }
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (FeatureSetResultsBuilder)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (FeatureSetResultsBuilder)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (FeatureSetResultsBuilder)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (FeatureSetResultsBuilder)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (FeatureSetResultsBuilder)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (FeatureSetResultsBuilder)super.addRepeatedField(field, value);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof FeatureSetResults)
            mergeFrom((FeatureSetResults)other);
        else
            super.mergeFrom(other);
        return this;
    }

    public final void mergeFrom(FeatureSetResults other) {
        // Identity check: merging the default instance changes nothing.
        if (other == FeatureSetResults.getDefaultInstance())
            return;
        if (this.resultsBuilder_ == null) {
            if (!other.results_.isEmpty()) {
                // With no entries of its own, the builder adopts other's list without copying and
                // marks it not owned, so a later change copies it first.
                if (this.results_.isEmpty()) {
                    this.results_ = other.results_;
                    this.bitField0_ &= 0xFFFFFFFE;
                } else {
                    // copy the shared list before appending to it
                    if ((this.bitField0_ & 0x1) == 0) {
                        this.results_ = new ArrayList<>(this.results_);
                        this.bitField0_ |= 0x1;
                    }
                    // For example, this holding one entry and other holding two ends with a
                    // three-entry owned list.
                    this.results_.addAll(other.results_);
                }
                onChanged();
            }
        } else if (!other.results_.isEmpty()) {
            // An empty field builder is discarded so other's list can be adopted directly. It is
            // recreated only when FeatureSetResults.alwaysUseFieldBuildersForBuilder returns true.
            if (this.resultsBuilder_.isEmpty()) {
                this.resultsBuilder_.dispose();
                this.resultsBuilder_ = null;
                this.results_ = other.results_;
                this.bitField0_ &= 0xFFFFFFFE;
                this.resultsBuilder_ = FeatureSetResults.alwaysUseFieldBuildersForBuilder() ? getResultsFieldBuilder() : null;
            } else {
                // A non-empty field builder appends other's entries after its own.
                this.resultsBuilder_.addAllMessages(other.results_);
            }
        }
        // Other's unknown fields are added to this builder's, so fields this schema lacks are
        // kept.
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * Parses a whole FeatureSetResults and merges it in. On a partial failure, the entries read so
     * far are merged before the error is rethrown unchanged through sneakyThrow.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            FeatureSetResults unfinishedMessage = null;
            FeatureSetResults parsedMessage;
            try {
                try {
                    parsedMessage = (FeatureSetResults)FeatureSetResults.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinishedMessage = (FeatureSetResults)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable e) {
                // keep whatever was read before the failure
                if (unfinishedMessage != null)
                    mergeFrom(unfinishedMessage);
                throw e;
            }
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Creates the field builder once, giving it the current list and whether this builder owns it.
     * It then nulls results_ so nothing reads the stale list. Only mergeFrom discarding an empty
     * field builder can bring back plain-list mode.
     */
    public final RepeatedFieldBuilderV3 getResultsFieldBuilder() {
        if (this.resultsBuilder_ == null) {
            this.resultsBuilder_ = new RepeatedFieldBuilderV3<>(this.results_, ((this.bitField0_ & 0x1) != 0), getParentForChildren(), isClean());
            this.results_ = null;
        }
        return this.resultsBuilder_;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (FeatureSetResultsBuilder)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (FeatureSetResultsBuilder)super.mergeUnknownFields(unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original throwable propagates.
        throw (T) thrown;
    }

    public List<FeatureSetResult> getResultsList() {
        // Plain-list mode returns a read-only view, so callers cannot alter the builder's list
        // through it.
        return this.resultsBuilder_ == null ? Collections.unmodifiableList(this.results_) : this.resultsBuilder_.getMessageList();
    }

    public int getResultsCount() {
        return this.resultsBuilder_ == null ? this.results_.size() : this.resultsBuilder_.getCount();
    }

    public FeatureSetResult getResults(int index) {
        // In plain-list mode, an index outside 0 to count minus one throws
        // IndexOutOfBoundsException from the list.
        return this.resultsBuilder_ == null ? (FeatureSetResult) this.results_.get(index) : (FeatureSetResult) this.resultsBuilder_.getMessage(index);
    }

    public FeatureSetResultsBuilder setResults(int index, FeatureSetResult value) {
        // In field-builder mode the call is delegated and returns early. The null check and
        // onChanged below apply to plain-list mode only.
        if (this.resultsBuilder_ != null) {
            this.resultsBuilder_.setMessage(index, value);
            return this;
        }
        if (value == null) {
            throw new NullPointerException();
        }
        // Copies a shared list first, so a message built earlier keeps its entries.
        ensureResultsIsMutable();
        this.results_.set(index, value);
        onChanged();
        return this;
    }

    public FeatureSetResultsBuilder addResults(FeatureSetResult value) {
        if (this.resultsBuilder_ != null) {
            this.resultsBuilder_.addMessage(value);
            return this;
        }
        if (value == null) {
            throw new NullPointerException();
        }
        ensureResultsIsMutable();
        this.results_.add(value);
        onChanged();
        return this;
    }

    public FeatureSetResultsBuilder clearResults() {
        if (this.resultsBuilder_ != null) {
            this.resultsBuilder_.clear();
            return this;
        }
        // Dropping back to the shared empty list with the bit cleared means the next add starts a
        // fresh ArrayList.
        this.results_ = Collections.emptyList();
        this.bitField0_ &= ~1;
        onChanged();
        return this;
    }

    public FeatureSetResultBuilder getResultsBuilder(int index) {
        // Forces field-builder mode, moving the entries out of results_.
        return (FeatureSetResultBuilder) getResultsFieldBuilder().getBuilder(index);
    }

    /**
     * Copy-on-write guard: a list not yet owned is copied into a new ArrayList before its first
     * change. That covers the empty list, a list adopted by mergeFrom, or a list handed to a built
     * message.
     */
    private void ensureResultsIsMutable() {
        if ((this.bitField0_ & 1) == 0) {
            this.results_ = new ArrayList<>(this.results_);
            this.bitField0_ |= 1;
        }
    }
}
