/*
 * Builds StorageBoxPasswdSet messages that hold two string fields, an old value and a new value.
 * These can be set directly, merged from another message, or parsed from a CodedInputStream. Each
 * field is an Object holding either a String or a UTF-8 ByteString. The getters convert lazily and
 * cache the converted form back into the field, so the held form follows whichever getter ran
 * last. mergeFrom(Message) and mergeFromStream go through mergePasswdSet, which copies only
 * non-empty values. buildPartial passes the current objects through in whichever form they hold.
 */
package app.cloud;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.StorageBoxPasswdSet;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class StorageBoxPasswdSetBuilder extends GeneratedMessageV3.Builder implements StorageBoxPasswdSetOrBuilder {
    /**
     * Holds either a String or a ByteString; the empty value means unset and is never copied by
     * mergePasswdSet.
     */
    public Object newPasswd;
    /**
     * Same String-or-ByteString rule as newPasswd, with the empty value treated as unset.
     */
    public Object oldPasswd;

    /**
     * Standalone builder with both values starting as empty strings.
     */
    public StorageBoxPasswdSetBuilder() {
        this.oldPasswd = "";
        this.newPasswd = "";
        StorageBoxPasswdSet.initClass();
    }

    public StorageBoxPasswdSetBuilder(Object builderParent) {
        // This path also starts both values as "".
        super(BuilderParentAccess.of(builderParent));
        this.oldPasswd = "";
        this.newPasswd = "";
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (StorageBoxPasswdSetBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final Message build() {
        // Delegates to buildPartial and throws the library's uninitialized-message exception only
        // if the built message reports that it is not initialized.
        StorageBoxPasswdSet buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw newUninitializedMessageException((Message) buildPartial);
    }

    @Override
    public final StorageBoxPasswdSet buildPartial() {
        // Both objects go to the message as they are, String or ByteString, so the message gets
        // whichever form a getter last cached.
        StorageBoxPasswdSet storageBoxPasswdSet = new StorageBoxPasswdSet(this, null);
        storageBoxPasswdSet.oldPasswd_ = this.oldPasswd;
        storageBoxPasswdSet.newPasswd_ = this.newPasswd;
        onBuilt();
        return storageBoxPasswdSet;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (StorageBoxPasswdSetBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (StorageBoxPasswdSetBuilder) super.clone();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return StorageBoxPasswdSet.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return StorageBoxDescriptors.internal_static_vehicle_StorageBoxPasswdSet_descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return StorageBoxDescriptors.internal_static_vehicle_StorageBoxPasswdSet_fieldAccessorTable.ensureFieldAccessorsInitialized(StorageBoxPasswdSet.class, StorageBoxPasswdSetBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Always true here, so build fails only if the built message itself reports otherwise.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (StorageBoxPasswdSetBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (StorageBoxPasswdSetBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i10, Object obj) {
        return (StorageBoxPasswdSetBuilder) super.setRepeatedField(fieldDescriptor, i10, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (StorageBoxPasswdSetBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (StorageBoxPasswdSetBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // super.clear() resets the base builder state first, then both values return to the empty
        // string.
        super.clear();
        this.oldPasswd = "";
        this.newPasswd = "";
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A StorageBoxPasswdSet is merged through mergePasswdSet; any other Message goes to the
        // superclass's reflective merge.
        if (message instanceof StorageBoxPasswdSet) {
            mergePasswdSet((StorageBoxPasswdSet) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    /**
     * Each value is copied only when non-empty, so an empty value in the merged message never
     * erases one already set here. For example, builder (old "a", new "b") merged with (old "",
     * new "c") gives (old "a", new "c"). The emptiness test uses the decoded String getters, but
     * the raw oldPasswd_ and newPasswd_ objects are what get stored.
     */
    public final void mergePasswdSet(StorageBoxPasswdSet storageBoxPasswdSet) {
        if (storageBoxPasswdSet == StorageBoxPasswdSet.getDefaultInstance()) {
            return;
        }
        if (!storageBoxPasswdSet.getOldPasswd().isEmpty()) {
            this.oldPasswd = storageBoxPasswdSet.oldPasswd_;
            onChanged();
        }
        if (!storageBoxPasswdSet.getNewPasswd().isEmpty()) {
            this.newPasswd = storageBoxPasswdSet.newPasswd_;
            onChanged();
        }
        // Unknown fields are merged and onChanged fires even when both incoming values were empty.
        mergeUnknownFields(storageBoxPasswdSet.getUnknownFields());
        onChanged();
    }

    /**
     * Parses one StorageBoxPasswdSet from the stream and merges it in. On
     * InvalidProtocolBufferException, the fields read before the error are still merged, then
     * unwrapIOException rethrows the underlying IOException or the protocol exception itself.
     * sneakyThrow lets the checked exception escape undeclared.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            StorageBoxPasswdSet unfinished = null;
            StorageBoxPasswdSet parsed;
            try {
                try {
                    parsed = (StorageBoxPasswdSet) StorageBoxPasswdSet.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e10) {
                    unfinished = (StorageBoxPasswdSet) e10.getUnfinishedMessage();
                    throw e10.unwrapIOException();
                }
            } catch (Throwable th) {
                if (unfinished != null) {
                    mergePasswdSet(unfinished);
                }
                throw th;
            }
            if (parsed != null) {
                mergePasswdSet(parsed);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * If the field holds a ByteString, decodes it as UTF-8 and caches the String in its place, so
     * later calls return it without decoding again.
     */
    public String getOldPasswd() {
        Object ref = this.oldPasswd;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.oldPasswd = s;
        return s;
    }

    /**
     * The reverse of getOldPasswd: a held String is encoded to UTF-8 once and the ByteString
     * cached, while a held ByteString is returned as it is.
     */
    public ByteString getOldPasswdBytes() {
        Object ref = this.oldPasswd;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.oldPasswd = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Null is rejected with NullPointerException and leaves the field as it was; any String,
     * including an empty one, is accepted.
     */
    public StorageBoxPasswdSetBuilder setOldPasswd(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.oldPasswd = value;
        onChanged();
        return this;
    }

    /**
     * Rejects null and any bytes that are not valid UTF-8 before storing, so getOldPasswd can
     * decode them later; valid bytes are stored without conversion.
     */
    public StorageBoxPasswdSetBuilder setOldPasswdBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (!Internal.isValidUtf8(value)) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        this.oldPasswd = value;
        onChanged();
        return this;
    }

    /**
     * Resets to the empty string, the same value mergePasswdSet treats as unset.
     */
    public StorageBoxPasswdSetBuilder clearOldPasswd() {
        this.oldPasswd = "";
        onChanged();
        return this;
    }

    /**
     * Same lazy decode-and-cache as getOldPasswd, applied to the new value.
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

    /**
     * Encodes a held String once and caches the ByteString; a held ByteString is returned as it
     * is.
     */
    public ByteString getNewPasswdBytes() {
        Object ref = this.newPasswd;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.newPasswd = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Null is rejected before anything changes; any String, including an empty one, is stored.
     */
    public StorageBoxPasswdSetBuilder setNewPasswd(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.newPasswd = value;
        onChanged();
        return this;
    }

    /**
     * Rejects null and non-UTF-8 bytes before storing, so getNewPasswd can always decode what this
     * method stored.
     */
    public StorageBoxPasswdSetBuilder setNewPasswdBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (!Internal.isValidUtf8(value)) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        this.newPasswd = value;
        onChanged();
        return this;
    }

    /**
     * Resets to the empty string, which a later merge of a non-empty value will overwrite.
     */
    public StorageBoxPasswdSetBuilder clearNewPasswd() {
        this.newPasswd = "";
        onChanged();
        return this;
    }
}
