/*
 * Accumulates an IotMessage made of an optional MessageHeader and a body oneof whose only member
 * handled here is as_bytes, stored under body case 2. Header presence is tracked by header being
 * non-null. Body presence is tracked by bodyCase, and body is meaningful only while bodyCase is 2.
 * Content comes from setters, from merging another IotMessage, or from a stream parsed into a
 * whole message and then merged. When both sides carry a header, the merge combines them through a
 * MessageHeader builder, while a byte body from the source replaces the current one outright.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.MessageDescriptors;
import app.cloud.MessageHeaderBuilder;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class IotMessageBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Body payload, read only while bodyCase is 2 and reset to null when the body is cleared.
     */
    public ByteString body;
    /**
     * Body oneof member in use: 2 for as_bytes, 0 for none.
     */
    public int bodyCase;
    /**
     * Null means no header; getHeader substitutes the default instance so readers never receive
     * null.
     */
    public MessageHeader header;

    public IotMessageBuilder() {
        this.bodyCase = 0;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return MessageDescriptors.internal_static_vehicle_IotMessage_descriptor;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MessageDescriptors.internal_static_vehicle_IotMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(IotMessage.class, IotMessageBuilder.class);
    }

    public final boolean isInitialized() {
        return true;
    }

    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof IotMessage) {
            mergeFromIotMessage((IotMessage) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    public final void mergeFromIotMessage(IotMessage iotMessage) {
        // Identity check: merging the shared default instance returns early without calling
        // onChanged.
        if (iotMessage == IotMessage.getDefaultInstance()) {
            return;
        }
        if (iotMessage.hasHeader()) {
            MessageHeader header = iotMessage.getHeader();
            // When a header is already present, the incoming header is merged into a builder
            // seeded with the current one. When none is present, the incoming header is taken as
            // is.
            if (this.header != null) {
                MessageHeaderBuilder headerBuilder = MessageHeader.newBuilder(this.header);
                headerBuilder.mergeFrom(header);
                this.header = headerBuilder.buildPartial();
            } else {
                this.header = header;
            }
            onChanged();
        }
        switch (iotMessage.getBodyCase()) {
            // Bytes are not merged: an incoming as_bytes body replaces any body held here and
            // switches the case to 2. For example, held bytes of length 10 merged with bytes of
            // length 3 leave only the 3-byte value.
            case AS_BYTES:
                ByteString asBytes = iotMessage.getAsBytes();
                if (asBytes == null) {
                    throw new NullPointerException();
                }
                this.bodyCase = 2;
                this.body = asBytes;
                onChanged();
                break;
            // Any other source body case, including no body, leaves this builder's body untouched.
            default:
                break;
        }
        // The source's unknown fields are merged after the known fields.
        super.mergeUnknownFields(iotMessage.getUnknownFields());
        onChanged();
    }

    public final void clearFields() {
        // Resets header, body and body case after the base class clears its own state; clear
        // delegates here.
        super.clear();
        this.header = null;
        this.bodyCase = 0;
        this.body = null;
    }

    public final GeneratedMessageV3.Builder clone() {
        return (IotMessageBuilder) super.clone();
    }

    public final Message getDefaultInstanceForType() {
        return IotMessage.getDefaultInstance();
    }

    public final IotMessage build() {
        IotMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    public final IotMessage buildPartial() {
        IotMessage iotMessage = new IotMessage(this, null);
        // A null header is copied as null, so the built message reports no header.
        iotMessage.header_ = this.header;
        // body_ is set only for case 2, while bodyCase_ is copied regardless so the builder and
        // the message agree on the case.
        if (this.bodyCase == 2) {
            iotMessage.body_ = this.body;
        }
        iotMessage.bodyCase_ = this.bodyCase;
        onBuilt();
        return iotMessage;
    }

    /**
     * These overrides delegate to the base builder's descriptor-driven access and only narrow the
     * return type.
     */
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (IotMessageBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (IotMessageBuilder) super.clearField(fieldDescriptor);
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (IotMessageBuilder) super.setField(fieldDescriptor, obj);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (IotMessageBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (IotMessageBuilder) super.setUnknownFields(unknownFieldSet);
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (IotMessageBuilder) super.clearOneof(oneofDescriptor);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (IotMessageBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    // Merges the parsed message, or the partially parsed one when parsing fails.
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // Stays null if parsing fails before any message exists, so nothing is merged in that
        // case.
        IotMessage iotMessage = null;
        try {
            iotMessage = (IotMessage) IotMessage.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            iotMessage = (IotMessage) e.getUnfinishedMessage();
            // The finally block merges the partial message before this IOException propagates.
            throw e.unwrapIOException();
        } finally {
            if (iotMessage != null) {
                mergeFromIotMessage(iotMessage);
            }
        }
    }

    /**
     * Stream input goes through mergeFromStream, which merges even a partially read message.
     */
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    /**
     * In this nested variant, bodyCase starts at 0 from the int default, so no body is selected.
     */
    public IotMessageBuilder(Object parent) {
        super(BuilderParentAccess.of(parent));
    }

    public boolean hasHeader() {
        return this.header != null;
    }

    public MessageHeader getHeader() {
        return this.header == null ? MessageHeader.getDefaultInstance() : this.header;
    }

    public IotMessageBuilder setHeader(MessageHeader value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The header is stored whole and replaces any earlier one rather than being merged with
        // it.
        this.header = value;
        onChanged();
        return this;
    }

    public IotMessageBuilder clearHeader() {
        this.header = null;
        onChanged();
        return this;
    }

    public MessageHeaderBuilder getHeaderBuilder() {
        // The field is kept as a plain message here, so no nested builder is handed out.
        throw new UnsupportedOperationException("setHeader with a built MessageHeader");
    }

    public ByteString getAsBytes() {
        // Returns ByteString.EMPTY when no byte body is selected, never null.
        return this.bodyCase == 2 ? (ByteString) this.body : ByteString.EMPTY;
    }

    public IotMessageBuilder setAsBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bodyCase = 2;
        this.body = value;
        onChanged();
        return this;
    }

    public boolean hasAsBytes() {
        return this.bodyCase == 2;
    }

    public IotMessageBuilder clearAsBytes() {
        // Acts only while as_bytes is selected, so another case or an unset body is left alone and
        // onChanged is not called.
        if (this.bodyCase == 2) {
            this.bodyCase = 0;
            this.body = null;
            onChanged();
        }
        return this;
    }

    public IotMessage.BodyCase getBodyCase() {
        return IotMessage.BodyCase.forNumber(this.bodyCase);
    }

    public IotMessageBuilder clearBody() {
        // Resets the body whatever member is selected and always calls onChanged.
        this.bodyCase = 0;
        this.body = null;
        onChanged();
        return this;
    }
}
