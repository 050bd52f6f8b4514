/*
 * Mutable builder for RcSetResult messages. Setters and merges write four fields, two enum numbers
 * and two nested RcFeatureValue messages, and then call onChanged. buildPartial copies these
 * fields into a new RcSetResult, and build adds the initialization check. Stream parsing goes
 * through RcSetResult.PARSER and then mergeResult, so wire input and message merges follow the
 * same proto3 rules: zero numbers and absent messages leave existing values alone.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.RcFeatureId;
import com.fenvevia.dlc.cloud.RcSetResultCode;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.RcFeatureValue;
import com.fenvevia.dlc.cloud.RcFeatureValueBuilder;
import com.fenvevia.dlc.cloud.RcSetResult;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class RcSetResultBuilder extends GeneratedMessageV3.Builder implements RcSetResultOrBuilder {
    /**
     * Raw enum number of the feature id, kept as an int so that numbers unknown to RcFeatureId
     * survive a round trip; 0 is the default and a merge never copies it in.
     */
    public int featureId_ = 0;

    /**
     * Raw result-code number, handled like featureId_: 0 counts as unset when merging.
     */
    public int code_ = 0;

    /**
     * Null means unset; hasValue tests this, while getValue substitutes the default instance.
     */
    public RcFeatureValue value_;

    public RcFeatureValue except_;

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessor table to this message and builder class; the generic
        // setField and clearField calls rely on it.
        return RemoteControlProto.rcSetResultFieldAccessorTable.ensureFieldAccessorsInitialized(RcSetResult.class, RcSetResultBuilder.class);
    }

    public RcSetResultBuilder() {
        RcSetResult.access$200();
    }

    public RcSetResultBuilder(Object parent) {
        super(BuilderParentAccess.of(parent));
    }

    /**
     * super.clear resets the unknown fields and calls onChanged; the four fields then go back to
     * their defaults, with null for the messages.
     */
    public final void clearFields() {
        super.clear();
        this.featureId_ = 0;
        this.except_ = null;
        this.value_ = null;
        this.code_ = 0;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.clearFields();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RemoteControlProto.rcSetResultDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RcSetResult.getDefaultInstance();
    }

    @Override
    public final Message build() {
        // build fails with an UninitializedMessageException when the built message reports itself
        // uninitialized; this builder's own isInitialized always returns true.
        RcSetResult result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    @Override
    public final RcSetResult buildPartial() {
        RcSetResult result = new RcSetResult(this, null);
        // Nested messages are passed by reference, not copied; a later set on this builder
        // replaces its own reference and leaves the built result untouched.
        result.featureId_ = this.featureId_;
        result.except_ = this.except_;
        result.value_ = this.value_;
        result.code_ = this.code_;
        this.onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (RcSetResultBuilder)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (RcSetResultBuilder)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (RcSetResultBuilder)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (RcSetResultBuilder)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (RcSetResultBuilder)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (RcSetResultBuilder)super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (RcSetResultBuilder)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (RcSetResultBuilder)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Same-type messages take the direct field merge below; other messages fall back to
        // descriptor-driven merging in the base class.
        if (other instanceof RcSetResult) {
            this.mergeResult((RcSetResult)other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeResult(RcSetResult other) {
        // Identity test against the shared default instance: merging an all-default message does
        // nothing, not even call onChanged.
        if (other == RcSetResult.getDefaultInstance()) {
            return;
        }
        // Proto3 cannot tell zero from unset, so only nonzero numbers overwrite: merging featureId
        // 0 into a builder holding 3 keeps 3, while merging 5 gives 5.
        if (other.featureId_ != 0) {
            this.featureId_ = other.getFeatureIdValue();
            this.onChanged();
        }

        if (other.hasExcept()) {
            RcFeatureValue except = other.getExcept();
            // When both sides hold an except value, their fields are merged into a new message
            // instead of the incoming one replacing it; otherwise the incoming message is adopted
            // as is.
            if (this.except_ != null) {
                RcFeatureValueBuilder builder = RcFeatureValue.newBuilder(this.except_);
                builder.mergeFrom(except);
                this.except_ = builder.buildPartial();
            } else {
                this.except_ = except;
            }
            this.onChanged();
        }

        if (other.hasValue()) {
            RcFeatureValue value = other.getValue();
            if (this.value_ != null) {
                RcFeatureValueBuilder builder = RcFeatureValue.newBuilder(this.value_);
                builder.mergeFrom(value);
                this.value_ = builder.buildPartial();
            } else {
                this.value_ = value;
            }
            this.onChanged();
        }

        if (other.code_ != 0) {
            this.code_ = other.getCodeValue();
            this.onChanged();
        }

        // Unknown fields from the other message are merged in, so they are kept rather than
        // dropped.
        this.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Parses a full RcSetResult from the stream and merges it. If parsing fails with
     * InvalidProtocolBufferException, the finally block still merges whatever was read before the
     * error, and then the exception, or its underlying IOException, propagates to the caller.
     */
    public final void mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            RcSetResult parsedMessage = null;

            try {
                parsedMessage = (RcSetResult)RcSetResult.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (RcSetResult)e.getUnfinishedMessage();
                // unwrapIOException yields the underlying IOException when the failure came from
                // the stream itself, and otherwise this same exception.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeResult(parsedMessage);
                }

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        this.mergeFromInput(input, extensionRegistry);
        return this;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public int getFeatureIdValue() {
        return this.featureId_;
    }

    /**
     * Stores any int without checking it, including numbers RcFeatureId has no constant for.
     */
    public RcSetResultBuilder setFeatureIdValue(int value) {
        this.featureId_ = value;
        onChanged();
        return this;
    }

    public RcFeatureId getFeatureId() {
        // valueOf gives null for numbers with no constant, and those read as UNRECOGNIZED: if 99
        // had no constant, a raw 99 would read as UNRECOGNIZED here while getFeatureIdValue still
        // returned 99.
        RcFeatureId result = RcFeatureId.valueOf(this.featureId_);
        return result == null ? RcFeatureId.UNRECOGNIZED : result;
    }

    public RcSetResultBuilder setFeatureId(RcFeatureId value) {
        // Null is rejected because a constant is needed to get a number; clearFeatureId resets the
        // field to 0.
        if (value == null) {
            throw new NullPointerException();
        }
        this.featureId_ = value.getNumber();
        onChanged();
        return this;
    }

    public RcSetResultBuilder clearFeatureId() {
        this.featureId_ = 0;
        onChanged();
        return this;
    }

    public boolean hasExcept() {
        return this.except_ != null;
    }

    public RcFeatureValue getExcept() {
        // Does not return null: an unset field yields the default instance, so hasExcept is needed
        // to tell unset from an empty value.
        return this.except_ == null ? RcFeatureValue.getDefaultInstance() : this.except_;
    }

    public RcSetResultBuilder setExcept(RcFeatureValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.except_ = value;
        onChanged();
        return this;
    }

    public RcSetResultBuilder clearExcept() {
        this.except_ = null;
        onChanged();
        return this;
    }

    public RcFeatureValueBuilder getExceptBuilder() {
        // The field is kept as a plain message here, so no nested builder is handed out.
        throw new UnsupportedOperationException("setExcept with a built RcFeatureValue");
    }

    public boolean hasValue() {
        return this.value_ != null;
    }

    public RcFeatureValue getValue() {
        // Same convention as getExcept: unset reads as the default instance.
        return this.value_ == null ? RcFeatureValue.getDefaultInstance() : this.value_;
    }

    public RcSetResultBuilder setValue(RcFeatureValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value_ = value;
        onChanged();
        return this;
    }

    public RcSetResultBuilder clearValue() {
        this.value_ = null;
        onChanged();
        return this;
    }

    public RcFeatureValueBuilder getValueBuilder() {
        // The field is kept as a plain message here, so no nested builder is handed out.
        throw new UnsupportedOperationException("setValue with a built RcFeatureValue");
    }

    public int getCodeValue() {
        return this.code_;
    }

    /**
     * Accepts any int, even one RcSetResultCode has no constant for.
     */
    public RcSetResultBuilder setCodeValue(int value) {
        this.code_ = value;
        onChanged();
        return this;
    }

    public RcSetResultCode getCode() {
        // Unknown code numbers read as UNRECOGNIZED, as in getFeatureId.
        RcSetResultCode result = RcSetResultCode.valueOf(this.code_);
        return result == null ? RcSetResultCode.UNRECOGNIZED : result;
    }

    public RcSetResultBuilder setCode(RcSetResultCode value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.code_ = value.getNumber();
        onChanged();
        return this;
    }

    public RcSetResultBuilder clearCode() {
        this.code_ = 0;
        onChanged();
        return this;
    }
}
