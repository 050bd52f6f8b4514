/*
 * Builds StorageBoxPasswdClear messages around one string field, oldPasswd, stored as an Object
 * that holds either a String or a UTF-8 ByteString. The two getters convert between these forms on
 * demand and write the converted value back, so a second call of the same getter does no
 * conversion. Values arrive through the setters, through mergeFromClear with another message, or
 * from a stream parsed by StorageBoxPasswdClear.PARSER. buildPartial passes the stored object, in
 * whichever form it holds, to a new message.
 */
package app.cloud;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.StorageBoxPasswdClear;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class StorageBoxPasswdClearBuilder extends GeneratedMessageV3.Builder implements StorageBoxPasswdClearOrBuilder {
    /**
     * Never null: it starts as "" and each setter rejects null, but it may be a String or a
     * ByteString, so readers must test which before casting.
     */
    public Object oldPasswd;

    public StorageBoxPasswdClearBuilder() {
        this.oldPasswd = "";
        StorageBoxPasswdClear.access$200();
    }

    /**
     * The parent object goes through BuilderParentAccess.of to the superclass; oldPasswd starts
     * empty, as in the no-arg constructor.
     */
    public StorageBoxPasswdClearBuilder(Object parent) {
        super(BuilderParentAccess.of(parent));
        this.oldPasswd = "";
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return StorageBoxPasswdClear.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return StorageBoxDescriptors.internal_static_vehicle_StorageBoxPasswdClear_descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the accessor table to this message and builder pair once; later calls return the
        // same table.
        return StorageBoxDescriptors.internal_static_vehicle_StorageBoxPasswdClear_fieldAccessorTable.ensureFieldAccessorsInitialized(StorageBoxPasswdClear.class, StorageBoxPasswdClearBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so the builder is initialized in every state.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final Message build() {
        // Delegates to buildPartial and adds only the message's isInitialized check.
        StorageBoxPasswdClear result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    @Override
    public final StorageBoxPasswdClear buildPartial() {
        StorageBoxPasswdClear result = new StorageBoxPasswdClear(this, null);
        // The raw reference is copied without conversion, so a builder holding bytes yields a
        // message holding the same bytes.
        result.oldPasswd_ = this.oldPasswd;
        onBuilt();
        return result;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof StorageBoxPasswdClear) {
            // StorageBoxPasswdClear instances use the typed merge; anything else goes to the
            // reflective superclass merge.
            mergeFromClear((StorageBoxPasswdClear) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    public final void mergeFromClear(StorageBoxPasswdClear other) {
        // The shared default instance carries nothing, so merging it returns at once.
        if (other == StorageBoxPasswdClear.getDefaultInstance()) {
            return;
        }
        // Emptiness is tested on the decoded string, yet the raw oldPasswd_ object is copied in
        // its stored form; an empty value never overwrites the builder's current one.
        if (!other.getOldPasswd().isEmpty()) {
            this.oldPasswd = other.oldPasswd_;
            onChanged();
        }
        // Unknown fields are merged in, and onChanged fires even when oldPasswd was left alone.
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (StorageBoxPasswdClearBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (StorageBoxPasswdClearBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (StorageBoxPasswdClearBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (StorageBoxPasswdClearBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (StorageBoxPasswdClearBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (StorageBoxPasswdClearBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (StorageBoxPasswdClearBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        // The superclass clears its own state only, so oldPasswd is reset to "" here.
        this.oldPasswd = "";
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (StorageBoxPasswdClearBuilder) super.clone();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        StorageBoxPasswdClear parsedMessage = null;
        try {
            // The message is parsed completely before any merge, so the builder changes in one
            // step.
            parsedMessage = (StorageBoxPasswdClear) StorageBoxPasswdClear.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            // the partially parsed message is still merged before rethrowing
            parsedMessage = (StorageBoxPasswdClear) e.getUnfinishedMessage();
            // The exception is unwrapped to its IOException cause when present and thrown through
            // rethrow, since this method declares no checked exceptions.
            throw rethrow(e.unwrapIOException());
        } finally {
            // Runs on both the success and failure paths, so partially parsed content reaches the
            // builder before the exception leaves.
            if (parsedMessage != null) {
                mergeFromClear(parsedMessage);
            }
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and never checked, so the original throwable escapes unchanged.
        throw (T) thrown;
    }

    public String getOldPasswd() {
        // When the field holds bytes, they are decoded once as UTF-8 and the String is stored
        // back; for example, stored bytes for "abc" return "abc" and the field becomes that
        // String.
        Object ref = this.oldPasswd;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.oldPasswd = s;
        return s;
    }

    public ByteString getOldPasswdBytes() {
        Object ref = this.oldPasswd;
        if (ref instanceof String) {
            // The String is encoded and stored back as bytes, so calling getOldPasswd next decodes
            // it again; alternating the two getters converts on every call.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.oldPasswd = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Null is rejected before assignment, so a failed call leaves the old value.
     */
    public StorageBoxPasswdClearBuilder setOldPasswd(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.oldPasswd = value;
        onChanged();
        return this;
    }

    public StorageBoxPasswdClearBuilder setOldPasswdBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validation happens before storing, so the bytes can be decoded by getOldPasswd later;
        // invalid input throws IllegalArgumentException and leaves the field untouched.
        if (!Internal.isValidUtf8(value)) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        this.oldPasswd = value;
        onChanged();
        return this;
    }

    /**
     * Resets to "", the value that mergeFromClear skips as empty.
     */
    public StorageBoxPasswdClearBuilder clearOldPasswd() {
        this.oldPasswd = "";
        onChanged();
        return this;
    }
}
