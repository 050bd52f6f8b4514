/*
 * Models a password change as a protobuf message with two UTF-8 string fields: field 1 holds the
 * old password and field 2 the new one. Instances come from the private parsing constructor, which
 * PARSER reaches through the public overload that takes the parser, or from a
 * StorageBoxPasswdSetBuilder obtained through toBuilder or newBuilder. DEFAULT_INSTANCE has both
 * fields empty. Each field is stored as an Object that the getters switch between String and
 * ByteString, keeping the last form produced. The serialized size and the hash code are computed
 * on first use and kept in inherited memo fields.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.StorageBoxDescriptors;
import app.cloud.StorageBoxPasswdSetBuilder;
import app.cloud.StorageBoxPasswdSetOrBuilder;
import app.cloud.StorageBoxPasswdSetParser;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Sets the storage box password: the old and the new password (StorageBox.proto, message 0).
 */
public final class StorageBoxPasswdSet extends GeneratedMessageV3 implements StorageBoxPasswdSetOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Field 1 as a length-delimited field gives parse tag (1 << 3) | 2 = 10.
     */
    public static final int OLD_PASSWD_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; each getter converts to its form and caches it.
     */
    public volatile Object oldPasswd_;
    /**
     * Field 2 gives tag (2 << 3) | 2 = 18.
     */
    public static final int NEW_PASSWD_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; each getter converts to its form and caches it.
     */
    public volatile Object newPasswd_;
    /**
     * -1 means not yet checked; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Both fields are "" here, so writeTo emits no field bytes for it.
     */
    private static final StorageBoxPasswdSet DEFAULT_INSTANCE = new StorageBoxPasswdSet();
    public static final Parser<StorageBoxPasswdSet> PARSER = new StorageBoxPasswdSetParser();

    private StorageBoxPasswdSet(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starting both fields at "" means getters never see null, even on a message whose parse
     * stopped early.
     */
    private StorageBoxPasswdSet() {
        this.oldPasswd_ = "";
        this.newPasswd_ = "";
    }

    // Used by the builder; the parser argument only selects this overload.
    public StorageBoxPasswdSet(GeneratedMessageV3.Builder builder, StorageBoxPasswdSetParser parser) {
        this(builder);
    }

    // Used by the parser; the parser argument only selects this overload.
    public StorageBoxPasswdSet(CodedInputStream input, ExtensionRegistryLite extensionRegistry, StorageBoxPasswdSetParser parser) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Reads tags until end of input or an end-group tag. A field that appears twice keeps its last
     * value, since each read overwrites the one before.
     */
    private StorageBoxPasswdSet(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Sets both defaults first, so a field missing from the input reads as "".
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which case 0 turns into the end of the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8.
                        this.oldPasswd_ = input.readStringRequireUtf8();
                        break;
                    case 18:
                        this.newPasswd_ = input.readStringRequireUtf8();
                        break;
                    // Any other tag, including one from a newer schema, is kept in unknownFields
                    // so that writeTo emits it again.
                    default:
                        // False means an end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so a caller can see what was
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped into the protobuf exception type with the same
            // partial message attached.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // This runs on both success and failure, so unknown fields read before an error are
            // kept in the partial message too.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    // Exposes alwaysUseFieldBuilders to builders declared outside this class.
    public static boolean initClass() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    @Override
    public Object newInstance(UnusedPrivateParameter unused) {
        return new StorageBoxPasswdSet();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return StorageBoxDescriptors.internal_static_vehicle_StorageBoxPasswdSet_descriptor;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return StorageBoxDescriptors.internal_static_vehicle_StorageBoxPasswdSet_fieldAccessorTable.ensureFieldAccessorsInitialized(StorageBoxPasswdSet.class, StorageBoxPasswdSetBuilder.class);
    }

    /**
     * Returns the String directly; a ByteString is decoded once and stored back in place of the
     * bytes, so the next call takes the fast branch.
     */
    public String getOldPasswd() {
        Object ref = this.oldPasswd_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.oldPasswd_ = s;
        return s;
    }

    /**
     * Mirror of getOldPasswd: a String is encoded to UTF-8 once and the ByteString replaces it in
     * the field.
     */
    public ByteString getOldPasswdBytes() {
        Object ref = this.oldPasswd_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.oldPasswd_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public String getNewPasswd() {
        Object ref = this.newPasswd_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.newPasswd_ = s;
        return s;
    }

    public ByteString getNewPasswdBytes() {
        Object ref = this.newPasswd_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.newPasswd_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so the first call stores 1 and every later call returns
        // true from the memo.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Empty strings are skipped as proto3 defaults, so a message with two empty fields and no
        // unknown fields writes zero bytes.
        if (!GeneratedMessageV3.isStringEmpty(this.oldPasswd_)) {
            GeneratedMessageV3.writeString(output, 1, this.oldPasswd_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.newPasswd_)) {
            GeneratedMessageV3.writeString(output, 2, this.newPasswd_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. Example: old "ab" alone gives 1 tag byte + 1
        // length byte + 2 data bytes = 4.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(this.oldPasswd_)) {
            size += GeneratedMessageV3.computeStringSize(1, this.oldPasswd_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.newPasswd_)) {
            size += GeneratedMessageV3.computeStringSize(2, this.newPasswd_);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageBoxPasswdSet)) {
            // Objects of another type are left to the superclass comparison.
            return super.equals(obj);
        }
        StorageBoxPasswdSet other = (StorageBoxPasswdSet) obj;
        // Comparing through the getters makes a String holder and a ByteString holder with the
        // same text compare equal.
        if (!getOldPasswd().equals(other.getOldPasswd())) {
            return false;
        }
        if (!getNewPasswd().equals(other.getNewPasswd())) {
            return false;
        }
        return this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not computed, so a hash that really comes out as 0 is recomputed on
        // every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, then each field number with its value, then the unknown fields,
        // so equal messages give equal hashes.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + OLD_PASSWD_FIELD_NUMBER;
        hash = (53 * hash) + getOldPasswd().hashCode();
        hash = (37 * hash) + NEW_PASSWD_FIELD_NUMBER;
        hash = (53 * hash) + getNewPasswd().hashCode();
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    public static StorageBoxPasswdSet parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StorageBoxPasswdSet parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StorageBoxPasswdSet parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StorageBoxPasswdSet parseFrom(InputStream input) throws IOException {
        // Unlike the byte-based overloads, I/O errors from the stream come out as IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    @Override
    public StorageBoxPasswdSetBuilder newBuilderForType() {
        return newBuilder();
    }

    public static StorageBoxPasswdSetBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static StorageBoxPasswdSetBuilder newBuilder(StorageBoxPasswdSet prototype) {
        // Starts from an empty builder and merges the prototype's fields into it.
        StorageBoxPasswdSetBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergePasswdSet(prototype);
        return builder;
    }

    @Override
    public StorageBoxPasswdSetBuilder toBuilder() {
        StorageBoxPasswdSetBuilder builder = new StorageBoxPasswdSetBuilder();
        // The default instance has nothing to copy.
        if (this != DEFAULT_INSTANCE) {
            builder.mergePasswdSet(this);
        }
        return builder;
    }

    @Override
    public StorageBoxPasswdSetBuilder newBuilderForType(BuilderParent parent) {
        // The builder is tied to a parent builder, with both fields reset to "".
        StorageBoxPasswdSetBuilder builder = new StorageBoxPasswdSetBuilder(parent);
        builder.oldPasswd = "";
        builder.newPasswd = "";
        return builder;
    }

    public static StorageBoxPasswdSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public StorageBoxPasswdSet getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StorageBoxPasswdSet> parser() {
        return PARSER;
    }

    @Override
    public Parser<StorageBoxPasswdSet> getParserForType() {
        return PARSER;
    }
}
