/*
 * Defines a protobuf message that declares no fields, so an instance carries only the unknown
 * fields gathered while parsing or merged in by a builder. Static parseFrom and parseDelimitedFrom
 * pass bytes to PARSER, and parsing ends in the stream-reading constructor, which keeps every tag
 * as unknown. writeTo and getSerializedSize emit and count only that unknown-field set, and equals
 * and hashCode compare and hash it. MqttReadyBuilder instances come from newBuilder or toBuilder,
 * with DEFAULT_INSTANCE as the shared empty starting point.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.MqttProto;
import app.cloud.MqttReadyBuilder;
import app.cloud.MqttReadyOrBuilder;
import app.cloud.MqttReadyParser;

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

public final class MqttReady extends GeneratedMessageV3 implements MqttReadyOrBuilder {
    /**
     * Shared empty message, built once at class load, that getDefaultInstance returns and
     * newBuilder starts from.
     */
    private static final MqttReady DEFAULT_INSTANCE = new MqttReady();
    public static final Parser<MqttReady> PARSER = new MqttReadyParser();
    private static final long serialVersionUID = 0;
    /**
     * Caches the isInitialized answer: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized;

    private MqttReady(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    private MqttReady() {
        this.memoizedIsInitialized = (byte) -1;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MqttProto.mqttReadyDescriptor;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's field accessors to this class and MqttReadyBuilder; the shared
        // table is readied on first use before being returned.
        return MqttProto.mqttReadyFieldAccessorTable.ensureFieldAccessorsInitialized(MqttReady.class, MqttReadyBuilder.class);
    }

    @Override // com.google.protobuf.Message, com.google.protobuf.MessageLite
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Nothing is required, so the first call caches 1 and later calls return true from the
        // cache.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty message writes zero bytes, and any unknown fields are written back as they were
        // read.
        this.unknownFields.writeTo(output);
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; after the first call the stored value is reused.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size2;
        return size2;
    }

    @Override // com.google.protobuf.AbstractMessage, com.google.protobuf.Message, com.google.protobuf.AbstractMessageLite, com.google.protobuf.MessageLite
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // An object of another type is compared through the base class rather than rejected here.
        if (!(obj instanceof MqttReady)) {
            return super.equals(obj);
        }
        MqttReady other = (MqttReady) obj;
        // With no declared fields, two instances are equal exactly when their unknown-field sets
        // are equal.
        return this.unknownFields.equals(other.unknownFields);
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.AbstractMessage, com.google.protobuf.Message, com.google.protobuf.AbstractMessageLite
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Combines the descriptor hash with the unknown-field hash, wrapping on overflow; a result
        // of exactly 0 matches the not-computed marker and would be recomputed on each call.
        int hash = (((((779 + getDescriptor().hashCode()) * 29) + this.unknownFields.hashCode())));
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * The buffer, ByteString and byte-array overloads delegate to PARSER and report malformed
     * input as InvalidProtocolBufferException.
     */
    public static MqttReady parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MqttReady parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MqttReady parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MqttReady parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MqttReady parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MqttReady parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads use the base-class helper so stream read failures surface as IOException.
     */
    public static MqttReady parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MqttReady parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix and reads only that many bytes, so messages can follow one
     * another in a stream.
     */
    public static MqttReady parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static MqttReady parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static MqttReady parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MqttReady parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static MqttReadyBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static MqttReadyBuilder newBuilder(MqttReady prototype) {
        // Merging the prototype copies its unknown fields, so building at once gives a message
        // equal to it.
        MqttReadyBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override // com.google.protobuf.Message, com.google.protobuf.MessageLite
    public MqttReadyBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public MqttReadyBuilder toBuilder() {
        // The default instance has nothing to copy, so a fresh builder is returned without a
        // merge.
        if (this == DEFAULT_INSTANCE) {
            return new MqttReadyBuilder();
        }
        MqttReadyBuilder builder = new MqttReadyBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public MqttReadyBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The parent lets the builder report changes when this message is being built inside
        // another message.
        MqttReadyBuilder builder = new MqttReadyBuilder(parent);
        return builder;
    }

    public static MqttReady getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MqttReady> parser() {
        return PARSER;
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.Message, com.google.protobuf.MessageLite
    public Parser<MqttReady> getParserForType() {
        return PARSER;
    }

    @Override // com.google.protobuf.Message, com.google.protobuf.MessageLite
    public MqttReady getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The second parameter only picks this overload; the body forwards to the private builder
     * constructor.
     */
    public MqttReady(GeneratedMessageV3.Builder builder, MqttReadyParser parser) {
        this(builder);
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Gives the base class a fresh empty instance when it creates messages reflectively.
        return new MqttReady();
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the input ends and keeps each one as an unknown field.
     */
    private MqttReady(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    // A tag of 0 marks the end of input; parseUnknownField returns false on an
                    // end-group tag, which also stops the loop.
                    if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly read message to the error so callers can see what was
                    // parsed before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O errors are wrapped so callers see one exception type carrying the
                    // partial message.
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // Freezes the unknown fields gathered so far before rethrowing, so the attached
                // partial message can be inspected.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw e;
            }
        }
        // The normal exit does the same freeze, leaving the parsed message immutable.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    public MqttReady(CodedInputStream input, ExtensionRegistryLite extensionRegistry, MqttReadyParser parser) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    // Exposes alwaysUseFieldBuilders to builders declared outside this class.
    public static boolean access$200() {
        // Reads the base class's flag at each call, so a later change to it shows up in the next
        // result.
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }
}
