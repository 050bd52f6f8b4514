/*
 * Carries one proto3 string field, the old password, as an immutable Protocol Buffers message with
 * its parsing, writing, comparison and builder hooks. PARSER reaches the stream constructor, and
 * StorageBoxPasswdClearBuilder reaches the builder constructor. toBuilder and the newBuilder
 * methods copy a message's field into a builder through mergeFromClear. writeTo and
 * getSerializedSize both leave out an empty password, so the two must agree. getSerializedSize and
 * hashCode cache their first result in memoizedSize and memoizedHashCode. Fields the parser does
 * not recognise are kept in unknownFields, and are written, compared and hashed alongside the
 * password.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.StorageBoxDescriptors;
import app.cloud.StorageBoxPasswdClearBuilder;
import app.cloud.StorageBoxPasswdClearOrBuilder;
import app.cloud.StorageBoxPasswdClearParser;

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
 * Clears the storage box password, given the old one (StorageBox.proto, message 1).
 */
public final class StorageBoxPasswdClear extends GeneratedMessageV3 implements StorageBoxPasswdClearOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int OLD_PASSWD_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; each getter converts to its form and caches it.
     */
    public volatile Object oldPasswd_;
    /**
     * -1 means not yet checked; 1 records true and 0 records false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Shared message with an empty password. toBuilder skips copying from it, and both newBuilder
     * methods start from it.
     */
    private static final StorageBoxPasswdClear DEFAULT_INSTANCE = new StorageBoxPasswdClear();
    public static final Parser<StorageBoxPasswdClear> PARSER = new StorageBoxPasswdClearParser();

    private StorageBoxPasswdClear(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private StorageBoxPasswdClear() {
        this.oldPasswd_ = "";
    }

    // Used by the builder; the parser argument only selects this overload.
    public StorageBoxPasswdClear(GeneratedMessageV3.Builder builder, StorageBoxPasswdClearParser parser) {
        this(builder);
    }

    // Used by the parser; the parser argument only selects this overload.
    public StorageBoxPasswdClear(CodedInputStream input, ExtensionRegistryLite extensionRegistry, StorageBoxPasswdClearParser parser) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    private StorageBoxPasswdClear(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starting with an empty password makes input without field 1 read as empty.
        this();
        if (extensionRegistry == null) {
            // A null registry fails here, before any input is read.
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag of 0 means the input has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2, length-delimited (1 << 3 | 2). If field
                    // 1 appears twice, the later value replaces the earlier one.
                    case 10:
                        // Invalid UTF-8 throws InvalidProtocolBufferException. The value is stored
                        // as a String, so getOldPasswd returns it without converting.
                        this.oldPasswd_ = input.readStringRequireUtf8();
                        break;
                    default:
                        // False means an end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Keeps the partly read message reachable from the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped the same way, so callers of this constructor see only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message gets a built
            // unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    // Exposes alwaysUseFieldBuilders to builders declared outside this class.
    public static boolean access$200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    @Override
    public Object newInstance(UnusedPrivateParameter unused) {
        return new StorageBoxPasswdClear();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return StorageBoxDescriptors.internal_static_vehicle_StorageBoxPasswdClear_descriptor;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return StorageBoxDescriptors.internal_static_vehicle_StorageBoxPasswdClear_fieldAccessorTable.ensureFieldAccessorsInitialized(StorageBoxPasswdClear.class, StorageBoxPasswdClearBuilder.class);
    }

    public String getOldPasswd() {
        Object ref = this.oldPasswd_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.oldPasswd_ = s;
        return s;
    }

    public ByteString getOldPasswdBytes() {
        Object ref = this.oldPasswd_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.oldPasswd_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // No field is checked, so the first call records 1 and returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty password is the proto3 default and is omitted. Parsing its absence restores the
        // empty string, so the value round-trips.
        if (!GeneratedMessageV3.isStringEmpty(this.oldPasswd_)) {
            GeneratedMessageV3.writeString(output, 1, this.oldPasswd_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // The size must match what writeTo emits. For the password "abc", computeStringSize(1,
        // "abc") gives 1 tag byte + 1 length byte + 3 text bytes = 5.
        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(this.oldPasswd_)) {
            size += GeneratedMessageV3.computeStringSize(1, this.oldPasswd_);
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
        if (!(obj instanceof StorageBoxPasswdClear)) {
            // Objects of other types fall back to the superclass comparison.
            return super.equals(obj);
        }
        StorageBoxPasswdClear other = (StorageBoxPasswdClear) obj;
        // The comparison is on decoded text, so String and ByteString forms of the same password
        // are equal. The getter may swap the cached form as a side effect.
        if (!getOldPasswd().equals(other.getOldPasswd())) {
            return false;
        }
        return this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that comes out as exactly 0 is recomputed on every
        // call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 41;
        // Seeds with the descriptor's hash, then adds 37 * hash + 1 for the field number and 53 *
        // hash + the text's hash, wrapping on int overflow.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + OLD_PASSWD_FIELD_NUMBER;
        hash = (53 * hash) + getOldPasswd().hashCode();
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    public static StorageBoxPasswdClear parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StorageBoxPasswdClear parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StorageBoxPasswdClear parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static StorageBoxPasswdClear parseFrom(InputStream input) throws IOException {
        // Reads the whole stream as one message, and stream failures surface as IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    @Override
    public StorageBoxPasswdClearBuilder newBuilderForType() {
        return newBuilder();
    }

    public static StorageBoxPasswdClearBuilder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder skips the merge, so this returns a builder with an empty
        // password.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static StorageBoxPasswdClearBuilder newBuilder(StorageBoxPasswdClear prototype) {
        StorageBoxPasswdClearBuilder builder = DEFAULT_INSTANCE.toBuilder();
        // Copies the prototype's password into the fresh builder.
        builder.mergeFromClear(prototype);
        return builder;
    }

    @Override
    public StorageBoxPasswdClearBuilder toBuilder() {
        StorageBoxPasswdClearBuilder builder = new StorageBoxPasswdClearBuilder();
        // The default instance has nothing to copy.
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFromClear(this);
        }
        return builder;
    }

    @Override
    public StorageBoxPasswdClearBuilder newBuilderForType(BuilderParent parent) {
        StorageBoxPasswdClearBuilder builder = new StorageBoxPasswdClearBuilder(parent);
        // The default is set here explicitly, because this path does not go through toBuilder.
        builder.oldPasswd = "";
        return builder;
    }

    public static StorageBoxPasswdClear getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public StorageBoxPasswdClear getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StorageBoxPasswdClear> parser() {
        return PARSER;
    }

    @Override
    public Parser<StorageBoxPasswdClear> getParserForType() {
        return PARSER;
    }
}
