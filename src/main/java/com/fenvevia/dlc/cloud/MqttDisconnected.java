/*
 * Holds one int32 field, reasonCode_ at field number 1, plus any unknown fields kept from the
 * input. The stream-reading constructor fills reasonCode_ from tag 8 and keeps every other tag as
 * an unknown field. writeTo emits the field only when it is non-zero and then the unknown fields,
 * and getSerializedSize must count exactly the bytes writeTo emits. equals and hashCode both
 * combine the reason code with the unknown fields. Static parseFrom and parseDelimitedFrom hand
 * bytes to PARSER, and builders come from newBuilder or toBuilder.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.MqttDisconnectedBuilder;
import app.cloud.MqttDisconnectedOrBuilder;
import app.cloud.MqttDisconnectedParser;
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

public final class MqttDisconnected extends GeneratedMessageV3 implements MqttDisconnectedOrBuilder {
    /**
     * Field number used both in the key that writeTo writes and in the value mixed into hashCode.
     */
    public static final int REASON_CODE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Caches the isInitialized answer: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * Zero means absent: writeTo skips it, getSerializedSize counts nothing for it, and input
     * without field 1 reads back as 0.
     */
    public int reasonCode_;
    /**
     * Shared message with reasonCode_ 0 and no unknown fields; getDefaultInstance returns it and
     * newBuilder starts from it.
     */
    private static final MqttDisconnected DEFAULT_INSTANCE = new MqttDisconnected();
    public static final Parser<MqttDisconnected> PARSER = new MqttDisconnectedParser();

    private MqttDisconnected(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    private MqttDisconnected() {
        this.memoizedIsInitialized = (byte) -1;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MqttProto.mqttDisconnectedDescriptor;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's field accessors to this class and its builder class; the shared
        // table is readied on first use.
        return MqttProto.mqttDisconnectedFieldAccessorTable.ensureFieldAccessorsInitialized(MqttDisconnected.class, MqttDisconnectedBuilder.class);
    }

    /**
     * Returns 0 when field 1 was missing from the input, since that is the field's starting value.
     */
    public int getReasonCode() {
        return this.reasonCode_;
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
        // No required fields exist, so the first call caches 1 and every later call returns true
        // from the cache.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.reasonCode_;
        // A zero code is left out, so the default message writes no bytes for this field.
        if (i != 0) {
            // Writes key 8 (field 1, varint wire type) and then the value; negative values are
            // sign-extended and take ten bytes.
            output.writeInt32(1, i);
        }
        this.unknownFields.writeTo(output);
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        int computeInt32Size;
        int size = this.memoizedSize;
        // -1 marks the size as not yet computed; after the first call the stored value is returned
        // directly.
        if (size != -1) {
            return size;
        }
        int i = this.reasonCode_;
        // Mirrors the zero check in writeTo so the count always equals the bytes written.
        if (i != 0) {
            // For reasonCode_ 5 this is 2 bytes, one for the key and one for the value; for -1 it
            // is 11, because a negative int32 is written as a ten-byte varint.
            computeInt32Size = 0 + CodedOutputStream.computeInt32Size(1, i);
        } else {
            computeInt32Size = 0;
        }
        int size3 = computeInt32Size + this.unknownFields.getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    @Override // com.google.protobuf.AbstractMessage, com.google.protobuf.Message, com.google.protobuf.AbstractMessageLite, com.google.protobuf.MessageLite
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MqttDisconnected)) {
            // An object of another type goes to the base-class comparison rather than being
            // rejected here.
            return super.equals(obj);
        }
        MqttDisconnected other = (MqttDisconnected) obj;
        // Equal only when the reason codes match and the unknown fields match.
        return getReasonCode() == other.getReasonCode() && this.unknownFields.equals(other.unknownFields);
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.AbstractMessage, com.google.protobuf.Message, com.google.protobuf.AbstractMessageLite
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Folds in the descriptor hash, then field number 1 and the reason code, then the
        // unknown-field hash, each step multiplying the running value with int wraparound; a total
        // of exactly 0 matches the not-computed marker and would be recomputed on each call.
        int hash = (((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getReasonCode()) * 29) + this.unknownFields.hashCode())));
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * The buffer, ByteString and byte-array overloads delegate to PARSER and report malformed
     * input as InvalidProtocolBufferException.
     */
    public static MqttDisconnected parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MqttDisconnected parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MqttDisconnected parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MqttDisconnected parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MqttDisconnected parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static MqttDisconnected parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads use the base-class helper so stream read failures surface as IOException.
     */
    public static MqttDisconnected parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MqttDisconnected parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix and reads only that many bytes, so messages can be read in
     * sequence from one stream.
     */
    public static MqttDisconnected parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static MqttDisconnected parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static MqttDisconnected parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MqttDisconnected parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static MqttDisconnectedBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static MqttDisconnectedBuilder newBuilder(MqttDisconnected prototype) {
        // Merging the prototype copies its reason code and unknown fields, so building at once
        // gives a message equal to it.
        MqttDisconnectedBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override // com.google.protobuf.Message, com.google.protobuf.MessageLite
    public MqttDisconnectedBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public MqttDisconnectedBuilder toBuilder() {
        // The default instance holds only defaults, so a new builder already matches it and no
        // merge is needed.
        if (this == DEFAULT_INSTANCE) {
            return new MqttDisconnectedBuilder();
        }
        MqttDisconnectedBuilder builder = new MqttDisconnectedBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public MqttDisconnectedBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The parent lets the builder report changes when this message is being built inside
        // another message.
        MqttDisconnectedBuilder builder = new MqttDisconnectedBuilder(parent);
        return builder;
    }

    public static MqttDisconnected getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MqttDisconnected> parser() {
        return PARSER;
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.Message, com.google.protobuf.MessageLite
    public Parser<MqttDisconnected> getParserForType() {
        return PARSER;
    }

    @Override // com.google.protobuf.Message, com.google.protobuf.MessageLite
    public MqttDisconnected getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The second parameter only picks this overload; the body forwards to the private builder
     * constructor.
     */
    public MqttDisconnected(GeneratedMessageV3.Builder builder, MqttDisconnectedParser parser) {
        this(builder);
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Gives the base class a fresh instance with reasonCode_ 0 when it creates messages
        // reflectively.
        return new MqttDisconnected();
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the input ends, taking field 1 into reasonCode_ and keeping the rest as
     * unknown fields.
     */
    private MqttDisconnected(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    // readTag returns 0 at the end of input, which falls through to end the loop.
                    if (tag != 0) {
                        // Tag 8 is field 1 with wire type 0; a repeated occurrence overwrites the
                        // earlier value, so the last one wins.
                        if (tag == 8) {
                            this.reasonCode_ = input.readInt32();
                            continue;
                        }
                        // Any other tag, including field 1 sent with another wire type, is kept as
                        // unknown; false here means an end-group tag, which ends the loop.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly read message, including any reason code already read, to
                    // the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Plain I/O errors are wrapped so callers see one exception type that still
                    // carries the partial message.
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

    public MqttDisconnected(CodedInputStream input, ExtensionRegistryLite extensionRegistry, MqttDisconnectedParser parser) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    // Exposes alwaysUseFieldBuilders to builders declared outside this class.
    public static boolean initClass() {
        // Reads the base class's flag at each call, so a later change to it shows up in the next
        // result.
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }
}
