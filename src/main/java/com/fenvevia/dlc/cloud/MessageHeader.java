/*
 * An immutable protobuf message holding an int64 timestamp (field 1) and a MessageSource enum
 * (field 2), which is stored as its raw number. getSource maps that number to the enum, while
 * getSourceValue and equals use the raw number, so values this build does not recognize still
 * survive a round trip. The private stream constructor fills the fields from wire tags. writeTo
 * and getSerializedSize both omit a zero timestamp and a source equal to INVALID_SOURCE's number.
 * Size and hash code are cached in the inherited memoized fields once computed.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.MessageDescriptors;
import app.cloud.MessageHeaderBuilder;
import app.cloud.MessageHeaderOrBuilder;
import app.cloud.MessageHeaderParser;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class MessageHeader extends GeneratedMessageV3 implements MessageHeaderOrBuilder {
    /**
     * Both fields use the varint wire type (0), so their tags are (2 << 3) | 0 = 16 for source and
     * (1 << 3) | 0 = 8 for timestamp.
     */
    public static final int SOURCE_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared instance with timestamp 0 and source_ 0, returned by getDefaultInstance and used to
     * seed new builders.
     */
    private static final MessageHeader DEFAULT_INSTANCE = new MessageHeader();

    public static final Parser<MessageHeader> PARSER = new MessageHeaderParser();
    /**
     * Cache for isInitialized where -1 means not yet computed; the only value this class stores
     * here is 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Raw enum number as read from the wire. It is not checked against MessageSource, so unknown
     * numbers are kept.
     */
    public int source_;
    /**
     * A value of 0 means the field is omitted from output.
     */
    public long timestamp_;

    private MessageHeader() {
        source_ = 0;
    }

    public MessageHeader(CodedInputStream input, ExtensionRegistryLite extensionRegistry, MessageHeaderParser parser) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static MessageHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MessageDescriptors.internal_static_vehicle_MessageHeader_descriptor;
    }

    public static MessageHeaderBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static MessageHeader parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
    }

    public static MessageHeader parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(buffer);
    }

    public static Parser<MessageHeader> parser() {
        return PARSER;
    }

    /**
     * Compares the raw source number rather than getSource, so two different unrecognized numbers,
     * which both map to UNRECOGNIZED, still make the headers unequal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MessageHeader)) {
            return super.equals(other);
        } else {
            MessageHeader header = (MessageHeader) other;
            if (this.getTimestamp() != header.getTimestamp()) {
                return false;
            } else if (this.source_ != header.source_) {
                return false;
            } else {
                return this.unknownFields.equals(header.unknownFields);
            }
        }
    }

    public Parser<MessageHeader> getParserForType() {
        return PARSER;
    }

    /**
     * A cached value of -1 means not yet computed. Example: timestamp 1 with the source at
     * INVALID_SOURCE gives 1 tag byte + 1 varint byte = 2. A negative timestamp always takes 10
     * varint bytes, making that field 11 bytes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            long timestamp = this.timestamp_;
            size = 0;
            int timestampSize = size;
            if (timestamp != 0L) {
                timestampSize = 0 + CodedOutputStream.computeInt64Size(1, timestamp);
            }

            int total = timestampSize;
            if (this.source_ != MessageSource.INVALID_SOURCE.getNumber()) {
                total = timestampSize + CodedOutputStream.computeEnumSize(2, this.source_);
            }

            size = total + this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    public MessageSource getSource() {
        // valueOf yields null for numbers with no matching constant, and those are reported as
        // UNRECOGNIZED.
        MessageSource source = MessageSource.valueOf(this.source_);
        return source == null ? MessageSource.UNRECOGNIZED : source;
    }

    public int getSourceValue() {
        return this.source_;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * A cached 0 means not yet computed. Unlike the conditional writes, both fields are always
     * mixed in, and the timestamp is first folded to an int by Internal.hashLong.
     */
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        } else {
            int h = (this.getDescriptor().hashCode() + 779) * 37 + 1;
            h = (h * 53 + Internal.hashLong(this.getTimestamp())) * 37 + 2;
            hash = (h * 53 + this.source_) * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public FieldAccessorTable internalGetFieldAccessorTable() {
        return MessageDescriptors.internal_static_vehicle_MessageHeader_fieldAccessorTable.ensureFieldAccessorsInitialized(MessageHeader.class, MessageHeaderBuilder.class);
    }

    /**
     * No field is required, so each reachable path returns true.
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
        return new MessageHeader();
    }

    /**
     * Uses the same default checks as getSerializedSize, so the size it reports matches the bytes
     * written here: timestamp first, then source, then unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        long timestamp = this.timestamp_;
        if (timestamp != 0L) {
            output.writeInt64(1, timestamp);
        }

        if (this.source_ != MessageSource.INVALID_SOURCE.getNumber()) {
            output.writeEnum(2, this.source_);
        }

        this.unknownFields.writeTo(output);
    }

    public MessageHeader(GeneratedMessageV3.Builder builder, MessageHeaderParser parser) {
        this(builder);
    }

    /**
     * Starts from an empty builder and merges the prototype into it, giving an editable copy.
     */
    public static MessageHeaderBuilder newBuilder(MessageHeader prototype) {
        MessageHeaderBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    public static MessageHeader parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(buffer, extensionRegistry);
    }

    private MessageHeader(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static MessageHeader parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, extensionRegistry);
    }

    public static MessageHeader parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public MessageHeader getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * For the default instance there is nothing to merge, so a fresh builder is returned as it is.
     */
    public MessageHeaderBuilder toBuilder() {
        MessageHeaderBuilder builder;
        if (this == DEFAULT_INSTANCE) {
            builder = new MessageHeaderBuilder();
        } else {
            builder = new MessageHeaderBuilder();
            builder.mergeFrom(this);
        }

        return builder;
    }

    public static MessageHeader parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public MessageHeaderBuilder newBuilderForType() {
        return newBuilder();
    }

    public static MessageHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * Builds a builder tied to a parent builder and resets its source to 0, matching the
     * no-argument constructor.
     */
    @Override
    public MessageHeaderBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        MessageHeaderBuilder builder = new MessageHeaderBuilder(builderParent);
        builder.source_ = 0;
        return builder;
    }

    public static MessageHeader parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MessageHeader parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, stream);
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns false
     * on an end-group tag. A repeated timestamp or source keeps only the last value read. readEnum
     * returns the raw number without validation, which getSource handles later. A null extension
     * registry fails at once with a NullPointerException.
     */
    private MessageHeader(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

        try {
            for (boolean done = false; !done; ) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Tag 8 is the timestamp field (1), tag 16 the source field (2).
                    if (tag == 8) {
                        this.timestamp_ = input.readInt64();
                    } else if (tag == 16) {
                        this.source_ = input.readEnum();
                    } else if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                } else {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled header lets callers see the fields read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O error is wrapped so callers see only InvalidProtocolBufferException.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // This runs on failure too, so the unfinished header attached to the exception still
            // has its unknown fields built.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }

    }

    public static MessageHeader parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, stream, extensionRegistry);
    }

    public static MessageHeader parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MessageHeader parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    // Exposes alwaysUseFieldBuilders to builders declared outside this class.
    public static boolean access$200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }
}
