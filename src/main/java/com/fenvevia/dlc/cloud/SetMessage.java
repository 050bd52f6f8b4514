/*
 * Holds one protocol-buffers message with an optional header (field 1) and a body that is at most
 * one of a feature set (field 2) or an RC set (field 3). Bytes come in through the static
 * parseFrom and parseDelimitedFrom methods, which hand off to PARSER, and PARSER builds the
 * message through the stream constructor. That constructor fills header_, body_ and bodyCase_ and
 * keeps any fields it does not recognise. Output takes the reverse path through getSerializedSize
 * and writeTo, which emit fields in number order. Size, hash code and the initialized flag are
 * cached on first use, so the fields must not change after any of them has been read; edits go
 * through SetMessageBuilder from toBuilder or newBuilder.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.FeatureSetBuilder;
import app.cloud.FeatureSetOrBuilder;
import app.cloud.MessageDescriptors;
import app.cloud.MessageHeaderBuilder;
import app.cloud.MessageHeaderOrBuilder;
import app.cloud.SetMessageParser;

import util.HashHelper;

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

public final class SetMessage extends GeneratedMessageV3 implements
        MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message with no header and bodyCase_ 0; it is the starting point of every
     * builder made by newBuilder.
     */
    private static final SetMessage DEFAULT_INSTANCE;
    static final Parser<SetMessage> PARSER;
    /**
     * On the wire each field number is shifted left three bits and combined with length-delimited
     * type 2, so field 2 becomes tag 18, field 1 tag 10 and field 3 tag 26.
     */
    public static final int FEATURE_SET_FIELD_NUMBER = 2;
    public static final int HEADER_FIELD_NUMBER = 1;
    public static final int RC_SET_FIELD_NUMBER = 3;

    static {
        // DEFAULT_INSTANCE is created before PARSER, so both exist before any static method can
        // run.
        DEFAULT_INSTANCE = new SetMessage();
        PARSER = new SetMessageParser();
    }

    /**
     * Holds a FeatureSet when bodyCase_ is 2 and an RcSet when it is 3; it has meaning only
     * together with bodyCase_, which is why every read checks the case before casting.
     */
    Object body_;
    /**
     * Uses the BodyCase numbers: 0 for no body, otherwise the number of the body field that is
     * set.
     */
    int bodyCase_ = 0;
    /**
     * null means the header is absent; getHeader returns the default header instead, and hasHeader
     * tests this field.
     */
    MessageHeader header_;
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;

    // Used by the parser; the last argument only distinguishes this signature.
    public SetMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, SetMessageParser parser)
            throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    // Used by the builder; the last argument only distinguishes this signature.
    public SetMessage(GeneratedMessageV3.Builder<?> builder, SetMessageParser parser) {
        this(builder);
    }

    /**
     * Reads tags until the end of input or an end-group tag. Each known field is decoded into
     * header_ or body_, and every other field goes into unknownFields.
     */
    private SetMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Throws NullPointerException for a null registry before any byte is read.
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;
            while (!done) {
                try {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // Tag 10 is field 1. If the input holds a second header, the earlier one
                        // is turned into a builder and the new one is merged into it, so the two
                        // combine rather than the later simply replacing the earlier.
                        MessageHeaderBuilder subBuilder = null;
                        if (this.header_ != null) {
                            subBuilder = this.header_.toBuilder();
                        }

                        this.header_ = input.readMessage(MessageHeader.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.header_);
                            this.header_ = subBuilder.buildPartial();
                        }
                    } else if (tag == 18) {
                        // Tag 18 is field 2. Merging happens only when the body already holds a
                        // FeatureSet. If it held an RcSet, the new FeatureSet replaces it, so the
                        // last body field in the input decides the case.
                        FeatureSetBuilder subBuilder = null;
                        if (this.bodyCase_ == 2) {
                            subBuilder = ((FeatureSet) this.body_).toBuilder();
                        }

                        this.body_ = input.readMessage(FeatureSet.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFeatureSet((FeatureSet) this.body_);
                            this.body_ = subBuilder.buildPartial();
                        }

                        this.bodyCase_ = 2;
                    } else if (tag == 26) {
                        // Tag 26 is field 3 and follows the same rule: it merges only into an
                        // existing RcSet and otherwise replaces the body.
                        RcSetBuilder subBuilder = null;
                        if (this.bodyCase_ == 3) {
                            subBuilder = ((RcSet) this.body_).toBuilder();
                        }

                        this.body_ = input.readMessage(RcSet.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((RcSet) this.body_);
                            this.body_ = subBuilder.buildPartial();
                        }

                        this.bodyCase_ = 3;
                    } else if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        // parseUnknownField returns false on an end-group tag, which stops
                        // reading. Any other unknown field is stored in unknownFields and the loop
                        // goes on.
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception, and an IOException is
                    // wrapped in the same way, so the caller can see what was read before the
                    // failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs on both success and failure, so a partly read message attached to an exception
            // still carries the unknown fields collected so far.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

    }

    private SetMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private SetMessage() {
    }

    public static boolean access$200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static SetMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MessageDescriptors.internal_static_vehicle_SetMessage_descriptor;
    }

    public static SetMessageBuilder newBuilder() {
        // toBuilder skips merging when called on DEFAULT_INSTANCE, so this returns an empty
        // builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SetMessageBuilder newBuilder(SetMessage prototype) {
        SetMessageBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeSetMessage(prototype);
        return builder;
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message.
     */
    public static SetMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (SetMessage) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static SetMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetMessage) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SetMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SetMessage) PARSER.parseFrom(data);
    }

    public static SetMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetMessage) PARSER.parseFrom(data, extensionRegistry);
    }

    public static SetMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SetMessage) PARSER.parseFrom(data);
    }

    public static SetMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetMessage) PARSER.parseFrom(data, extensionRegistry);
    }

    public static SetMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SetMessage) PARSER.parseFrom(data);
    }

    public static SetMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetMessage) PARSER.parseFrom(data, extensionRegistry);
    }

    public static SetMessage parseFrom(InputStream input) throws IOException {
        return (SetMessage) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SetMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetMessage) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SetMessage parseFrom(CodedInputStream input) throws IOException {
        return (SetMessage) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SetMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SetMessage) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<SetMessage> parser() {
        return PARSER;
    }

    /**
     * Two messages are equal when they match in header presence and header value, in body case, in
     * the body for that case, and in unknown fields. For BODY_NOT_SET no body is compared.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SetMessage)) {
            // Objects that are not SetMessage instances are left to the superclass comparison.
            return super.equals(obj);
        } else {
            SetMessage other = (SetMessage) obj;
            if (this.hasHeader() != other.hasHeader()) {
                return false;
            } else if (this.hasHeader() && !this.getHeader().equals(other.getHeader())) {
                return false;
            } else if (!this.getBodyCase().equals(other.getBodyCase())) {
                return false;
            } else {
                // The body is compared only for the shared case; case 3 is the last branch, so it
                // needs no break.
                switch (this.bodyCase_) {
                    case 2:
                        if (!this.getFeatureSet().equals(other.getFeatureSet())) {
                            return false;
                        }
                        break;
                    case 3:
                        if (!this.getRcSet().equals(other.getRcSet())) {
                            return false;
                        }
                }

                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public BodyCase getBodyCase() {
        return BodyCase.forNumber(this.bodyCase_);
    }

    /**
     * Never returns null. When the body holds an RcSet or nothing, this gives the empty default
     * FeatureSet, so use hasFeatureSet to tell an absent set from an empty one.
     */
    public FeatureSet getFeatureSet() {
        return this.bodyCase_ == 2 ? (FeatureSet) this.body_ : FeatureSet.getDefaultInstance();
    }

    public FeatureSetOrBuilder getFeatureSetOrBuilder() {
        return this.bodyCase_ == 2 ? (FeatureSet) this.body_ : FeatureSet.getDefaultInstance();
    }

    /**
     * Never returns null. The default header stands in when none was set, so hasHeader is the only
     * way to test presence.
     */
    public MessageHeader getHeader() {
        return this.header_ == null ? MessageHeader.getDefaultInstance() : this.header_;
    }

    public MessageHeaderOrBuilder getHeaderOrBuilder() {
        return this.getHeader();
    }

    public SetMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Parser<SetMessage> getParserForType() {
        return PARSER;
    }

    public RcSet getRcSet() {
        return this.bodyCase_ == 3 ? (RcSet) this.body_ : RcSet.getDefaultInstance();
    }

    public RcSetOrBuilder getRcSetOrBuilder() {
        return this.bodyCase_ == 3 ? (RcSet) this.body_ : RcSet.getDefaultInstance();
    }

    /**
     * Adds the tagged, length-prefixed size of each present field to the size of the unknown
     * fields. For example, a header whose own size is 5 adds 1 tag byte, 1 length byte and 5
     * bytes, which is 7 in all.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.header_ != null) {
                // Plain assignment is enough here because size is still 0 at this point.
                size = CodedOutputStream.computeMessageSize(1, this.getHeader());
            }

            if (this.bodyCase_ == 2) {
                size += CodedOutputStream.computeMessageSize(2, (FeatureSet) this.body_);
            }

            if (this.bodyCase_ == 3) {
                size += CodedOutputStream.computeMessageSize(3, (RcSet) this.body_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public boolean hasFeatureSet() {
        return this.bodyCase_ == 2;
    }

    public boolean hasHeader() {
        return this.header_ != null;
    }

    public boolean hasRcSet() {
        return this.bodyCase_ == 3;
    }

    /**
     * A cached value of 0 means the hash has not been computed. The hash mixes the descriptor,
     * then each present field's number and value, then the unknown fields, so messages that equals
     * treats as the same hash alike.
     */
    public int hashCode() {
        int result = this.memoizedHashCode;
        if (result != 0) {
            return result;
        } else {
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasHeader()) {
                hash = HashHelper.combineHash(hash, 37, 1, 53);
                hash += this.getHeader().hashCode();
            }

            switch (this.bodyCase_) {
                case 2:
                    hash = HashHelper.combineHash(hash, 37, 2, 53);
                    hash += this.getFeatureSet().hashCode();
                    break;
                case 3:
                    hash = HashHelper.combineHash(hash, 37, 3, 53);
                    hash += this.getRcSet().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MessageDescriptors.internal_static_vehicle_SetMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(SetMessage.class, SetMessageBuilder.class);
    }

    /**
     * No field is checked here, so the first call stores 1 and every later call returns true from
     * the cache.
     */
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

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new SetMessage();
    }

    public SetMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Builds a builder attached to parent with the body cleared. The result of access$200 is
     * discarded.
     */
    public SetMessageBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        SetMessageBuilder builder = new SetMessageBuilder(parent);
        builder.bodyCase_ = 0;
        access$200();
        return builder;
    }

    /**
     * The default instance has no fields to copy, so the merge is skipped for it.
     */
    public SetMessageBuilder toBuilder() {
        SetMessageBuilder builder = new SetMessageBuilder();
        if (this != DEFAULT_INSTANCE) {
            builder.mergeSetMessage(this);
        }
        return builder;
    }

    /**
     * Writes fields 1, 2 and 3 in order, then the unknown fields. writeTo and getSerializedSize
     * must cover the same fields, because writeMessage puts each nested message's computed size in
     * front of it.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.header_ != null) {
            output.writeMessage(1, this.getHeader());
        }

        if (this.bodyCase_ == 2) {
            output.writeMessage(2, (FeatureSet) this.body_);
        }

        if (this.bodyCase_ == 3) {
            output.writeMessage(3, (RcSet) this.body_);
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * Tells which body field is set. The numbers match the field numbers, and 0 means no body.
     */
    public enum BodyCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        FEATURE_SET(2),
        RC_SET(3),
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
         * Returns null for any other number, for example 1, which is the header's number and not a
         * body case.
         */
        public static BodyCase forNumber(int value) {
            switch (value) {
                case 0:
                    return BODY_NOT_SET;
                case 2:
                    return FEATURE_SET;
                case 3:
                    return RC_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }
}
