/*
 * Accumulates the fields of an RcSetResults message, an enum code kept as its raw number and a
 * repeated list of RcSetResult entries, and copies them into a new message in buildPartial. The
 * list lives either in results_ or, once ensureResultsBuilder has run, in a RepeatedFieldBuilderV3
 * that can also hand out nested element builders; every list accessor checks resultsBuilder first
 * to pick the active store. Bit 0 of bitField records whether results_ is this builder's own
 * mutable ArrayList, so lists shared with merged or built messages are copied before any write.
 * Merges from a stream and from a message both end in mergeResults.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.RcSetResult;
import com.fenvevia.dlc.cloud.RcSetResultCode;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.RcSetResults;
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

public final class RcSetResultsBuilder extends GeneratedMessageV3.Builder implements RcSetResultsOrBuilder {
    /**
     * Bit 0 set means results_ is an ArrayList this builder owns and may mutate; clear means the
     * list may be shared with a message or be immutable, so writers copy it first.
     */
    public int bitField;
    /**
     * Non-null once nested-builder mode starts; from then on results_ is null and all list reads
     * and writes go through this field builder.
     */
    public RepeatedFieldBuilderV3 resultsBuilder;
    /**
     * Raw enum number of the code field, kept as an int so numbers with no RcSetResultCode
     * constant survive a round trip.
     */
    public int code_;
    public List results_;

    public RcSetResultsBuilder() {
        this.code_ = 0;
        this.results_ = Collections.emptyList();
        // When RcSetResults.access$200() is true, the builder starts directly in nested-builder
        // mode, moving the empty list into resultsBuilder.
        if (RcSetResults.access$200()) {
            ensureResultsBuilder();
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RemoteControlProto.rcSetResultsDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RemoteControlProto.rcSetResultsFieldAccessorTable.ensureFieldAccessorsInitialized(RcSetResults.class, RcSetResultsBuilder.class);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of the same type takes the typed mergeResults path; any other message falls
        // back to the superclass's descriptor-based merge.
        if (message instanceof RcSetResults) {
            mergeResults((RcSetResults) message);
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
        // Always true, so the builder itself never reports missing fields; build still asks the
        // built message.
        return true;
    }

    @Override
    public final Message build() {
        RcSetResults buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final RcSetResults buildPartial() {
        RcSetResults rcSetResults = new RcSetResults(this, null);
        rcSetResults.code_ = this.code_;
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.resultsBuilder;
        if (repeatedFieldBuilderV3 == null) {
            // Wrapping the list as unmodifiable and clearing bit 0 lets the message and builder
            // share one list; the next add on the builder copies it first. E.g. add a, build, add
            // b: the message keeps [a] and the builder holds [a, b].
            if ((this.bitField & 1) != 0) {
                this.results_ = Collections.unmodifiableList(this.results_);
                this.bitField &= -2;
            }
            rcSetResults.results_ = this.results_;
        } else {
            // In nested-builder mode the field builder produces the list handed to the message.
            rcSetResults.results_ = repeatedFieldBuilderV3.build();
        }
        onBuilt();
        return rcSetResults;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        // These overrides only narrow the return type to this builder; the behaviour is the
        // superclass's.
        return (RcSetResultsBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (RcSetResultsBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (RcSetResultsBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
        return (RcSetResultsBuilder) super.setRepeatedField(fieldDescriptor, index, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RcSetResultsBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearAll();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (RcSetResultsBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (RcSetResultsBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RcSetResultsBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    /**
     * Child-builder constructor: the parent is wrapped for change notification, and unlike the
     * no-arg constructor it never starts in nested-builder mode.
     */
    public RcSetResultsBuilder(Object builderParent) {
        super(BuilderParentAccess.of(builderParent));
        this.results_ = Collections.emptyList();
    }

    /**
     * Resets code to 0 and empties the list in whichever store is active, staying in
     * nested-builder mode if that mode had started.
     */
    public final void clearAll() {
        super.clear();
        this.code_ = 0;
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.resultsBuilder;
        if (repeatedFieldBuilderV3 == null) {
            this.results_ = Collections.emptyList();
            this.bitField &= -2;
        } else {
            repeatedFieldBuilderV3.clear();
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RcSetResults.getDefaultInstance();
    }

    // Merges the parsed message; on a parse error the partial message is merged before rethrowing.
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            RcSetResults rcSetResults = null;
            RcSetResults parsed;
            try {
                try {
                    parsed = (RcSetResults) RcSetResults.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps whatever was decoded before the error so the catch below can still
                    // merge it.
                    rcSetResults = (RcSetResults) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Merging the partial message before propagating keeps the fields read before the
                // failure.
                if (rcSetResults != null) {
                    mergeResults(rcSetResults);
                }
                throw th;
            }
            if (parsed != null) {
                mergeResults(parsed);
            }
        } catch (Throwable thrown) {
            // Rethrown unchecked, so an IOException can escape even though mergeFrom declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    public final RepeatedFieldBuilderV3 ensureResultsBuilder() {
        if (this.resultsBuilder == null) {
            // Passes the current list and whether it is already mutable (bit 0), so the field
            // builder copies it only if needed; results_ is nulled so no stale copy is read.
            this.resultsBuilder = new RepeatedFieldBuilderV3<>(this.results_, (this.bitField & 1) != 0, getParentForChildren(), isClean());
            this.results_ = null;
        }
        return this.resultsBuilder;
    }

    public final void mergeResults(RcSetResults rcSetResults) {
        // Merging the default instance is a no-op and sends no change notification.
        if (rcSetResults == RcSetResults.getDefaultInstance()) {
            return;
        }
        // Zero counts as unset: with ours at 2, merging a code of 0 leaves 2, while merging 3
        // gives 3.
        if (rcSetResults.code_ != 0) {
            this.code_ = rcSetResults.getCodeValue();
            onChanged();
        }
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.resultsBuilder;
        if (repeatedFieldBuilderV3 == null) {
            if (!rcSetResults.results_.isEmpty()) {
                // An empty target adopts the source's list without copying; bit 0 is cleared
                // because that list belongs to the source message.
                if (this.results_.isEmpty()) {
                    this.results_ = rcSetResults.results_;
                    this.bitField &= -2;
                } else {
                    // E.g. ours is a shared [a] and the source has [b, c]: [a] is copied into a
                    // new ArrayList, bit 0 is set, and [b, c] is appended to give [a, b, c].
                    if ((this.bitField & 1) == 0) {
                        this.results_ = new ArrayList(this.results_);
                        this.bitField |= 1;
                    }
                    this.results_.addAll(rcSetResults.results_);
                }
                onChanged();
            }
        } else if (!rcSetResults.results_.isEmpty()) {
            // An empty field builder is disposed and the source list is adopted as in plain mode;
            // nested-builder mode is re-entered only if RcSetResults.access$600() is true.
            if (this.resultsBuilder.isEmpty()) {
                this.resultsBuilder.dispose();
                this.resultsBuilder = null;
                this.results_ = rcSetResults.results_;
                this.bitField &= -2;
                this.resultsBuilder = RcSetResults.access$600() ? ensureResultsBuilder() : null;
            } else {
                this.resultsBuilder.addAllMessages(rcSetResults.results_);
            }
        }
        // The source's unknown fields are merged as well, so wire data this schema does not
        // recognise is kept.
        super.mergeUnknownFields(rcSetResults.getUnknownFields());
        onChanged();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public int getCodeValue() {
        return this.code_;
    }

    public RcSetResultsBuilder setCodeValue(int value) {
        this.code_ = value;
        onChanged();
        return this;
    }

    /**
     * A number with no constant maps to UNRECOGNIZED, while getCodeValue still returns the raw
     * number.
     */
    public RcSetResultCode getCode() {
        RcSetResultCode result = RcSetResultCode.valueOf(this.code_);
        return result == null ? RcSetResultCode.UNRECOGNIZED : result;
    }

    /**
     * Null is rejected; clearCode resets the field to 0.
     */
    public RcSetResultsBuilder setCode(RcSetResultCode value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.code_ = value.getNumber();
        onChanged();
        return this;
    }

    public RcSetResultsBuilder clearCode() {
        this.code_ = 0;
        onChanged();
        return this;
    }

    public List<RcSetResult> getResultsList() {
        return this.resultsBuilder == null ? Collections.unmodifiableList(this.results_) : this.resultsBuilder.getMessageList();
    }

    public int getResultsCount() {
        return this.resultsBuilder == null ? this.results_.size() : this.resultsBuilder.getCount();
    }

    public RcSetResult getResults(int index) {
        return this.resultsBuilder == null ? (RcSetResult) this.results_.get(index) : (RcSetResult) this.resultsBuilder.getMessage(index);
    }

    /**
     * In plain-list mode null is refused and the list is made mutable before the write; an
     * out-of-range index throws from the list itself.
     */
    public RcSetResultsBuilder setResults(int index, RcSetResult value) {
        if (this.resultsBuilder != null) {
            this.resultsBuilder.setMessage(index, value);
            return this;
        }
        if (value == null) {
            throw new NullPointerException();
        }
        ensureResultsIsMutable();
        this.results_.set(index, value);
        onChanged();
        return this;
    }

    public RcSetResultsBuilder addResults(RcSetResult value) {
        if (this.resultsBuilder != null) {
            this.resultsBuilder.addMessage(value);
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

    /**
     * Field-builder mode keeps the builder and just empties it; plain mode swaps in the shared
     * empty list and clears bit 0.
     */
    public RcSetResultsBuilder clearResults() {
        if (this.resultsBuilder != null) {
            this.resultsBuilder.clear();
            return this;
        }
        this.results_ = Collections.emptyList();
        this.bitField &= ~1;
        onChanged();
        return this;
    }

    /**
     * Switches to nested-builder mode for good; the returned child edits that element in place.
     */
    public RcSetResultBuilder getResultsBuilder(int index) {
        return (RcSetResultBuilder) ensureResultsBuilder().getBuilder(index);
    }

    private void ensureResultsIsMutable() {
        if ((this.bitField & 1) == 0) {
            this.results_ = new ArrayList<>(this.results_);
            this.bitField |= 1;
        }
    }
}
