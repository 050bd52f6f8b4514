/*
 * Carries one protobuf message with an optional MessageHeader (field 1) and a body held as a oneof
 * whose only case is raw bytes (field 2). bodyCase_ records which body is present and body_ holds
 * it, so each body accessor checks bodyCase_ before casting; header_ is null when no header was
 * read. The private stream constructor fills these fields from tags, writeTo and getSerializedSize
 * encode them back in field order, and the BodyCase enum maps bodyCase_ to a named value. Builders
 * come from newBuilder or toBuilder, and the static parse overloads delegate to PARSER.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.IotMessageParser;
import app.cloud.MessageHeaderBuilder;
import app.cloud.MessageHeaderOrBuilder;
import app.cloud.MessageDescriptors;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IotMessage extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Tags are (number << 3) | 2 for these length-delimited fields: the header arrives as tag 10
     * and the bytes body as tag 18.
     */
    public static final int HEADER_FIELD_NUMBER = 1;
    public static final int AS_BYTES_FIELD_NUMBER = 2;

    private static final long serialVersionUID = 0L;
    /**
     * Empty message with no header and no body; getDefaultInstance, newBuilder and toBuilder start
     * from it.
     */
    private static final IotMessage DEFAULT_INSTANCE = new IotMessage();
    static final Parser<IotMessage> PARSER = new IotMessageParser();

    /**
     * 0 means no body and 2 means body_ holds a ByteString; the stream constructor sets 2 when it
     * reads field 2.
     */
    int bodyCase_ = 0;
    private byte memoizedIsInitialized = -1;
    /**
     * null means the header field was absent; getHeader substitutes the default MessageHeader
     * instead of returning null.
     */
    MessageHeader header_;
    /**
     * Typed as Object so the oneof can hold any of its cases; read it only after checking
     * bodyCase_.
     */
    Object body_;

    /**
     * Public route to the private stream constructor for IotMessageParser in the app.cloud
     * package; the parser argument is not read.
     */
    public IotMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, IotMessageParser parser) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static boolean isAlwaysUseFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static IotMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MessageDescriptors.internal_static_vehicle_IotMessage_descriptor;
    }

    public static IotMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix before the message, so consecutive messages on one stream can
     * be read in turn.
     */
    public static IotMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static IotMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Parser<IotMessage> parser() {
        return PARSER;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof IotMessage)) {
            return super.equals(obj);
        }

        IotMessage other = (IotMessage)obj;
        // Presence is compared first, so a message with an empty header differs from one with no
        // header, even though getHeader returns an empty header for both.
        if (this.hasHeader() != other.hasHeader()) {
            return false;
        }

        if (this.hasHeader() && !this.getHeader().equals(other.getHeader())) {
            return false;
        }

        // Body cases must match before contents are compared, and the bytes are compared only when
        // both messages carry case 2.
        if (!this.getBodyCase().equals(other.getBodyCase())) {
            return false;
        }

        if (this.bodyCase_ == 2 && !this.getAsBytes().equals(other.getAsBytes())) {
            return false;
        }

        return this.unknownFields.equals(other.unknownFields);
    }

    /**
     * When no body or another case is set, returns empty bytes instead of casting body_.
     */
    public ByteString getAsBytes() {
        return this.bodyCase_ == 2 ? (ByteString)this.body_ : ByteString.EMPTY;
    }

    public BodyCase getBodyCase() {
        return BodyCase.forNumber(this.bodyCase_);
    }

    public MessageHeader getHeader() {
        return this.header_ == null ? MessageHeader.getDefaultInstance() : this.header_;
    }

    public MessageHeaderOrBuilder getHeaderOrBuilder() {
        return this.getHeader();
    }

    public Parser<IotMessage> getParserForType() {
        return PARSER;
    }

    public int getSerializedSize() {
        int size1 = this.memoizedSize;
        if (size1 != -1) {
            return size1;
        } else {
            int size = 0;
            // The header is counted whenever it is present, even if it is itself empty;
            // computeMessageSize adds the tag, a length prefix and the header's own size.
            if (this.header_ != null) {
                size += CodedOutputStream.computeMessageSize(1, this.getHeader());
            }

            // Unlike the byte fields of IkeyV1, an empty ByteString body is still counted and
            // written when bodyCase_ is 2, because presence comes from the case and not from the
            // content.
            if (this.bodyCase_ == 2) {
                size += CodedOutputStream.computeBytesSize(2, (ByteString)this.body_);
            }

            size1 = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = size1;
            return size1;
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public boolean hasAsBytes() {
        return this.bodyCase_ == 2;
    }

    public boolean hasHeader() {
        return this.header_ != null;
    }

    public int hashCode() {
        // 0 marks an uncomputed hash, so a result of exactly 0 is recomputed on every call.
        int cachedHash = this.memoizedHashCode;
        if (cachedHash != 0) {
            return cachedHash;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            // The header contributes only when present, as 37 * hash + 1 and then 53 * hash + its
            // hash; an absent header adds nothing.
            if (this.hasHeader()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getHeader().hashCode();
            }

            // the body case falls through into the common tail
            switch(this.bodyCase_) {
                // Body terms are added only for case 2; with BODY_NOT_SET the switch goes straight
                // to the default branch.
                case 2:
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getAsBytes().hashCode();
                default:
                    hash = 29 * hash + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
            }
        }
    }

    public FieldAccessorTable internalGetFieldAccessorTable() {
        return MessageDescriptors.internal_static_vehicle_IotMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(IotMessage.class, IotMessageBuilder.class);
    }

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public Object newInstance(UnusedPrivateParameter unused) {
        return new IotMessage();
    }

    /**
     * Same conditions and order as getSerializedSize, so the written length matches the size it
     * reports.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.header_ != null) {
            output.writeMessage(1, this.getHeader());
        }

        if (this.bodyCase_ == 2) {
            output.writeBytes(2, (ByteString)this.body_);
        }

        this.unknownFields.writeTo(output);
    }

    public IotMessage(GeneratedMessageV3.Builder builder, IotMessageParser parser) {
        this(builder);
    }

    /**
     * Starts from an empty builder and merges the prototype into it, giving an editable copy of
     * prototype.
     */
    public static IotMessageBuilder newBuilder(IotMessage prototype) {
        IotMessageBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFromIotMessage(prototype);
        return builder;
    }

    public static IotMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    private IotMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static IotMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IotMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public IotMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public IotMessageBuilder toBuilder() {
        IotMessageBuilder builder = null;
        // The default instance has nothing to merge, so a bare builder is enough.
        if (this == DEFAULT_INSTANCE) {
            builder = new IotMessageBuilder();
        } else {
            builder = new IotMessageBuilder();
            builder.mergeFromIotMessage(this);
        }

        return builder;
    }

    public static IotMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public IotMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    private IotMessage() {
    }

    public static IotMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * Builder attached to a parent message, starting with no body set.
     */
    public IotMessageBuilder newBuilderForType(BuilderParent parent) {
        IotMessageBuilder builder = new IotMessageBuilder(parent);
        builder.bodyCase = 0;
        isAlwaysUseFieldBuilders();
        return builder;
    }

    public static IotMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IotMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    /**
     * Parses tags until readTag returns 0 at end of input or parseUnknownField reports an
     * end-group tag; done is then true, so the outer loop ends after one pass.
     */
    private IotMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Dereferencing the registry makes a null argument fail with NullPointerException before
        // reading starts.
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;

        while(!done) {
            try {
                label85:
                while(!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        case 10:
                            // A second header field does not replace the first: the earlier header
                            // becomes a builder, the new one is merged over it, and buildPartial
                            // keeps the combined result. A header with only field A set followed
                            // by one with only field B set yields a header with both.
                            MessageHeaderBuilder subBuilder = null;
                            if (this.header_ != null) {
                                subBuilder = this.header_.toBuilder();
                            }

                            this.header_ = input.readMessage(MessageHeader.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.header_);
                                this.header_ = subBuilder.buildPartial();
                            }
                            continue;
                        case 18:
                            // A repeated field 2 overwrites the earlier body, so the last
                            // occurrence wins; setting bodyCase_ together with body_ keeps the two
                            // in step.
                            ByteString bs = input.readBytes();
                            this.bodyCase_ = 2;
                            this.body_ = bs;
                            continue;
                        default:
                            // Unrecognised tags are stored in unknownFields; false comes back on
                            // an end-group tag and ends this message.
                            if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                                continue;
                            }
                            continue label85;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message is attached to the exception, so callers can see what
                // was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even an unfinished message carries the
                // unknown fields gathered so far.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }
    }

    public static IotMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static IotMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IotMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Names the cases of the body oneof by their field numbers; BODY_NOT_SET uses 0, which
     * protobuf never assigns to a field.
     */
    public static enum BodyCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        AS_BYTES(2),
        BODY_NOT_SET(0);

        private final int value;

        private BodyCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static BodyCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number other than 0 and 2; valueOf(int) gives the same answer.
         */
        public static BodyCase forNumber(int value) {
            switch(value) {
                case 0:
                    return BODY_NOT_SET;
                case 2:
                    return AS_BYTES;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }
}
