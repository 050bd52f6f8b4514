/*
 * Assembles a FeatureSetResult message from a feature name, a desired and a current FeatureValue,
 * and a numeric result code. Each field can be written by its typed setters, by mergeFrom from
 * another result or any Message, or by mergeFromStream, which parses a whole message and merges
 * it. The name is held either as a String or as a UTF-8 ByteString and is converted lazily by its
 * getters, which cache the converted form. buildPartial copies all four fields by reference into
 * the new message, and build adds the built message's isInitialized check.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.FeatureSetResultCode;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.FeatureSetResult;
import com.fenvevia.dlc.cloud.FeatureValue;
import com.fenvevia.dlc.cloud.FeatureValueBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class FeatureSetResultBuilder extends GeneratedMessageV3.Builder implements app.cloud.FeatureSetResultOrBuilder {
    /**
     * Holds either a String or a ByteString and is never null. Setters, clear and merge may store
     * either form, and each getter swaps in the form it returns.
     */
    public Object featureName_;

    /**
     * Null means absent. The getter then returns FeatureValue's default instance.
     */
    public FeatureValue desiredFeatureValue_;

    /**
     * Null means absent, handled the same way as desiredFeatureValue_.
     */
    public FeatureValue currentFeatureValue_;

    /**
     * Raw wire number of the result code. 0 is the unset value.
     */
    public int code_;

    public FeatureSetResultBuilder() {
        this.featureName_ = "";
        this.code_ = 0;
        FeatureSetResult.isAlwaysUseFieldBuilders();
    }

    /**
     * Attaches to an enclosing builder through BuilderParentAccess. It starts from the same empty
     * name and zero code as the no-argument constructor.
     */
    public FeatureSetResultBuilder(Object parent) {
        super(BuilderParentAccess.of(parent));
        this.featureName_ = "";
        this.code_ = 0;
        FeatureSetResult.isAlwaysUseFieldBuilders();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return FeatureProto.featureSetResultFieldAccessorTable.ensureFieldAccessorsInitialized(FeatureSetResult.class, FeatureSetResultBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    public final void resetFields() {
        // super.clear resets the base builder's state, such as unknown fields, before the four
        // message fields return to their empty values.
        super.clear();
        this.featureName_ = "";
        this.desiredFeatureValue_ = null;
        this.currentFeatureValue_ = null;
        this.code_ = 0;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return FeatureProto.featureSetResultDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return FeatureSetResult.getDefaultInstance();
    }

    @Override
    public final Message build() {
        // Builds without checks first, then throws only if the built message's isInitialized
        // fails.
        FeatureSetResult result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public final FeatureSetResult buildPartial() {
        FeatureSetResult result = new FeatureSetResult(this, null);
        // Fields are handed over by reference. featureName_ goes across in whichever form, String
        // or ByteString, it currently holds.
        result.featureName_ = this.featureName_;
        result.desiredFeatureValue_ = this.desiredFeatureValue_;
        result.currentFeatureValue_ = this.currentFeatureValue_;
        result.code_ = this.code_;
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (FeatureSetResultBuilder)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (FeatureSetResultBuilder)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (FeatureSetResultBuilder)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (FeatureSetResultBuilder)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (FeatureSetResultBuilder)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (FeatureSetResultBuilder)super.addRepeatedField(field, value);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A FeatureSetResult takes the field-by-field path below. Other message types use the base
        // class's reflective merge.
        if (other instanceof FeatureSetResult)
            mergeFrom((FeatureSetResult)other);
        else
            super.mergeFrom(other);
        return this;
    }

    public final void mergeFrom(FeatureSetResult other) {
        // Identity check: merging the shared default instance changes nothing, unknown fields
        // included.
        if (other == FeatureSetResult.getDefaultInstance())
            return;
        // An empty name counts as unset and never overwrites. A non-empty name is copied in its
        // stored form without conversion. For example, with this name "a", other "" keeps "a",
        // while other "b" gives "b".
        if (!other.getFeatureName().isEmpty()) {
            this.featureName_ = other.featureName_;
            onChanged();
        }
        if (other.hasDesiredFeatureValue()) {
            FeatureValue value = other.getDesiredFeatureValue();
            // A present desired value is merged into an existing one through
            // FeatureValueBuilder.mergeValue and buildPartial. When this builder holds none,
            // other's value is taken by reference.
            if (this.desiredFeatureValue_ != null) {
                FeatureValueBuilder builder = FeatureValue.newBuilder(this.desiredFeatureValue_);
                builder.mergeValue(value);
                this.desiredFeatureValue_ = builder.buildPartial();
            } else {
                this.desiredFeatureValue_ = value;
            }
            onChanged();
        }
        if (other.hasCurrentFeatureValue()) {
            FeatureValue value = other.getCurrentFeatureValue();
            // The current value follows the same merge-or-adopt rule as the desired value.
            if (this.currentFeatureValue_ != null) {
                FeatureValueBuilder builder = FeatureValue.newBuilder(this.currentFeatureValue_);
                builder.mergeValue(value);
                this.currentFeatureValue_ = builder.buildPartial();
            } else {
                this.currentFeatureValue_ = value;
            }
            onChanged();
        }
        // A zero code is treated as unset and never overwrites, so only a non-zero code from other
        // replaces this one.
        if (other.code_ != 0) {
            this.code_ = other.getCodeValue();
            onChanged();
        }
        // Other's unknown fields are added to this builder's, so fields this schema lacks survive
        // the merge.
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
     * Parses a whole FeatureSetResult and merges it in. If parsing fails partway, the fields read
     * so far are merged first. Every failure is then rethrown unchanged through sneakyThrow.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            FeatureSetResult unfinishedMessage = null;
            FeatureSetResult parsedMessage;
            try {
                try {
                    parsedMessage = (FeatureSetResult)FeatureSetResult.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinishedMessage = (FeatureSetResult)e.getUnfinishedMessage();
                    // unwrapIOException surfaces an underlying IOException when one caused the
                    // parse error, and otherwise the protocol exception itself.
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
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (FeatureSetResultBuilder)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (FeatureSetResultBuilder)super.mergeUnknownFields(unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original throwable propagates. The return
        // type exists only so callers can write throw.
        throw (T) thrown;
    }

    /**
     * Decodes a ByteString on the first call and stores the String back, so later calls return it
     * without decoding again.
     */
    public String getFeatureName() {
        Object ref = this.featureName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.featureName_ = s;
        return s;
    }

    /**
     * Mirrors getFeatureName: it encodes a String once and caches the ByteString. Alternating
     * between the two getters therefore converts on every call.
     */
    public ByteString getFeatureNameBytes() {
        Object ref = this.featureName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.featureName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public FeatureSetResultBuilder setFeatureName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.featureName_ = value;
        onChanged();
        return this;
    }

    public FeatureSetResultBuilder setFeatureNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8, so getFeatureName can decode whatever this
        // setter stores.
        if (!Internal.isValidUtf8(value)) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        this.featureName_ = value;
        onChanged();
        return this;
    }

    public FeatureSetResultBuilder clearFeatureName() {
        // An empty name is the unset value, and mergeFrom never copies it over a non-empty one.
        this.featureName_ = "";
        onChanged();
        return this;
    }

    public boolean hasDesiredFeatureValue() {
        return this.desiredFeatureValue_ != null;
    }

    public FeatureValue getDesiredFeatureValue() {
        // Never returns null. Use hasDesiredFeatureValue to tell an absent value from a default
        // one.
        return this.desiredFeatureValue_ == null ? FeatureValue.getDefaultInstance() : this.desiredFeatureValue_;
    }

    public FeatureSetResultBuilder setDesiredFeatureValue(FeatureValue value) {
        // Null is rejected here. clearDesiredFeatureValue is the way to make the field absent.
        if (value == null) {
            throw new NullPointerException();
        }
        this.desiredFeatureValue_ = value;
        onChanged();
        return this;
    }

    public FeatureSetResultBuilder clearDesiredFeatureValue() {
        this.desiredFeatureValue_ = null;
        onChanged();
        return this;
    }

    public FeatureValueBuilder getDesiredFeatureValueBuilder() {
        // The field is kept as a plain message here, so no nested builder is handed out.
        throw new UnsupportedOperationException("setDesiredFeatureValue with a built FeatureValue");
    }

    public boolean hasCurrentFeatureValue() {
        return this.currentFeatureValue_ != null;
    }

    public FeatureValue getCurrentFeatureValue() {
        // Never returns null. Use hasCurrentFeatureValue to tell an absent value from a default
        // one.
        return this.currentFeatureValue_ == null ? FeatureValue.getDefaultInstance() : this.currentFeatureValue_;
    }

    public FeatureSetResultBuilder setCurrentFeatureValue(FeatureValue value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.currentFeatureValue_ = value;
        onChanged();
        return this;
    }

    public FeatureSetResultBuilder clearCurrentFeatureValue() {
        this.currentFeatureValue_ = null;
        onChanged();
        return this;
    }

    public FeatureValueBuilder getCurrentFeatureValueBuilder() {
        // The field is kept as a plain message here, so no nested builder is handed out.
        throw new UnsupportedOperationException("setCurrentFeatureValue with a built FeatureValue");
    }

    public int getCodeValue() {
        return this.code_;
    }

    /**
     * Stores the number unchecked. getCode maps a number with no FeatureSetResultCode constant to
     * UNRECOGNIZED.
     */
    public FeatureSetResultBuilder setCodeValue(int value) {
        this.code_ = value;
        onChanged();
        return this;
    }

    public FeatureSetResultCode getCode() {
        // valueOf yields null for an unknown number, which becomes UNRECOGNIZED. getCodeValue
        // keeps the raw number.
        FeatureSetResultCode result = FeatureSetResultCode.valueOf(this.code_);
        return result == null ? FeatureSetResultCode.UNRECOGNIZED : result;
    }

    public FeatureSetResultBuilder setCode(FeatureSetResultCode value) {
        // Null is rejected here. clearCode resets the code to 0.
        if (value == null) {
            throw new NullPointerException();
        }
        this.code_ = value.getNumber();
        onChanged();
        return this;
    }

    public FeatureSetResultBuilder clearCode() {
        this.code_ = 0;
        onChanged();
        return this;
    }
}
