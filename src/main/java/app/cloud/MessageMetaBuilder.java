/*
 * Builds MessageMeta protobuf messages by holding five fields as mutable state until buildPartial
 * copies them into a new MessageMeta. Those fields are the version, message id, message type,
 * encryption type and the vvin text. Values arrive through typed setters, through mergeFrom with
 * another message, or through mergeFrom with a CodedInputStream, which parses via
 * MessageMeta.PARSER and then feeds mergeMessageMeta. Enum-valued fields are kept as raw int
 * numbers, and the two text fields hold either a String or a UTF-8 ByteString that their getters
 * convert lazily. Each mutation calls onChanged so a parent builder, when one was given, is told
 * of the change.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.EncryptionType;
import com.fenvevia.dlc.cloud.MessageType;
import com.fenvevia.dlc.cloud.MessageVersion;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.MessageMeta;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class MessageMetaBuilder extends GeneratedMessageV3.Builder implements MessageMetaOrBuilder {
    /**
     * The three int fields hold enum wire numbers exactly as set, including numbers no enum
     * constant matches; zero is the default and counts as unset when merging.
     */
    public int encryptionType_;
    /**
     * Holds either a String or a ByteString; getMessageId and getMessageIdBytes switch it to
     * whichever form they last returned.
     */
    public Object messageId_;
    public int messageType_;
    public int version_;
    /**
     * Follows the same String-or-ByteString rule as messageId_, converted by getVvin and
     * getVvinBytes.
     */
    public Object vvin_;

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return MessageDescriptors.internal_static_vehicle_MessageMeta_descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MessageDescriptors.internal_static_vehicle_MessageMeta_fieldAccessorTable.ensureFieldAccessorsInitialized(MessageMeta.class, MessageMetaBuilder.class);
    }

    /**
     * Starts every field at its proto3 default: zero for the enum numbers and the empty string for
     * the two text fields.
     */
    public MessageMetaBuilder() {
        this.version_ = 0;
        this.messageId_ = "";
        this.messageType_ = 0;
        this.encryptionType_ = 0;
        this.vvin_ = "";
    }

    /**
     * Attaches this builder to a parent through BuilderParentAccess.of so onChanged can notify it;
     * the int fields keep Java's default of zero, the same values the no-arg constructor sets.
     */
    public MessageMetaBuilder(Object builderParent) {
        super(BuilderParentAccess.of(builderParent));
        this.messageId_ = "";
        this.vvin_ = "";
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (MessageMetaBuilder) super.clone();
    }

    /**
     * These overrides delegate to the reflective base builder and narrow the result to this
     * builder type, so chained calls keep acting on the same object.
     */
    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (MessageMetaBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (MessageMetaBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (MessageMetaBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (MessageMetaBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (MessageMetaBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A MessageMeta is merged field by field through mergeMessageMeta; any other message falls
        // back to the base class's descriptor-driven merge.
        if (message instanceof MessageMeta) {
            mergeMessageMeta((MessageMeta) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    public final void mergeMessageMeta(MessageMeta messageMeta) {
        // Merging the shared default instance would change nothing, so the identity check returns
        // early and also skips the final onChanged.
        if (messageMeta == MessageMeta.getDefaultInstance()) {
            return;
        }
        // Only non-default source values overwrite this builder: merging version 2 with an empty
        // message id into a builder holding id "abc" sets version to 2 and keeps "abc".
        if (messageMeta.version_ != 0) {
            this.version_ = messageMeta.getVersionValue();
            onChanged();
        }
        if (!messageMeta.getMessageId().isEmpty()) {
            // Copies the source's stored object, String or ByteString, as it is; getMessageId
            // above serves only the emptiness test.
            this.messageId_ = messageMeta.messageId_;
            onChanged();
        }
        if (messageMeta.messageType_ != 0) {
            this.messageType_ = messageMeta.getMessageTypeValue();
            onChanged();
        }
        if (messageMeta.encryptionType_ != 0) {
            this.encryptionType_ = messageMeta.getEncryptionTypeValue();
            onChanged();
        }
        if (!messageMeta.getVvin().isEmpty()) {
            this.vvin_ = messageMeta.vvin_;
            onChanged();
        }
        // Unknown fields from the source are merged in, not swapped in, so those already held by
        // this builder remain.
        super.mergeUnknownFields(messageMeta.getUnknownFields());
        onChanged();
    }

    /**
     * Parses one MessageMeta from the stream and merges it; when parsing fails, the part read so
     * far is still merged before the error propagates.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            MessageMeta messageMeta = null;
            try {
                try {
                    MessageMeta messageMeta2 = (MessageMeta) MessageMeta.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    if (messageMeta2 != null) {
                        mergeMessageMeta(messageMeta2);
                    }
                } catch (InvalidProtocolBufferException e) {
                    // messageMeta is set only here, so a failure inside the success-path merge
                    // above is never followed by a second merge of the same data.
                    messageMeta = (MessageMeta) e.getUnfinishedMessage();
                    // unwrapIOException yields the underlying IOException when the parse failed on
                    // I/O, and otherwise the protocol error itself.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                if (messageMeta != null) {
                    mergeMessageMeta(messageMeta);
                }
                throw th;
            }
        } catch (Throwable th) {
            // sneakyThrow rethrows the caught throwable unchanged, letting a checked IOException
            // leave a method whose signature declares none.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return MessageMeta.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * super.clear() resets the base builder state, unknown fields included, before the five fields
     * go back to their defaults.
     */
    public final void clearFields() {
        super.clear();
        this.version_ = 0;
        this.messageId_ = "";
        this.messageType_ = 0;
        this.encryptionType_ = 0;
        this.vvin_ = "";
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    @Override
    public final MessageMeta buildPartial() {
        // The text fields are handed over as the same String or ByteString objects, without
        // conversion; onBuilt then informs the base builder that a message was produced.
        MessageMeta messageMeta = new MessageMeta(this, null);
        messageMeta.version_ = this.version_;
        messageMeta.messageId_ = this.messageId_;
        messageMeta.messageType_ = this.messageType_;
        messageMeta.encryptionType_ = this.encryptionType_;
        messageMeta.vvin_ = this.vvin_;
        onBuilt();
        return messageMeta;
    }

    @Override
    public final Message build() {
        // build adds only the isInitialized check to buildPartial, throwing the
        // uninitialized-message exception when that check fails.
        MessageMeta buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (MessageMetaBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (MessageMetaBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public int getVersionValue() {
        return this.version_;
    }

    /**
     * Stores any int, even one with no MessageVersion constant; getVersion then reports such a
     * number as UNRECOGNIZED.
     */
    public MessageMetaBuilder setVersionValue(int value) {
        this.version_ = value;
        onChanged();
        return this;
    }

    public MessageVersion getVersion() {
        // When valueOf gives null because no constant has this number, UNRECOGNIZED is returned
        // instead, while getVersionValue still returns the raw number, e.g. 99 stays 99.
        MessageVersion result = MessageVersion.valueOf(this.version_);
        return result == null ? MessageVersion.UNRECOGNIZED : result;
    }

    public MessageMetaBuilder setVersion(MessageVersion value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.version_ = value.getNumber();
        onChanged();
        return this;
    }

    public MessageMetaBuilder clearVersion() {
        this.version_ = 0;
        onChanged();
        return this;
    }

    public String getMessageId() {
        Object ref = this.messageId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // The decoded String is written back into the field, so later calls return it without
        // decoding again.
        String s = ((ByteString) ref).toStringUtf8();
        this.messageId_ = s;
        return s;
    }

    public ByteString getMessageIdBytes() {
        Object ref = this.messageId_;
        if (ref instanceof String) {
            // Encodes once and caches the ByteString in the field; the next getMessageId call
            // decodes it back to a String.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.messageId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public MessageMetaBuilder setMessageId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.messageId_ = value;
        onChanged();
        return this;
    }

    public MessageMetaBuilder setMessageIdBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Only valid UTF-8 is accepted, so the later decode in getMessageId loses nothing.
        if (!Internal.isValidUtf8(value)) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        this.messageId_ = value;
        onChanged();
        return this;
    }

    public MessageMetaBuilder clearMessageId() {
        this.messageId_ = "";
        onChanged();
        return this;
    }

    public int getMessageTypeValue() {
        return this.messageType_;
    }

    public MessageMetaBuilder setMessageTypeValue(int value) {
        this.messageType_ = value;
        onChanged();
        return this;
    }

    public MessageType getMessageType() {
        // As in getVersion, a number MessageType has no constant for yields UNRECOGNIZED.
        MessageType result = MessageType.valueOf(this.messageType_);
        return result == null ? MessageType.UNRECOGNIZED : result;
    }

    public MessageMetaBuilder setMessageType(MessageType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.messageType_ = value.getNumber();
        onChanged();
        return this;
    }

    public MessageMetaBuilder clearMessageType() {
        this.messageType_ = 0;
        onChanged();
        return this;
    }

    public int getEncryptionTypeValue() {
        return this.encryptionType_;
    }

    public MessageMetaBuilder setEncryptionTypeValue(int value) {
        this.encryptionType_ = value;
        onChanged();
        return this;
    }

    public EncryptionType getEncryptionType() {
        // As in getVersion, a number EncryptionType has no constant for yields UNRECOGNIZED.
        EncryptionType result = EncryptionType.valueOf(this.encryptionType_);
        return result == null ? EncryptionType.UNRECOGNIZED : result;
    }

    public MessageMetaBuilder setEncryptionType(EncryptionType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.encryptionType_ = value.getNumber();
        onChanged();
        return this;
    }

    public MessageMetaBuilder clearEncryptionType() {
        this.encryptionType_ = 0;
        onChanged();
        return this;
    }

    public String getVvin() {
        Object ref = this.vvin_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // As in getMessageId, the decoded text replaces the ByteString so it is decoded only once.
        String s = ((ByteString) ref).toStringUtf8();
        this.vvin_ = s;
        return s;
    }

    public ByteString getVvinBytes() {
        Object ref = this.vvin_;
        if (ref instanceof String) {
            // Encodes once and caches the ByteString in the field until getVvin turns it back into
            // a String.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.vvin_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public MessageMetaBuilder setVvin(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.vvin_ = value;
        onChanged();
        return this;
    }

    public MessageMetaBuilder setVvinBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Only valid UTF-8 is accepted, so getVvin can decode it without loss.
        if (!Internal.isValidUtf8(value)) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        this.vvin_ = value;
        onChanged();
        return this;
    }

    public MessageMetaBuilder clearVvin() {
        this.vvin_ = "";
        onChanged();
        return this;
    }
}
