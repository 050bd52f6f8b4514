/*
 * Builds FeatureKvTuple messages that hold a feature name and an optional FeatureValue, from
 * setters, from another FeatureKvTuple, or from a protobuf stream. The name is stored as either a
 * String or a UTF-8 ByteString and converted lazily, and each getter caches the form it produced.
 * The value is a plain built message where null means unset: setters replace it, and a merge
 * combines it field-wise through a temporary FeatureValue builder. buildPartial copies both fields
 * into the message as they stand, and build adds the initialization check.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.FeatureValueBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.FeatureKvTuple;
import com.fenvevia.dlc.cloud.FeatureValue;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class FeatureKvTupleBuilder2 extends GeneratedMessageV3.Builder implements FeatureKvTupleOrBuilder2 {
    /**
     * Holds a String or a ByteString; whichever name getter ran last decides which form is kept.
     */
    public Object featureName;
    /**
     * Null means the value was never set or was cleared; getFeatureValue then returns the default
     * instance instead.
     */
    public FeatureValue featureValue;

    public FeatureKvTupleBuilder2() {
        this.featureName = "";
        FeatureKvTuple.access$200();
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (FeatureKvTupleBuilder2) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final FeatureKvTuple buildPartial() {
        FeatureKvTuple featureKvTuple = new FeatureKvTuple(this, null);
        // The name is passed in its current String or ByteString form, and featureValue may be
        // null.
        featureKvTuple.featureName_ = this.featureName;
        featureKvTuple.featureValue_ = this.featureValue;
        onBuilt();
        return featureKvTuple;
    }

    @Override
    public final Message build() {
        FeatureKvTuple buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    public final void clearInternal() {
        // Inherited state is reset first, then the name goes back to empty and the value to unset.
        super.clear();
        this.featureName = "";
        this.featureValue = null;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (FeatureKvTupleBuilder2) super.clearField(fieldDescriptor);
    }

    public final void mergeFromTuple(FeatureKvTuple featureKvTuple) {
        if (featureKvTuple != FeatureKvTuple.getDefaultInstance()) {
            // An empty name counts as absent, so a merge never overwrites a set name with an empty
            // one. The raw featureName_ is copied so its String or ByteString form is kept.
            if (!featureKvTuple.getFeatureName().isEmpty()) {
                this.featureName = featureKvTuple.featureName_;
                onChanged();
            }
            if (featureKvTuple.hasFeatureValue()) {
                FeatureValue featureValue2 = featureKvTuple.getFeatureValue();
                FeatureValue featureValue3 = this.featureValue;
                // When both sides have a value, a builder seeded with the current value takes the
                // other's fields on top through mergeValue, and buildPartial skips the
                // initialization check. When only the other side has a value, it is adopted as is.
                if (featureValue3 != null) {
                    com.fenvevia.dlc.cloud.FeatureValueBuilder featureValueBuilder = FeatureValue.newBuilder(featureValue3);
                    featureValueBuilder.mergeValue(featureValue2);
                    this.featureValue = featureValueBuilder.buildPartial();
                } else {
                    this.featureValue = featureValue2;
                }
                onChanged();
            }
            // Unknown fields are merged even when the name and value were both empty.
            super.mergeUnknownFields(featureKvTuple.getUnknownFields());
            onChanged();
        }
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            FeatureKvTuple featureKvTuple = null;
            FeatureKvTuple featureKvTuple2;
            try {
                try {
                    // A whole tuple is parsed and then merged in. On a parse error the partly read
                    // tuple is merged before the error is rethrown, so the builder may end up
                    // half-updated.
                    featureKvTuple2 = (FeatureKvTuple) FeatureKvTuple.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    featureKvTuple = (FeatureKvTuple) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Keep whatever was parsed before the failure.
                if (featureKvTuple != null) {
                    mergeFromTuple(featureKvTuple);
                }
                throw th;
            }
            if (featureKvTuple2 != null) {
                mergeFromTuple(featureKvTuple2);
            }
        } catch (Throwable th) {
            // Checked exceptions leave here unwrapped even though the method declares none.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return FeatureKvTuple.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return FeatureProto.featureKvTupleDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return FeatureProto.featureKvTupleFieldAccessorTable.ensureFieldAccessorsInitialized(FeatureKvTuple.class, FeatureKvTupleBuilder2.class);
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
        return (FeatureKvTupleBuilder2) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (FeatureKvTupleBuilder2) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (FeatureKvTupleBuilder2) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearInternal();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (FeatureKvTupleBuilder2) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (FeatureKvTupleBuilder2) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (FeatureKvTupleBuilder2) super.clone();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A FeatureKvTuple takes the typed merge; other messages fall back to the inherited
        // reflective merge.
        if (message instanceof FeatureKvTuple) {
            mergeFromTuple((FeatureKvTuple) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    public FeatureKvTupleBuilder2(Object builderParent) {
        super(BuilderParentAccess.of(builderParent));
        this.featureName = "";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public String getFeatureName() {
        Object ref = this.featureName;
        // Example: after setFeatureNameBytes with the UTF-8 bytes of "speed", the first call
        // decodes them and stores "speed" as a String, so later calls return it without decoding.
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.featureName = s;
        return s;
    }

    public ByteString getFeatureNameBytes() {
        Object ref = this.featureName;
        if (ref instanceof String) {
            // The encoded bytes replace the String, so a later getFeatureName decodes them again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.featureName = b;
            return b;
        }
        return (ByteString) ref;
    }

    public FeatureKvTupleBuilder2 setFeatureName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.featureName = value;
        onChanged();
        return this;
    }

    public FeatureKvTupleBuilder2 setFeatureNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Only valid UTF-8 is accepted, so getFeatureName can decode whatever is stored.
        if (!Internal.isValidUtf8(value)) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        this.featureName = value;
        onChanged();
        return this;
    }

    public FeatureKvTupleBuilder2 clearFeatureName() {
        this.featureName = "";
        onChanged();
        return this;
    }

    public boolean hasFeatureValue() {
        return this.featureValue != null;
    }

    public FeatureValue getFeatureValue() {
        // An unset value reads as the default instance, never as null; hasFeatureValue tells the
        // two apart.
        return this.featureValue == null ? FeatureValue.getDefaultInstance() : this.featureValue;
    }

    public FeatureKvTupleBuilder2 setFeatureValue(FeatureValue value) {
        // Null is rejected; clearFeatureValue is the way to unset the value.
        if (value == null) {
            throw new NullPointerException();
        }
        this.featureValue = value;
        onChanged();
        return this;
    }

    public FeatureKvTupleBuilder2 clearFeatureValue() {
        this.featureValue = null;
        onChanged();
        return this;
    }

    public FeatureValueBuilder getFeatureValueBuilder() {
        // The field is kept as a plain message here, so no nested builder is handed out.
        throw new UnsupportedOperationException("setFeatureValue with a built FeatureValue");
    }
}
