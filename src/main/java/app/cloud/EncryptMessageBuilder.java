/*
 * Builds EncryptMessage protobuf messages from two byte fields, hmac and content, which both start
 * as ByteString.EMPTY. Values come from the setters, from mergeFrom with another message, or from
 * mergeFrom with a CodedInputStream; the stream path parses a whole message through
 * EncryptMessage.PARSER and then folds it in with mergeFromEncryptMessage. buildPartial copies
 * both fields into a new EncryptMessage and calls onBuilt, and build adds the message's
 * isInitialized check on top. Every setter, clear method and merge that changes state calls
 * onChanged, so a parent builder given to the constructor is told about edits.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.EncryptMessage;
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

public final class EncryptMessageBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Kept non-null: the constructors and clear set it to ByteString.EMPTY, and each setter and
     * merge path rejects null before assigning.
     */
    public ByteString content;
    public ByteString hmac;

    public EncryptMessageBuilder() {
        this.hmac = ByteString.EMPTY;
        this.content = ByteString.EMPTY;
        EncryptMessage.access$200();
    }

    /**
     * The parent object goes through BuilderParentAccess.of to the superclass constructor; both
     * byte fields still start empty, exactly as in the no-arg constructor.
     */
    public EncryptMessageBuilder(Object parent) {
        super(BuilderParentAccess.of(parent));
        this.hmac = ByteString.EMPTY;
        this.content = ByteString.EMPTY;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return EncryptMessage.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return MessageDescriptors.internal_static_vehicle_EncryptMessage_descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared accessor table to EncryptMessage and this builder class, so reflective
        // calls such as setField reach the right members; the binding happens once and later calls
        // reuse it.
        return MessageDescriptors.internal_static_vehicle_EncryptMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(EncryptMessage.class, EncryptMessageBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // The builder has no required fields, so it reports itself initialized whatever its
        // contents.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final Message build() {
        // Reuses buildPartial, so the field copy and onBuilt happen in one place; build only adds
        // the initialization check.
        EncryptMessage result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    @Override
    public final EncryptMessage buildPartial() {
        // hmac and content are assigned straight into the new message, which shares the builder's
        // immutable ByteString objects rather than copying bytes.
        EncryptMessage result = new EncryptMessage(this, null);
        result.hmac_ = this.hmac;
        result.content_ = this.content;
        onBuilt();
        return result;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // An EncryptMessage goes through the typed field merge below; any other Message falls back
        // to the reflective superclass merge, which matches fields by descriptor.
        if (message instanceof EncryptMessage) {
            mergeFromEncryptMessage((EncryptMessage) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    public final void mergeFromEncryptMessage(EncryptMessage other) {
        // Merging the shared default instance does nothing, not even onChanged.
        if (other == EncryptMessage.getDefaultInstance()) {
            return;
        }
        // A field is overwritten only when the other message's value is a different object from
        // ByteString.EMPTY, so an empty value never clears what the builder holds; for example,
        // builder hmac X merged with other hmac EMPTY keeps X.
        if (other.getHmac() != ByteString.EMPTY) {
            ByteString hmac2 = other.getHmac();
            if (hmac2 == null) {
                throw new NullPointerException();
            }
            this.hmac = hmac2;
            onChanged();
        }
        if (other.getContent() != ByteString.EMPTY) {
            ByteString content2 = other.getContent();
            if (content2 == null) {
                throw new NullPointerException();
            }
            this.content = content2;
            onChanged();
        }
        // Unknown fields are merged, not replaced, and onChanged runs again even when neither
        // known field changed.
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (EncryptMessageBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (EncryptMessageBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (EncryptMessageBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (EncryptMessageBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (EncryptMessageBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (EncryptMessageBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (EncryptMessageBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        // The superclass reset covers only its own state, so both byte fields are put back to
        // EMPTY here.
        this.hmac = ByteString.EMPTY;
        this.content = ByteString.EMPTY;
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (EncryptMessageBuilder) super.clone();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        EncryptMessage parsedMessage = null;
        try {
            // The whole message is parsed before anything is merged, so the builder changes in one
            // step per call.
            parsedMessage = (EncryptMessage) EncryptMessage.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            // the partially parsed message is still merged before rethrowing
            parsedMessage = (EncryptMessage) e.getUnfinishedMessage();
            // unwrapIOException yields the underlying IOException when the parse error wraps one;
            // rethrow lets that checked exception escape although this method declares none.
            throw rethrow(e.unwrapIOException());
        } finally {
            // finally runs on success and on the rethrow path alike; parsedMessage is null only
            // when the parse threw something else or produced no unfinished message.
            if (parsedMessage != null) {
                mergeFromEncryptMessage(parsedMessage);
            }
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the throwable propagates
        // unchanged; the RuntimeException return type lets callers write throw rethrow(...) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }

    public ByteString getHmac() {
        return this.hmac;
    }

    /**
     * The null check comes before assignment, so a rejected call leaves the old value and sends no
     * change notice.
     */
    public EncryptMessageBuilder setHmac(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.hmac = value;
        onChanged();
        return this;
    }

    /**
     * Resets to EMPTY, the same value that merges treat as carrying nothing.
     */
    public EncryptMessageBuilder clearHmac() {
        this.hmac = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public ByteString getContent() {
        return this.content;
    }

    /**
     * Same contract as setHmac: null is rejected before any state changes.
     */
    public EncryptMessageBuilder setContent(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.content = value;
        onChanged();
        return this;
    }

    public EncryptMessageBuilder clearContent() {
        this.content = ByteString.EMPTY;
        onChanged();
        return this;
    }
}
