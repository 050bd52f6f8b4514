/*
 * An immutable protobuf message with two fields: a nested MessageMeta (field 1) and a raw byte
 * payload (field 2). The static parseFrom and parseDelimitedFrom overloads hand their input to
 * PARSER or to the GeneratedMessageV3 parse helpers; the private stream constructor reads the wire
 * tags field by field. writeTo and getSerializedSize skip fields that hold their default (meta
 * null, payload empty), so their conditions must stay in step. Sizes and hash codes are cached in
 * the inherited memoized fields after the first call, and builders come from toBuilder or
 * newBuilder.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.MessageBuilder;
import app.cloud.MessageDescriptors;
import app.cloud.MessageMetaBuilder;
import app.cloud.MessageMetaOrBuilder;
import app.cloud.MessageParser;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class Message extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Wire tags combine field number and wire type as (number << 3) | 2 for these length-delimited
     * fields, giving 10 for meta and 18 for payload, which the stream constructor matches.
     */
    public static final int META_FIELD_NUMBER = 1;
    public static final int PAYLOAD_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Shared instance with no meta and an empty payload; getDefaultInstance,
     * getDefaultInstanceForType and both newBuilder methods all rely on it.
     */
    private static final Message DEFAULT_INSTANCE = new Message();

    public static final Parser<Message> PARSER = new MessageParser();
    /**
     * Cache for isInitialized where -1 means not yet computed; the only value this class stores
     * here is 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * An empty ByteString counts as absent and is neither written nor counted in the serialized
     * size.
     */
    public ByteString payload_;
    /**
     * Null means meta was never set; hasMeta tests exactly this, and getMeta substitutes the
     * default instance so callers never see null.
     */
    public MessageMeta meta_;

    private Message() {
        payload_ = ByteString.EMPTY;
    }

    /**
     * The parser argument is ignored; it only gives PARSER a way into the private stream
     * constructor.
     */
    public Message(CodedInputStream input, ExtensionRegistryLite extensionRegistry, MessageParser parser) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static Message getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MessageDescriptors.internal_static_vehicle_Message_descriptor;
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Message parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
    }

    public static Message parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(buffer);
    }

    public static Parser<Message> parser() {
        return PARSER;
    }

    /**
     * Presence of meta is compared before its contents, so an unset meta and a set-but-default
     * meta make two messages unequal; payload bytes and unknown fields must then also match.
     * Objects of other types fall through to the superclass comparison.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Message)) {
            return super.equals(other);
        } else {
            Message message = (Message) other;
            if (this.hasMeta() != message.hasMeta()) {
                return false;
            } else if (this.hasMeta() && !this.getMeta().equals(message.getMeta())) {
                return false;
            } else if (!this.getPayload().equals(message.getPayload())) {
                return false;
            } else {
                return this.unknownFields.equals(message.unknownFields);
            }
        }
    }

    public MessageMeta getMeta() {
        MessageMeta meta = this.meta_;
        return meta == null ? MessageMeta.getDefaultInstance() : meta;
    }

    public MessageMetaOrBuilder getMetaOrBuilder() {
        return this.getMeta();
    }

    public Parser<Message> getParserForType() {
        return PARSER;
    }

    public ByteString getPayload() {
        return this.payload_;
    }

    /**
     * A cached value of -1 means not yet computed. Example: with meta unset and a 3-byte payload,
     * computeBytesSize(2, payload) gives 1 tag byte + 1 length byte + 3 data bytes = 5, plus any
     * unknown-field bytes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            int metaSize = 0;
            if (this.meta_ != null) {
                metaSize = 0 + CodedOutputStream.computeMessageSize(1, this.getMeta());
            }

            int total = metaSize;
            if (!this.payload_.isEmpty()) {
                total = metaSize + CodedOutputStream.computeBytesSize(2, this.payload_);
            }

            size = total + this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public boolean hasMeta() {
        return this.meta_ != null;
    }

    /**
     * A cached 0 means not yet computed, so a hash that really works out to 0 is recomputed on
     * every call. Meta is mixed in only when present, while the payload step runs even when the
     * payload is empty.
     */
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        } else {
            int base = this.getDescriptor().hashCode() + 779;
            int h = base;
            if (this.hasMeta()) {
                h = ProtoHashUtil.HashHelper.hashStep(base, 37, 1, 53) + this.getMeta().hashCode();
            }

            h = ProtoHashUtil.HashHelper.hashStep(h, 37, 2, 53);
            h = this.getPayload().hashCode() + h;
            hash = h * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public FieldAccessorTable internalGetFieldAccessorTable() {
        return MessageDescriptors.internal_static_vehicle_Message_fieldAccessorTable.ensureFieldAccessorsInitialized(Message.class, MessageBuilder.class);
    }

    /**
     * There are no required fields to check, so each reachable path returns true.
     */
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public Object newInstance(UnusedPrivateParameter parameter) {
        return new Message();
    }

    /**
     * Writes field 1, then field 2, then unknown fields, under the same default checks that
     * getSerializedSize uses, so the byte count it reports matches what is written here.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.meta_ != null) {
            output.writeMessage(1, this.getMeta());
        }

        if (!this.payload_.isEmpty()) {
            output.writeBytes(2, this.payload_);
        }

        this.unknownFields.writeTo(output);
    }

    public Message(GeneratedMessageV3.Builder builder, MessageParser parser) {
        this(builder);
    }

    /**
     * Starts from an empty builder and merges the prototype into it, so the result is an
     * independent copy to edit.
     */
    public static MessageBuilder newBuilder(Message prototype) {
        MessageBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    public static Message parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(buffer, extensionRegistry);
    }

    private Message(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static Message parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, extensionRegistryLite);
    }

    public static Message parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * For the default instance, merging would add nothing, so a fresh builder is returned
     * directly.
     */
    public MessageBuilder toBuilder() {
        MessageBuilder builder;
        if (this == DEFAULT_INSTANCE) {
            builder = new MessageBuilder();
        } else {
            builder = new MessageBuilder();
            builder.mergeFrom(this);
        }

        return builder;
    }

    public static Message parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public MessageBuilder newBuilderForType() {
        return newBuilder();
    }

    public static Message parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public MessageBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        MessageBuilder builder = new MessageBuilder(builderParent);
        builder.payload_ = ByteString.EMPTY;
        return builder;
    }

    public static Message parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, stream);
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns false
     * on an end-group tag. A repeated meta field is merged into the earlier value instead of
     * replacing it, while a repeated payload keeps only the last occurrence. Fields with any other
     * tag go into the unknown-field set. A null extension registry fails at once with a
     * NullPointerException.
     */
    private Message(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

        try {
            for (boolean done = false; !done; ) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Tag 10 is the meta field (1), tag 18 the payload field (2).
                    if (tag == 10) {
                        MessageMetaBuilder metaBuilder = null;
                        // Merging works by turning the value already parsed into a builder before
                        // the new occurrence overwrites meta_; the new value is then merged on
                        // top.
                        if (this.meta_ != null) {
                            metaBuilder = this.meta_.toBuilder();
                        }

                        this.meta_ = input.readMessage(MessageMeta.parser(), extensionRegistry);
                        if (metaBuilder != null) {
                            metaBuilder.mergeMessageMeta(this.meta_);
                            this.meta_ = metaBuilder.buildPartial();
                        }
                    } else if (tag == 18) {
                        this.payload_ = input.readBytes();
                    } else if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                } else {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets callers inspect whatever fields were read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O error is wrapped so every parse failure reaches callers as
            // InvalidProtocolBufferException.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // This runs even when parsing fails, so the unfinished message attached to the
            // exception still has a built unknown-field set.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }

    }

    public static Message parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, stream, extensionRegistryLite);
    }

    public static Message parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static Message parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    // Exposes alwaysUseFieldBuilders to builders declared outside this class.
    public static boolean access$200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }
}
