/*
 * Mutable builder for SetMessage, holding an optional header plus a one-of body that is either a
 * FeatureSet or an RcSet. Values come in through the typed setters, through mergeFrom with another
 * message, or through mergeFromStream, which parses wire bytes and hands the result to
 * mergeSetMessage. buildPartial then copies the header and the selected body into a new
 * SetMessage. The body lives in two fields that must change together: bodyCase_ names the kind and
 * body_ holds the value. No nested builders are handed out, so callers set fully built
 * sub-messages.
 */
package com.fenvevia.dlc.cloud;

import java.io.IOException;

import app.cloud.FeatureSetBuilder;
import app.cloud.MessageDescriptors;
import app.cloud.MessageHeaderBuilder;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class SetMessageBuilder extends GeneratedMessageV3.Builder<SetMessageBuilder> implements MessageOrBuilder {
    // 2 = feature set, 3 = rc set
    public int bodyCase_;
    /**
     * Holds the FeatureSet or RcSet chosen by bodyCase_ and is null when bodyCase_ is 0. The
     * getters cast it by bodyCase_ alone without checking its type, so anything writing these
     * public fields must keep the two in step.
     */
    public GeneratedMessageV3 body_;
    /**
     * Null means no header is set; hasHeader reports false and getHeader substitutes the default
     * instance.
     */
    public MessageHeader header_;

    /**
     * Binds the SetMessage descriptor to the message and builder classes so the inherited
     * reflective methods such as setField and clearField can reach the fields.
     */
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MessageDescriptors.internal_static_vehicle_SetMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(
                SetMessage.class, SetMessageBuilder.class);
    }

    public SetMessageBuilder() {
        bodyCase_ = 0;
        SetMessage.access$200();
    }

    public SetMessageBuilder(Object parent) {
        super(BuilderParentAccess.of(parent));
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return MessageDescriptors.internal_static_vehicle_SetMessage_descriptor;
    }

    @Override
    public final SetMessageBuilder clear() {
        clearFields();
        return this;
    }

    /**
     * Resets the base builder's own state first, then drops the header and body, so a reused
     * builder starts out like a new one; clear delegates here.
     */
    public final void clearFields() {
        super.clear();
        header_ = null;
        bodyCase_ = 0;
        body_ = null;
    }

    @Override
    public final SetMessage getDefaultInstanceForType() {
        return SetMessage.getDefaultInstance();
    }

    /**
     * Delegates to buildPartial and throws only when the resulting message reports itself
     * uninitialized.
     */
    @Override
    public final SetMessage build() {
        SetMessage result = buildPartial();
        if (result.isInitialized()) {
            return result;
        } else {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
    }

    /**
     * Hands over references rather than copies, so the new message shares the header and body
     * objects. body_ is carried over only when bodyCase_ is 2 or 3, while the case number is
     * copied as is. onBuilt then lets the base class record that a message was produced.
     */
    @Override
    public final SetMessage buildPartial() {
        SetMessage result = new SetMessage(this, null);
        result.header_ = header_;
        if (bodyCase_ == 2) {
            result.body_ = body_;
        }
        if (bodyCase_ == 3) {
            result.body_ = body_;
        }
        result.bodyCase_ = bodyCase_;
        onBuilt();
        return result;
    }

    @Override
    public final SetMessageBuilder clone() {
        return ((SetMessageBuilder) super.clone());
    }

    @Override
    public final SetMessageBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        return ((SetMessageBuilder) super.setField(field, value));
    }

    @Override
    public final SetMessageBuilder clearField(Descriptors.FieldDescriptor field) {
        return ((SetMessageBuilder) super.clearField(field));
    }

    @Override
    public final SetMessageBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
        return ((SetMessageBuilder) super.clearOneof(oneof));
    }

    @Override
    public final SetMessageBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return ((SetMessageBuilder) super.setRepeatedField(field, index, value));
    }

    @Override
    public final SetMessageBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return ((SetMessageBuilder) super.addRepeatedField(field, value));
    }

    @Override
    public final SetMessageBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        return ((SetMessageBuilder) super.setUnknownFields(unknownFields));
    }

    /**
     * A SetMessage goes through the typed merge; any other message type falls back to the base
     * class's descriptor-driven merge.
     */
    @Override
    public final SetMessageBuilder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof SetMessage) {
            mergeSetMessage((SetMessage) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public final SetMessageBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return ((SetMessageBuilder) super.mergeUnknownFields(unknownFields));
    }

    @Override
    public final SetMessageBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * Applies protobuf merge rules. A set header is merged field by field into any header already
     * held, and a body of the same kind is merged into the held body, while a body of the other
     * kind replaces it. For example, if the builder holds a FeatureSet and other carries an RcSet,
     * body_ ends up as that RcSet and bodyCase_ as 3.
     */
    public final void mergeSetMessage(SetMessage other) {
        // Identity check against the shared default instance: merging an empty message changes
        // nothing and fires no onChanged.
        if (other == SetMessage.getDefaultInstance()) {
            return;
        }

        if (other.hasHeader()) {
            MessageHeader header = other.getHeader();
            // Merging is needed only when a header is already held; otherwise the incoming header
            // is taken as is, without building a copy.
            if (header_ != null) {
                MessageHeaderBuilder headerBuilder = MessageHeader.newBuilder(header_);
                headerBuilder.mergeFrom(header);
                header_ = headerBuilder.buildPartial();
            } else {
                header_ = header;
            }
            onChanged();
        }

        switch (other.getBodyCase()) {
            case FEATURE_SET: {
                FeatureSet featureSet = other.getFeatureSet();
                // A held default FeatureSet has nothing to keep, so it is replaced, just as when
                // the current body is absent or of the other kind.
                if (bodyCase_ == 2 && body_ != FeatureSet.getDefaultInstance()) {
                    FeatureSetBuilder featureSetBuilder = FeatureSet.newBuilder((FeatureSet) body_);
                    featureSetBuilder.mergeFeatureSet(featureSet);
                    body_ = featureSetBuilder.buildPartial();
                } else {
                    body_ = featureSet;
                }
                onChanged();
                bodyCase_ = 2;
                break;
            }
            case RC_SET: {
                RcSet rcSet = other.getRcSet();
                if (bodyCase_ == 3 && body_ != RcSet.getDefaultInstance()) {
                    RcSetBuilder rcSetBuilder = RcSet.newBuilder((RcSet) body_);
                    rcSetBuilder.mergeFrom(rcSet);
                    body_ = rcSetBuilder.buildPartial();
                } else {
                    body_ = rcSet;
                }
                onChanged();
                bodyCase_ = 3;
                break;
            }
            // When other has no body, the current body and its case stay untouched.
            default:
                break;
        }

        // Unknown fields are carried over as well, so data outside this schema survives the merge.
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    /**
     * If parsing fails, the partly read message is still merged by the finally block before the
     * error is rethrown as an IOException. The builder can therefore hold part of the data even
     * after this throws.
     */
    public final void mergeFromStream(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        SetMessage parsedMessage = null;
        try {
            parsedMessage = (SetMessage) SetMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (SetMessage) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeSetMessage(parsedMessage);
            }
        }
    }

    public boolean hasHeader() {
        return this.header_ != null;
    }

    public MessageHeader getHeader() {
        return this.header_ == null ? MessageHeader.getDefaultInstance() : this.header_;
    }

    public SetMessageBuilder setHeader(MessageHeader value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.header_ = value;
        onChanged();
        return this;
    }

    public SetMessageBuilder clearHeader() {
        this.header_ = null;
        onChanged();
        return this;
    }

    public MessageHeaderBuilder getHeaderBuilder() {
        // The field is kept as a plain message here, so no nested builder is handed out.
        throw new UnsupportedOperationException("setHeader with a built MessageHeader");
    }

    /**
     * Returns the default FeatureSet rather than null when there is no body or the body is an
     * RcSet; hasFeatureSet tells an unset body from an empty one.
     */
    public FeatureSet getFeatureSet() {
        return this.bodyCase_ == 2 ? (FeatureSet) this.body_ : FeatureSet.getDefaultInstance();
    }

    /**
     * Switches the body to a FeatureSet, discarding any RcSet held before.
     */
    public SetMessageBuilder setFeatureSet(FeatureSet value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bodyCase_ = 2;
        this.body_ = value;
        onChanged();
        return this;
    }

    public boolean hasFeatureSet() {
        return this.bodyCase_ == 2;
    }

    /**
     * Acts only when the held body is a FeatureSet; an RcSet body is left in place, and onChanged
     * fires only when something was removed.
     */
    public SetMessageBuilder clearFeatureSet() {
        if (this.bodyCase_ == 2) {
            this.bodyCase_ = 0;
            this.body_ = null;
            onChanged();
        }
        return this;
    }

    public FeatureSetBuilder getFeatureSetBuilder() {
        // The field is kept as a plain message here, so no nested builder is handed out.
        throw new UnsupportedOperationException("setFeatureSet with a built FeatureSet");
    }

    public SetMessage.BodyCase getBodyCase() {
        return SetMessage.BodyCase.forNumber(this.bodyCase_);
    }

    /**
     * Unlike clearFeatureSet and clearRcSet, this drops whichever body is held and always fires
     * onChanged.
     */
    public SetMessageBuilder clearBody() {
        this.bodyCase_ = 0;
        this.body_ = null;
        onChanged();
        return this;
    }

    public RcSet getRcSet() {
        return this.bodyCase_ == 3 ? (RcSet) this.body_ : RcSet.getDefaultInstance();
    }

    /**
     * Selects case 3, replacing any FeatureSet held before.
     */
    public SetMessageBuilder setRcSet(RcSet value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bodyCase_ = 3;
        this.body_ = value;
        onChanged();
        return this;
    }

    public boolean hasRcSet() {
        return this.bodyCase_ == 3;
    }

    public SetMessageBuilder clearRcSet() {
        if (this.bodyCase_ == 3) {
            this.bodyCase_ = 0;
            this.body_ = null;
            onChanged();
        }
        return this;
    }

    public RcSetBuilder getRcSetBuilder() {
        // The field is kept as a plain message here, so no nested builder is handed out.
        throw new UnsupportedOperationException("setRcSet with a built RcSet");
    }
}
