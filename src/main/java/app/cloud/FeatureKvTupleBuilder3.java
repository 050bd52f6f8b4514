/*
 * Assembles an RcFeatureKvTuple message from a numeric feature id and an optional RcFeatureValue,
 * held in two fields that setters, merges and stream parsing all write. Values arrive through the
 * typed setters, through mergeFrom with another tuple or any Message, or through mergeFromStream,
 * which parses a whole tuple and then merges it into the current state. buildPartial copies both
 * fields into a new message, and build adds the built message's isInitialized check on top. The
 * overrides of the reflective base methods only narrow their return type to this builder.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.RcFeatureId;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.RcFeatureKvTuple;
import com.fenvevia.dlc.cloud.RcFeatureValue;
import com.fenvevia.dlc.cloud.RcFeatureValueBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class FeatureKvTupleBuilder3 extends GeneratedMessageV3.Builder implements app.cloud.RcFeatureKvTupleOrBuilder {
    /**
     * Raw wire number of the feature id. 0 is the unset value, and a number with no RcFeatureId
     * constant is kept as it is.
     */
    public int featureId_;

    /**
     * Null means the field is absent. getFeatureValue then reports the default instance and
     * hasFeatureValue reports false.
     */
    public RcFeatureValue featureValue_;

    public FeatureKvTupleBuilder3() {
        this.featureId_ = 0;
        RcFeatureKvTuple.useFieldBuilders();
    }

    /**
     * Passes the parent through BuilderParentAccess so this builder can be attached to an
     * enclosing one. Both fields keep their Java defaults, 0 and null.
     */
    public FeatureKvTupleBuilder3(Object parent) {
        super(BuilderParentAccess.of(parent));
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's accessor table to the message and builder classes. The reflective
        // setField and clearField overrides work through this table.
        return app.cloud.RemoteControlProto.rcFeatureKvTupleFieldAccessorTable.ensureFieldAccessorsInitialized(RcFeatureKvTuple.class, FeatureKvTupleBuilder3.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    public final void resetFields() {
        // super.clear resets state held by the base builder, such as unknown fields, before the
        // two message fields are zeroed.
        super.clear();
        this.featureId_ = 0;
        this.featureValue_ = null;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return app.cloud.RemoteControlProto.rcFeatureKvTupleDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RcFeatureKvTuple.getDefaultInstance();
    }

    @Override
    public final Message build() {
        // Builds without checks first, then rejects the result only if the built message's own
        // isInitialized says so.
        RcFeatureKvTuple result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public final RcFeatureKvTuple buildPartial() {
        RcFeatureKvTuple result = new RcFeatureKvTuple(this, null);
        // The built message receives the same featureValue_ reference, not a copy. A later setter
        // on this builder replaces the builder's field without touching the built message.
        result.featureId_ = this.featureId_;
        result.featureValue_ = this.featureValue_;
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (FeatureKvTupleBuilder3)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (FeatureKvTupleBuilder3)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (FeatureKvTupleBuilder3)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (FeatureKvTupleBuilder3)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (FeatureKvTupleBuilder3)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (FeatureKvTupleBuilder3)super.addRepeatedField(field, value);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A tuple takes the field-by-field path below. Any other message type goes through the
        // reflective merge of the base class.
        if (other instanceof RcFeatureKvTuple)
            mergeFrom((RcFeatureKvTuple)other);
        else
            super.mergeFrom(other);
        return this;
    }

    public final void mergeFrom(RcFeatureKvTuple other) {
        // Identity check: merging the shared default instance is a no-op, and that includes its
        // unknown fields.
        if (other == RcFeatureKvTuple.getDefaultInstance())
            return;
        // Zero counts as unset, so it never overwrites. With this id 5, other 0 keeps 5, while
        // other 7 gives 7.
        if (other.featureId_ != 0) {
            this.featureId_ = other.getFeatureIdValue();
            onChanged();
        }
        if (other.hasFeatureValue()) {
            RcFeatureValue value = other.getFeatureValue();
            // When both sides hold a value, the two are merged field by field through a fresh
            // RcFeatureValueBuilder rather than replaced. Otherwise other's value is taken by
            // reference.
            if (this.featureValue_ != null) {
                RcFeatureValueBuilder builder = RcFeatureValue.newBuilder(this.featureValue_);
                builder.mergeFrom(value);
                this.featureValue_ = builder.buildPartial();
            } else {
                this.featureValue_ = value;
            }
            onChanged();
        }
        // Unknown fields from other are added to this builder's own, so fields this schema does
        // not know survive the merge.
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
     * Parses a complete tuple from input and merges it in. If parsing fails partway, the fields
     * read so far are merged before the error propagates. The outer catch rethrows every failure
     * unchanged through sneakyThrow, so a checked IOException escapes without a throws clause.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            RcFeatureKvTuple unfinishedMessage = null;
            RcFeatureKvTuple parsedMessage;
            try {
                try {
                    parsedMessage = (RcFeatureKvTuple)RcFeatureKvTuple.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinishedMessage = (RcFeatureKvTuple)e.getUnfinishedMessage();
                    // unwrapIOException gives back the underlying IOException when the parse error
                    // wraps one, and otherwise the protocol exception itself.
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

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return (FeatureKvTupleBuilder3)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return (FeatureKvTupleBuilder3)super.mergeUnknownFields(unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so any throwable passes through as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    public int getFeatureIdValue() {
        return this.featureId_;
    }

    /**
     * Stores the number without checking it against RcFeatureId. getFeatureId then reports
     * UNRECOGNIZED for a number with no constant.
     */
    public FeatureKvTupleBuilder3 setFeatureIdValue(int value) {
        this.featureId_ = value;
        onChanged();
        return this;
    }

    public RcFeatureId getFeatureId() {
        // valueOf returns null for a number with no constant, and that is mapped to UNRECOGNIZED.
        // getFeatureIdValue still yields the raw number.
        RcFeatureId result = RcFeatureId.valueOf(this.featureId_);
        return result == null ? RcFeatureId.UNRECOGNIZED : result;
    }

    public FeatureKvTupleBuilder3 setFeatureId(RcFeatureId value) {
        // Null is rejected here. Use clearFeatureId to reset the id to 0.
        if (value == null) {
            throw new NullPointerException();
        }
        this.featureId_ = value.getNumber();
        onChanged();
        return this;
    }

    public FeatureKvTupleBuilder3 clearFeatureId() {
        this.featureId_ = 0;
        onChanged();
        return this;
    }

    public boolean hasFeatureValue() {
        return this.featureValue_ != null;
    }

    public RcFeatureValue getFeatureValue() {
        // Never returns null: an absent value reads as the default instance, so callers must use
        // hasFeatureValue to tell the two apart.
        return this.featureValue_ == null ? RcFeatureValue.getDefaultInstance() : this.featureValue_;
    }

    public FeatureKvTupleBuilder3 setFeatureValue(RcFeatureValue value) {
        // Null is rejected here. clearFeatureValue is the way to make the field absent again.
        if (value == null) {
            throw new NullPointerException();
        }
        this.featureValue_ = value;
        onChanged();
        return this;
    }

    public FeatureKvTupleBuilder3 clearFeatureValue() {
        this.featureValue_ = null;
        onChanged();
        return this;
    }

    public RcFeatureValueBuilder getFeatureValueBuilder() {
        // The field is kept as a plain message here, so no nested builder is handed out.
        throw new UnsupportedOperationException("setFeatureValue with a built RcFeatureValue");
    }
}
