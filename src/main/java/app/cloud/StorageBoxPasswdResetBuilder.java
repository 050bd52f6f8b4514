/*
 * Builds StorageBoxPasswdReset messages around one string field, newPasswd, stored as an Object
 * that is either a String or a UTF-8 ByteString. The getters convert between the two forms on
 * demand and cache the converted form in the field. Data enters through the setters, through
 * mergeFromReset with another message, or from a stream parsed by StorageBoxPasswdReset.PARSER and
 * then merged. buildPartial hands the stored object to a new message unchanged, and build adds the
 * message's isInitialized check.
 */
package app.cloud;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.StorageBoxPasswdReset;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class StorageBoxPasswdResetBuilder extends GeneratedMessageV3.Builder implements FeatureGetResultsOrBuilder {
    /**
     * Never null, because it starts as "" and each setter rejects null; its runtime type switches
     * between String and ByteString as the getters convert it.
     */
    public Object newPasswd;

    public StorageBoxPasswdResetBuilder() {
        this.newPasswd = "";
        StorageBoxPasswdReset.access$200();
    }

    /**
     * The parent object goes through BuilderParentAccess.of to the superclass; newPasswd starts
     * empty.
     */
    public StorageBoxPasswdResetBuilder(Object parent) {
        super(BuilderParentAccess.of(parent));
        this.newPasswd = "";
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return StorageBoxPasswdReset.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return StorageBoxDescriptors.internal_static_vehicle_StorageBoxPasswdReset_descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The shared accessor table is bound to this message and builder pair on first use and
        // returned as is afterwards.
        return StorageBoxDescriptors.internal_static_vehicle_StorageBoxPasswdReset_fieldAccessorTable.ensureFieldAccessorsInitialized(StorageBoxPasswdReset.class, StorageBoxPasswdResetBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No required fields, so there is nothing to check.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final Message build() {
        // build relies on buildPartial for the field copy and onBuilt, adding only the
        // initialization check.
        StorageBoxPasswdReset result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    @Override
    public final StorageBoxPasswdReset buildPartial() {
        StorageBoxPasswdReset result = new StorageBoxPasswdReset(this, null);
        // Copies the reference in whatever form it has; no encoding or decoding happens here.
        result.newPasswd_ = this.newPasswd;
        onBuilt();
        return result;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Typed merge for StorageBoxPasswdReset; other message types use the reflective superclass
        // merge.
        if (message instanceof StorageBoxPasswdReset) {
            mergeFromReset((StorageBoxPasswdReset) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    public final void mergeFromReset(StorageBoxPasswdReset other) {
        // Merging the shared default instance returns before touching any state.
        if (other == StorageBoxPasswdReset.getDefaultInstance()) {
            return;
        }
        // The test uses the decoded string but copies the raw newPasswd_ object; an empty
        // newPasswd in the other message leaves the builder's value as it was.
        if (!other.getNewPasswd().isEmpty()) {
            this.newPasswd = other.newPasswd_;
            onChanged();
        }
        // Unknown fields accumulate across merges, and onChanged fires whether or not newPasswd
        // changed.
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (StorageBoxPasswdResetBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (StorageBoxPasswdResetBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (StorageBoxPasswdResetBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (StorageBoxPasswdResetBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (StorageBoxPasswdResetBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (StorageBoxPasswdResetBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (StorageBoxPasswdResetBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        // The superclass reset does not cover newPasswd, so it is set back to "" here.
        this.newPasswd = "";
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (StorageBoxPasswdResetBuilder) super.clone();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        StorageBoxPasswdReset parsedMessage = null;
        try {
            // A full parse precedes the merge, so the builder changes once per call.
            parsedMessage = (StorageBoxPasswdReset) StorageBoxPasswdReset.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            // the partially parsed message is still merged before rethrowing
            parsedMessage = (StorageBoxPasswdReset) e.getUnfinishedMessage();
            // The IOException cause, if any, is unwrapped and thrown through rethrow, escaping
            // without a throws clause.
            throw rethrow(e.unwrapIOException());
        } finally {
            // This runs before the exception propagates, so whatever was parsed is merged on
            // failure too.
            if (parsedMessage != null) {
                mergeFromReset(parsedMessage);
            }
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure drops the cast, so the original throwable is thrown as is.
        throw (T) thrown;
    }

    /**
     * Decodes stored bytes as UTF-8 once and keeps the String, so the next call returns it without
     * decoding.
     */
    public String getNewPasswd() {
        Object ref = this.newPasswd;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.newPasswd = s;
        return s;
    }

    public ByteString getNewPasswdBytes() {
        Object ref = this.newPasswd;
        // Encodes a stored String once and keeps the bytes; a later getNewPasswd decodes them
        // again.
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.newPasswd = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Null is rejected before assignment, leaving the previous value in place.
     */
    public StorageBoxPasswdResetBuilder setNewPasswd(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.newPasswd = value;
        onChanged();
        return this;
    }

    public StorageBoxPasswdResetBuilder setNewPasswdBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Only valid UTF-8 is stored, so getNewPasswd can decode it; invalid bytes throw
        // IllegalArgumentException and the field stays as it was.
        if (!Internal.isValidUtf8(value)) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        this.newPasswd = value;
        onChanged();
        return this;
    }

    /**
     * Resets to "", which mergeFromReset treats as having no value.
     */
    public StorageBoxPasswdResetBuilder clearNewPasswd() {
        this.newPasswd = "";
        onChanged();
        return this;
    }
}
