/*
 * Represents a protobuf message with no declared fields, so an instance's whole content is the set
 * of unknown fields kept from its input, and writeTo, getSerializedSize, equals and hashCode all
 * work on that set alone. Bytes come in through the static parseFrom and parseDelimitedFrom
 * methods, which hand off to PARSER. Parsing ends in the stream-reading constructor, which stores
 * every tag it meets as an unknown field. Instances are also made from MqttConnectedBuilder,
 * obtained through newBuilder or toBuilder. The shared DEFAULT_INSTANCE is the empty message, and
 * size and hash are computed once and then cached on each instance.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.MqttConnectedBuilder;
import app.cloud.MqttReadyOrBuilder;
import app.cloud.MqttConnectedParser;
import app.cloud.MqttProto;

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

public final class MqttConnected extends GeneratedMessageV3 implements MqttReadyOrBuilder {
    /**
     * Shared empty message, built once when the class loads; getDefaultInstance and
     * getDefaultInstanceForType return it and newBuilder starts from it.
     */
    private static final MqttConnected DEFAULT_INSTANCE = new MqttConnected();
    public static final Parser<MqttConnected> PARSER = new MqttConnectedParser();
    private static final long serialVersionUID = 0;
    /**
     * Caches the isInitialized answer: -1 means not yet computed and 1 means initialized; each
     * constructor sets it to -1.
     */
    private byte memoizedIsInitialized;

    private MqttConnected(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    private MqttConnected() {
        this.memoizedIsInitialized = (byte) -1;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MqttProto.mqttConnectedDescriptor;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's field accessors to this class and its builder class so reflective
        // field access resolves; the shared table is readied on first use before it is returned.
        return MqttProto.mqttConnectedFieldAccessorTable.ensureFieldAccessorsInitialized(MqttConnected.class, MqttConnectedBuilder.class);
    }

    @Override // com.google.protobuf.Message, com.google.protobuf.MessageLite
    public final boolean isInitialized() {
        // With no required fields to check, the first call stores 1 and returns true, and later
        // calls return from the cache; only a stored 0 would give false.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Only unknown fields are written, so an empty message serializes to zero bytes and
        // unrecognized fields read in earlier are written back as they were read.
        this.unknownFields.writeTo(output);
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; once stored, the cached value is returned without
        // walking the unknown fields again.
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
        // An object of another type is passed to the base-class comparison rather than being
        // rejected here.
        if (!(obj instanceof MqttConnected)) {
            return super.equals(obj);
        }
        MqttConnected other = (MqttConnected) obj;
        return this.unknownFields.equals(other.unknownFields);
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.AbstractMessage, com.google.protobuf.Message, com.google.protobuf.AbstractMessageLite
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Mixes the descriptor hash with the unknown-field hash, wrapping on int overflow; a
        // result of exactly 0 looks the same as the not-computed marker, so it would be recomputed
        // on each call.
        int hash = (((((779 + getDescriptor().hashCode()) * 29) + this.unknownFields.hashCode())));
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte-array overloads all delegate to PARSER and report
     * malformed input as InvalidProtocolBufferException.
     */
    public static MqttConnected parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MqttConnected parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MqttConnected parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MqttConnected parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MqttConnected parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MqttConnected parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through the base-class helper, so read failures from the stream surface
     * as IOException.
     */
    public static MqttConnected parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MqttConnected parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * be read one after another from one stream.
     */
    public static MqttConnected parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static MqttConnected parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static MqttConnected parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MqttConnected parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static MqttConnectedBuilder newBuilder() {
        // The default instance's toBuilder hands back a fresh, empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static MqttConnectedBuilder newBuilder(MqttConnected prototype) {
        // Merging the prototype copies its unknown fields into the builder, so building at once
        // yields a message equal to the prototype.
        MqttConnectedBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override // com.google.protobuf.Message, com.google.protobuf.MessageLite
    public MqttConnectedBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public MqttConnectedBuilder toBuilder() {
        // The default instance has nothing to copy, so the merge step is skipped.
        if (this == DEFAULT_INSTANCE) {
            return new MqttConnectedBuilder();
        }
        MqttConnectedBuilder builder = new MqttConnectedBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public MqttConnectedBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The parent lets the builder report changes when this message is being built inside
        // another message.
        MqttConnectedBuilder builder = new MqttConnectedBuilder(parent);
        return builder;
    }

    public static MqttConnected getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MqttConnected> parser() {
        return PARSER;
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.Message, com.google.protobuf.MessageLite
    public Parser<MqttConnected> getParserForType() {
        return PARSER;
    }

    @Override // com.google.protobuf.Message, com.google.protobuf.MessageLite
    public MqttConnected getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The second parameter only picks this overload; the body forwards to the private builder
     * constructor, giving code outside the class a way in.
     */
    public MqttConnected(GeneratedMessageV3.Builder builder, MqttConnectedParser parser) {
        this(builder);
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Gives the base class a fresh empty instance when it creates messages reflectively.
        return new MqttConnected();
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the input ends and keeps each one as an unknown field, since this message
     * declares none.
     */
    private MqttConnected(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    // A tag of 0 means end of input; parseUnknownField returns false on an
                    // end-group tag, which also ends this message.
                    if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly read message to the error so callers can see what was
                    // parsed before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O errors are wrapped so callers see one exception type, still
                    // carrying the partial message.
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // Freezes the unknown fields gathered so far before rethrowing, so the unfinished
                // message attached to the exception is complete enough to inspect.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw e;
            }
        }
        // The normal exit does the same freeze, leaving the parsed message immutable.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    public MqttConnected(CodedInputStream input, ExtensionRegistryLite extensionRegistry, MqttConnectedParser parser) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    // Exposes alwaysUseFieldBuilders to builders declared outside this class.
    public static boolean access$200() {
        // Reads the base class's flag at each call, so a later change to the flag shows up in the
        // next result.
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }
}
