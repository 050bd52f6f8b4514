/*
 * Mutable builder for WatchMessage, holding an optional header and a one-of body whose bytes case,
 * number 2, is the only one handled here. Setters and clear methods change the fields and call
 * onChanged. buildPartial copies the state into a new WatchMessage, and build also checks
 * isInitialized. mergeFrom sends WatchMessage inputs to mergeWatchMessage, which merges the header
 * field by field and lets a bytes body replace the current one. bodyCase and body change together:
 * body holds a value only while bodyCase is 2.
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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class WatchMessageBuilder extends GeneratedMessageV3.Builder<WatchMessageBuilder> implements MessageOrBuilder {
    /**
     * Payload of the one-of; it has meaning only while bodyCase is 2.
     */
    public ByteString body;
    /**
     * Null means no header is set; getHeader then returns the default instance.
     */
    public MessageHeader header;
    /**
     * Number of the one-of case in use, 0 when none is set.
     */
    public int bodyCase;

    public WatchMessageBuilder() {
        this.bodyCase = 0;
        WatchMessage.isAlwaysUseFieldBuilders();
    }

    public final WatchMessageBuilder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (WatchMessageBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    /**
     * body is copied only for case 2, so a leftover value never travels with another case, while
     * bodyCase is always copied. header is copied as is and stays null when unset.
     */
    public final WatchMessage buildPartial() {
        WatchMessage message = new WatchMessage(this, null);
        message.header_ = this.header;
        if (this.bodyCase == 2) {
            message.body_ = this.body;
        }
        message.bodyCase_ = this.bodyCase;
        onBuilt();
        return message;
    }

    public final com.google.protobuf.Message build() {
        WatchMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    /**
     * Clears the base builder state first, then the header, the case number and the body.
     */
    public final void resetFields() {
        super.clear();
        this.header = null;
        this.bodyCase = 0;
        this.body = null;
    }

    public final WatchMessageBuilder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (WatchMessageBuilder) super.clearField(fieldDescriptor);
    }

    /**
     * Merging the default instance changes nothing. When both sides have a header, the current one
     * is merged field by field with the incoming one through MessageHeaderBuilder; otherwise the
     * incoming header is taken as is. A body case other than AS_BYTES leaves the current body
     * untouched.
     */
    public final void mergeWatchMessage(WatchMessage message) {
        if (message != WatchMessage.getDefaultInstance()) {
            if (message.hasHeader()) {
                MessageHeader header2 = message.getHeader();
                MessageHeader messageHeader = this.header;
                if (messageHeader != null) {
                    MessageHeaderBuilder headerBuilder = MessageHeader.newBuilder(messageHeader);
                    headerBuilder.mergeFrom(header2);
                    this.header = headerBuilder.buildPartial();
                } else {
                    this.header = header2;
                }
                onChanged();
            }
            switch (message.getBodyCase()) {
                case AS_BYTES:
                    ByteString asBytes = message.getAsBytes();
                    if (asBytes != null) {
                        this.bodyCase = 2;
                        this.body = asBytes;
                        onChanged();
                        break;
                    } else {
                        throw new NullPointerException();
                    }
                default:
                    break;
            }
            super.mergeUnknownFields(message.getUnknownFields());
            onChanged();
        }
    }

    /**
     * Parses one WatchMessage from the stream and merges it. On failure, whatever was parsed
     * before the error is merged first and the exception is then rethrown unchecked, so after a
     * throw the builder can hold partial data.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream,
                                      ExtensionRegistryLite extensionRegistryLite) {
        try {
            WatchMessage unfinished = null;
            WatchMessage parsed;
            try {
                try {
                    parsed = (WatchMessage) WatchMessage.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message is saved before rethrowing so the outer catch can
                    // still merge it.
                    unfinished = (WatchMessage) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                if (unfinished != null) {
                    mergeWatchMessage(unfinished);
                }
                throw th;
            }
            if (parsed != null) {
                mergeWatchMessage(parsed);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return WatchMessage.getDefaultInstance();
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return MessageDescriptors.internal_static_vehicle_WatchMessage_descriptor;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MessageDescriptors.internal_static_vehicle_WatchMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(WatchMessage.class, WatchMessageBuilder.class);
    }

    public final boolean isInitialized() {
        return true;
    }

    public final WatchMessageBuilder mergeFrom(CodedInputStream codedInputStream,
                                               ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final WatchMessageBuilder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (WatchMessageBuilder) super.setField(fieldDescriptor, obj);
    }

    public final WatchMessageBuilder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (WatchMessageBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    public final WatchMessageBuilder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (WatchMessageBuilder) super.setUnknownFields(unknownFieldSet);
    }

    public final WatchMessageBuilder clear() {
        resetFields();
        return this;
    }

    public final WatchMessageBuilder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (WatchMessageBuilder) super.clearOneof(oneofDescriptor);
    }

    public final WatchMessageBuilder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (WatchMessageBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    public final WatchMessageBuilder clone() {
        return (WatchMessageBuilder) super.clone();
    }

    /**
     * Other message types go through the base class's descriptor-based merge.
     */
    public final WatchMessageBuilder mergeFrom(com.google.protobuf.Message message) {
        if (message instanceof WatchMessage) {
            mergeWatchMessage((WatchMessage) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    public WatchMessageBuilder(Object builderParent) {
        super(BuilderParentAccess.of(builderParent));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    public boolean hasHeader() {
        return this.header != null;
    }

    /**
     * Never returns null; use hasHeader to tell an unset header from a default one.
     */
    public MessageHeader getHeader() {
        return this.header == null ? MessageHeader.getDefaultInstance() : this.header;
    }

    /**
     * Replaces the whole header, unlike mergeWatchMessage, which merges field by field.
     */
    public WatchMessageBuilder setHeader(MessageHeader value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.header = value;
        onChanged();
        return this;
    }

    public WatchMessageBuilder clearHeader() {
        this.header = null;
        onChanged();
        return this;
    }

    public MessageHeaderBuilder getHeaderBuilder() {
        // The field is kept as a plain message here, so no nested builder is handed out.
        throw new UnsupportedOperationException("setHeader with a built MessageHeader");
    }

    public ByteString getAsBytes() {
        return this.bodyCase == 2 ? (ByteString) this.body : ByteString.EMPTY;
    }

    /**
     * Selecting case 2 displaces any other body that was set.
     */
    public WatchMessageBuilder setAsBytes(ByteString value) {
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

    /**
     * Clears only when the bytes body is the current case and leaves other cases untouched, unlike
     * clearBody, which clears whatever case is set.
     */
    public WatchMessageBuilder clearAsBytes() {
        if (this.bodyCase == 2) {
            this.bodyCase = 0;
            this.body = null;
            onChanged();
        }
        return this;
    }

    public WatchMessage.BodyCase getBodyCase() {
        return WatchMessage.BodyCase.forNumber(this.bodyCase);
    }

    public WatchMessageBuilder clearBody() {
        this.bodyCase = 0;
        this.body = null;
        onChanged();
        return this;
    }
}
