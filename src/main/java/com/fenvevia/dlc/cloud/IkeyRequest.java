/*
 * Reads, writes, compares and hashes a digital-key request whose only content is an optional
 * IkeyV1 held in the one-of pair dataCase_ and data_. The private stream constructor fills both
 * fields from tags and collects unrecognised tags into unknownFields. The public constructors that
 * take an IkeyRequestParser let that parser build instances through the private ones. writeTo,
 * getSerializedSize, equals and hashCode all branch on dataCase_ being 1, and the size and hash
 * are cached in inherited memo fields. Builders come from DEFAULT_INSTANCE.toBuilder(), which
 * merges the source message unless it is the empty default.
 */
package com.fenvevia.dlc.cloud;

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

import app.cloud.IkeyProto;
import app.cloud.IkeyRequestParser;
import app.cloud.IkeyV1Builder;
import app.cloud.IkeyV1OrBuilder;

/**
 * Digital-key request: a one-of "data" whose only member is v1 (field 1). Instances are not
 * changed after construction, which is what lets the size and hash be cached.
 */
public final class IkeyRequest extends GeneratedMessageV3 implements IkeyRequestOrBuilder {
    public static final int V1_FIELD_NUMBER = 1;
    /**
     * Built by the no-argument constructor, so it has no data case and no unknown fields.
     * toBuilder relies on that to skip merging from it.
     */
    private static final IkeyRequest DEFAULT_INSTANCE = new IkeyRequest();
    static final Parser<IkeyRequest> PARSER = new IkeyRequestParser();
    private static final long serialVersionUID = 0;
    /**
     * Selects which one-of member data_ holds: 0 means none, 1 means data_ is an IkeyV1.
     */
    int dataCase_;
    Object data_;
    /**
     * Has no initializer, so each constructor must set it to -1. A plain 0 would read in
     * isInitialized as a cached false.
     */
    private byte memoizedIsInitialized;

    private IkeyRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Throws NullPointerException on a null registry before any byte is read.
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // A tag of 0 means the input ended.
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    // A repeated field 1 is merged into the earlier copy.
                    IkeyV1Builder subBuilder = null;
                    if (this.dataCase_ == 1) {
                        subBuilder = ((IkeyV1) this.data_).toBuilder();
                    }
                    // This replaces data_, while the earlier IkeyV1 survives in subBuilder for the
                    // merge below.
                    this.data_ = input.readMessage(IkeyV1.parser(), extensionRegistry);
                    if (subBuilder != null) {
                        subBuilder.mergeFrom((IkeyV1) this.data_);
                        this.data_ = subBuilder.buildPartial();
                    }
                    // Set only after a successful read, so a failed read leaves the earlier case
                    // in place.
                    this.dataCase_ = 1;
                } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers can inspect what
            // was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even the unfinished message attached to an
            // exception has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The parser argument only distinguishes this signature from the private one and is otherwise
     * unused.
     */
    public IkeyRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry, IkeyRequestParser parser) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public IkeyRequest(GeneratedMessageV3.Builder builder, IkeyRequestParser parser) {
        this(builder);
    }

    private IkeyRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        // Starts with no one-of member and with initialisation not yet checked.
        this.dataCase_ = 0;
        this.memoizedIsInitialized = -1;
    }

    private IkeyRequest() {
        this.dataCase_ = 0;
        this.memoizedIsInitialized = -1;
    }

    @Override
    public Object newInstance(UnusedPrivateParameter unused) {
        return new IkeyRequest();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IkeyProto.ikeyRequestDescriptor;
    }

    public enum DataCase implements com.google.protobuf.Internal.EnumLite, com.google.protobuf.AbstractMessageLite.InternalOneOfEnum {
        V1(1),
        DATA_NOT_SET(0);

        private final int value;

        private DataCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static DataCase valueOf(int value) {
            return forNumber(value);
        }

        public static DataCase forNumber(int value) {
            switch (value) {
                case 0:
                    return DATA_NOT_SET;
                case 1:
                    return V1;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    public DataCase getDataCase() {
        // Returns null for any value other than 0 or 1, though the shown code only ever stores
        // those two.
        return DataCase.forNumber(this.dataCase_);
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return IkeyProto.ikeyRequestFieldAccessorTable.ensureFieldAccessorsInitialized(IkeyRequest.class, IkeyRequestBuilder.class);
    }

    public boolean hasV1() {
        return this.dataCase_ == 1;
    }

    /**
     * Returns the default instance when v1 is not set, so only hasV1 tells an unset member from an
     * empty one.
     */
    public IkeyV1 getV1() {
        if (this.dataCase_ == 1) {
            return (IkeyV1) this.data_;
        }
        return IkeyV1.getDefaultInstance();
    }

    public IkeyV1OrBuilder getV1OrBuilder() {
        return getV1();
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
        // No fields are required, so the first check caches 1 and every later call returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // These conditions must match getSerializedSize, or the cached size will disagree with the
        // bytes written.
        if (this.dataCase_ == 1) {
            output.writeMessage(1, (IkeyV1) this.data_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Caching is valid because the message does not change after
        // construction.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.dataCase_ == 1) {
            size += CodedOutputStream.computeMessageSize(1, (IkeyV1) this.data_);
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
        if (!(obj instanceof IkeyRequest)) {
            return super.equals(obj);
        }
        IkeyRequest other = (IkeyRequest) obj;
        // The cases are compared first, so v1 is compared only when both sides hold one.
        if (!getDataCase().equals(other.getDataCase())) {
            return false;
        }
        if (this.dataCase_ == 1 && !getV1().equals(other.getV1())) {
            return false;
        }
        return this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 marks a hash not yet computed, so a hash that really comes out as 0 is recomputed on
        // each call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // 19 * 41 gives 779 before the descriptor hash is added. With v1 set, the running value h
        // becomes 53 * (37 * h + 1) + the v1 hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (this.dataCase_ == 1) {
            hash = (37 * hash) + V1_FIELD_NUMBER;
            hash = (53 * hash) + getV1().hashCode();
        }
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    public static IkeyRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IkeyRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IkeyRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static IkeyRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    @Override
    public IkeyRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    public static IkeyRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static IkeyRequestBuilder newBuilder(IkeyRequest prototype) {
        // Starts from an empty builder and then copies every set field of the prototype into it.
        IkeyRequestBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFromIkeyRequest(prototype);
        return builder;
    }

    @Override
    public IkeyRequestBuilder toBuilder() {
        IkeyRequestBuilder builder = new IkeyRequestBuilder();
        // The default instance is empty, so merging from it would add nothing.
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFromIkeyRequest(this);
        }
        return builder;
    }

    @Override
    public IkeyRequestBuilder newBuilderForType(BuilderParent parent) {
        IkeyRequestBuilder builder = new IkeyRequestBuilder(parent);
        // A builder attached to a parent starts with no data case set.
        builder.dataCase = 0;
        return builder;
    }

    @Override
    public IkeyRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IkeyRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<IkeyRequest> getParserForType() {
        return PARSER;
    }

    public static IkeyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
