/*
 * Assembles SceneLabsFeatureValue instances whose value is a union of one of three members: an
 * int, a string or raw bytes. The single Object field value_ holds the member and valueCase_ tags
 * which one: 1 for an Integer, 2 for a String or a UTF-8 ByteString, 3 for a ByteString, 0 for
 * none. Every setter overwrites both fields, so setting one member drops any other. buildPartial
 * hands value_ and the tag to a new SceneLabsFeatureValue, while mergeFrom and mergeFromStream
 * copy in the member set in another message. The string accessors switch value_ between String and
 * ByteString form as they are read.
 */
package com.fenvevia.dlc.cloud;

import com.google.protobuf.Internal;
import app.cloud.SceneLabsProto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

/**
 * Builder for {@link SceneLabsFeatureValue}.
 */
public  final class SceneLabsFeatureValueBuilder extends
        GeneratedMessageV3.Builder implements
        SceneLabsFeatureValueOrBuilder {
    /**
     * Shared slot for whichever member valueCase_ names; its runtime type depends on the tag, so
     * each getter casts only after checking it.
     */
    public Object value_;
    /**
     * 0 means no value is set; getValueCase maps the number through ValueCase.forNumber.
     */
    public int valueCase_ = 0;

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return SceneLabsProto.internal_static_vehicle_SceneLabsFeatureValue_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        SceneLabsFeatureValue.class, SceneLabsFeatureValueBuilder.class);
    }

    public SceneLabsFeatureValueBuilder() {
        SceneLabsFeatureValue.access$200();
    }

    public SceneLabsFeatureValueBuilder(
            Object parent) {
        super(BuilderParentAccess.of(parent));
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Resets tag and slot together, after super.clear() has reset the inherited state such as
        // unknown fields.
        super.clear();
        valueCase_ = 0;
        value_ = null;
        return this;
    }

    @Override
    public final Descriptors.Descriptor
    getDescriptorForType() {
        return SceneLabsProto.internal_static_vehicle_SceneLabsFeatureValue_descriptor;
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return SceneLabsFeatureValue.getDefaultInstance();
    }

    @Override
    public final com.google.protobuf.Message build() {
        SceneLabsFeatureValue result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final SceneLabsFeatureValue buildPartial() {
        SceneLabsFeatureValue result = new SceneLabsFeatureValue(this, null);
        // Each of the three tags copies value_ as is, so a string member keeps whatever form it
        // holds, String or ByteString; with tag 0 no value is copied, only the tag.
        if (valueCase_ == 1) {
            result.value_ = value_;
        }
        if (valueCase_ == 2) {
            result.value_ = value_;
        }
        if (valueCase_ == 3) {
            result.value_ = value_;
        }
        result.valueCase_ = valueCase_;
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (SceneLabsFeatureValueBuilder) super.clone();
    }
    @Override
    public final GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (SceneLabsFeatureValueBuilder) super.setField(field, value);
    }
    @Override
    public final GeneratedMessageV3.Builder clearField(
            Descriptors.FieldDescriptor field) {
        return (SceneLabsFeatureValueBuilder) super.clearField(field);
    }
    @Override
    public final GeneratedMessageV3.Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
        return (SceneLabsFeatureValueBuilder) super.clearOneof(oneof);
    }
    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
        return (SceneLabsFeatureValueBuilder) super.setRepeatedField(field, index, value);
    }
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (SceneLabsFeatureValueBuilder) super.addRepeatedField(field, value);
    }
    @Override
    public final AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
        // Messages of the same type take the member-wise merge below; any other message type falls
        // back to the superclass's descriptor-driven merge.
        if (other instanceof SceneLabsFeatureValue) {
            mergeFrom((SceneLabsFeatureValue) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeFrom(SceneLabsFeatureValue other) {
        // The shared default instance carries no value, so merging it is skipped entirely, unknown
        // fields included.
        if (other == SceneLabsFeatureValue.getDefaultInstance()) return;
        switch (other.getValueCase()) {
            case AS_INT: {
                // A scalar member is not merged field by field: the incoming int, boxed into
                // value_, replaces whatever member this builder held.
                int asInt = other.getAsInt();
                valueCase_ = 1;
                value_ = asInt;
                onChanged();
                break;
            }
            case AS_STRING: {
                valueCase_ = 2;
                // The raw slot of other is copied instead of calling getAsString, so no
                // String/ByteString conversion happens during the merge.
                value_ = other.value_;
                onChanged();
                break;
            }
            case AS_BYTES: {
                ByteString asBytes = other.getAsBytes();
                if (asBytes == null) {
                    throw new NullPointerException();
                }
                valueCase_ = 3;
                value_ = asBytes;
                onChanged();
                break;
            }
            // An unset value in other leaves this builder's member as it was.
            case VALUE_NOT_SET: {
                break;
            }
        }
        // Unknown fields of other are combined with this builder's own.
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final boolean isInitialized() {
        // No required fields are checked, so the builder always reports itself complete.
        return true;
    }

    public final void mergeFromStream(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
        try {
            SceneLabsFeatureValue parsedMessage = null;
            try {
                parsedMessage =
                        (SceneLabsFeatureValue) SceneLabsFeatureValue.PARSER.parsePartialFrom(
                                input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the part read before the failure is kept, and the error is
                // rethrown as its underlying IOException when it has one.
                parsedMessage = (SceneLabsFeatureValue) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Merges whatever was parsed, even when the parse failed, before the exception
                // leaves.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        } catch (Throwable thrown) {
            // Lets the IOException from unwrapIOException pass out of mergeFrom without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
        return (SceneLabsFeatureValueBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
        return (SceneLabsFeatureValueBuilder) super.mergeUnknownFields(unknownFields);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public int getAsInt() {
        // Example: after setAsString("x") the tag is 2, so this returns 0 instead of casting the
        // String.
        return this.valueCase_ == 1 ? (Integer) this.value_ : 0;
    }

    public SceneLabsFeatureValueBuilder setAsInt(int value) {
        // Writing the tag with the boxed value discards any string or bytes member held before.
        this.valueCase_ = 1;
        this.value_ = value;
        onChanged();
        return this;
    }

    public boolean hasAsInt() {
        return this.valueCase_ == 1;
    }

    public SceneLabsFeatureValueBuilder clearAsInt() {
        // Clears only when the int is the current member; with a string set, clearAsInt leaves it
        // alone.
        if (this.valueCase_ == 1) {
            this.valueCase_ = 0;
            this.value_ = null;
            onChanged();
        }
        return this;
    }

    public SceneLabsFeatureValue.ValueCase getValueCase() {
        return SceneLabsFeatureValue.ValueCase.forNumber(this.valueCase_);
    }

    public SceneLabsFeatureValueBuilder clearValue() {
        // Clears unconditionally and always signals a change, unlike the per-member clear methods.
        this.valueCase_ = 0;
        this.value_ = null;
        onChanged();
        return this;
    }

    public String getAsString() {
        // Any other member, or none, reads as the empty string.
        if (this.valueCase_ != 2) {
            return "";
        }
        Object ref = this.value_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // A ByteString form is decoded as UTF-8 once and the String is stored back, so later calls
        // return it without decoding again; the tag stays 2.
        String s = ((ByteString) ref).toStringUtf8();
        this.value_ = s;
        return s;
    }

    public ByteString getAsStringBytes() {
        if (this.valueCase_ != 2) {
            return ByteString.EMPTY;
        }
        Object ref = this.value_;
        // The reverse conversion: a String form is encoded to UTF-8 and stored in value_, so
        // alternating calls to getAsString and getAsStringBytes switch the stored form each time.
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.value_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public SceneLabsFeatureValueBuilder setAsString(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.valueCase_ = 2;
        this.value_ = value;
        onChanged();
        return this;
    }

    public SceneLabsFeatureValueBuilder setAsStringBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Only valid UTF-8 may be stored under tag 2 this way, so getAsString can decode any
        // ByteString it finds there.
        if (!Internal.isValidUtf8(value)) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        this.valueCase_ = 2;
        this.value_ = value;
        onChanged();
        return this;
    }

    public boolean hasAsString() {
        return this.valueCase_ == 2;
    }

    public SceneLabsFeatureValueBuilder clearAsString() {
        if (this.valueCase_ == 2) {
            this.valueCase_ = 0;
            this.value_ = null;
            onChanged();
        }
        return this;
    }

    public ByteString getAsBytes() {
        // Returns ByteString.EMPTY rather than null when bytes are not the set member.
        return this.valueCase_ == 3 ? (ByteString) this.value_ : ByteString.EMPTY;
    }

    public SceneLabsFeatureValueBuilder setAsBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Unlike setAsStringBytes, no UTF-8 check is made: tag 3 holds arbitrary bytes.
        this.valueCase_ = 3;
        this.value_ = value;
        onChanged();
        return this;
    }

    public boolean hasAsBytes() {
        return this.valueCase_ == 3;
    }

    public SceneLabsFeatureValueBuilder clearAsBytes() {
        // As with the other member clears, a different member that is set stays untouched.
        if (this.valueCase_ == 3) {
            this.valueCase_ = 0;
            this.value_ = null;
            onChanged();
        }
        return this;
    }
}
