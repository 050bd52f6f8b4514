/*
 * Holds one protobuf message with a text field vin_ and two byte fields nounce_ and encrypt_
 * (field numbers 1, 2 and 3), and converts it to and from the wire format. The private stream
 * constructor decodes tags into the three fields and keeps anything else in unknownFields. writeTo
 * and getSerializedSize encode the same fields in the same order and skip the same empty values,
 * so the two must stay in step. Instances are made through IkeyV1Builder, from newBuilder or
 * toBuilder, and every static parseFrom and parseDelimitedFrom overload hands its input to PARSER.
 */
package com.fenvevia.dlc.cloud;

import com.google.protobuf.AbstractMessageLite;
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
import app.cloud.IkeyV1Builder;
import app.cloud.IkeyV1OrBuilder;
import app.cloud.IkeyV1Parser;

public final class IkeyV1 extends GeneratedMessageV3 implements IkeyV1OrBuilder {
    /**
     * Tags read below are (number << 3) | wire type; with the length-delimited type 2, field 1
     * gives 10, field 2 gives 18 and field 3 gives 26.
     */
    public static final int VIN_FIELD_NUMBER = 1;
    public static final int NOUNCE_FIELD_NUMBER = 2;
    public static final int ENCRYPT_FIELD_NUMBER = 3;

    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message whose vin_ is the empty string and whose byte fields are
     * ByteString.EMPTY; getDefaultInstance, newBuilder and toBuilder start from it.
     */
    private static final IkeyV1 DEFAULT_INSTANCE = new IkeyV1();
    public static final Parser<IkeyV1> PARSER = new IkeyV1Parser();

    /**
     * -1 means isInitialized has not run yet; its first call stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a ByteString; getVin and getVinBytes store whichever form they last
     * produced, and volatile makes that replacement visible to other threads reading the same
     * message.
     */
    public volatile Object vin_;
    public ByteString nounce_;
    public ByteString encrypt_;

    /**
     * Public route to the private stream constructor for IkeyV1Parser, which lives in another
     * package; the parser argument is not read.
     */
    public IkeyV1(CodedInputStream input, ExtensionRegistryLite extensionRegistry, IkeyV1Parser parser) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static boolean isAlwaysUseFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static void checkUtf8(ByteString data) {
        AbstractMessageLite.checkByteStringIsUtf8(data);
    }

    public static IkeyV1 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IkeyProto.ikeyV1Descriptor;
    }

    public static IkeyV1Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Expects a varint length prefix before the message bytes, so several messages can be read one
     * after another from the same stream.
     */
    public static IkeyV1 parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static IkeyV1 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Parser<IkeyV1> parser() {
        return PARSER;
    }

    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        // An argument that is not an IkeyV1 is handed to the superclass comparison instead of
        // being rejected here.
        if (!(obj instanceof IkeyV1)) {
            return super.equals(obj);
        }

        IkeyV1 other = (IkeyV1)obj;
        // Compares the decoded vin text, so a String and a ByteString holding the same UTF-8
        // characters count as equal.
        if (!this.getVin().equals(other.getVin())) {
            return false;
        }

        if (!this.getNounce().equals(other.getNounce())) {
            return false;
        }

        if (!this.getEncrypt().equals(other.getEncrypt())) {
            return false;
        }

        // Unknown fields take part as well: two messages that differ only in fields this class
        // does not know are not equal.
        return this.unknownFields.equals(other.unknownFields);
    }

    public ByteString getEncrypt() {
        return this.encrypt_;
    }

    public ByteString getNounce() {
        return this.nounce_;
    }

    public Parser<IkeyV1> getParserForType() {
        return PARSER;
    }

    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; after that the stored sum is returned without
        // recomputing.
        int serializedSize = this.memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        } else {
            int size = 0;
            // Fields equal to their default, empty text or empty bytes, are left out of the
            // encoding entirely. For vin "ABC" the field costs 5 bytes: one tag byte, one length
            // byte and three characters.
            if (!GeneratedMessageV3.isStringEmpty(this.vin_)) {
                size += GeneratedMessageV3.computeStringSize(1, this.vin_);
            }

            if (!this.nounce_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(2, this.nounce_);
            }

            if (!this.encrypt_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(3, this.encrypt_);
            }

            serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public String getVin() {
        Object ref = this.vin_;
        // After parsing, vin_ is already a String because the parser reads it with
        // readStringRequireUtf8; the ByteString branch decodes UTF-8 once and stores the String so
        // later calls skip the decoding.
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.vin_ = s;
            return s;
        }
    }

    public ByteString getVinBytes() {
        Object ref = this.vin_;
        if (ref instanceof String) {
            // Encodes the String as UTF-8 and keeps the bytes in vin_, so a following getVin
            // decodes them again; the two getters swap the cached form back and forth.
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.vin_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    public int hashCode() {
        int cachedHash = this.memoizedHashCode;
        // 0 marks an uncomputed hash, so a message whose hash really is 0 recomputes it on every
        // call.
        if (cachedHash != 0) {
            return cachedHash;
        } else {
            // Each field adds 37 * hash + its number and then 53 * hash + the hash of its value;
            // the descriptor hash is mixed in first, so the message type is part of the result as
            // well as the contents.
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getVin().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getNounce().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getEncrypt().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return IkeyProto.ikeyV1FieldAccessorTable.ensureFieldAccessorsInitialized(IkeyV1.class, IkeyV1Builder.class);
    }

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            // No field is required, so there is nothing to inspect and success is recorded
            // straight away.
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new IkeyV1();
    }

    /**
     * Writes fields in number order under the same emptiness checks as getSerializedSize, then the
     * unknown fields, so the bytes written match the size reported there.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!GeneratedMessageV3.isStringEmpty(this.vin_)) {
            GeneratedMessageV3.writeString(output, 1, this.vin_);
        }

        if (!this.nounce_.isEmpty()) {
            output.writeBytes(2, this.nounce_);
        }

        if (!this.encrypt_.isEmpty()) {
            output.writeBytes(3, this.encrypt_);
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * Public route to the private builder constructor for IkeyV1Parser in the app.cloud package;
     * the parser argument is not read.
     */
    public IkeyV1(GeneratedMessageV3.Builder builder, IkeyV1Parser parser) {
        this(builder);
    }

    public static IkeyV1Builder newBuilder(IkeyV1 prototype) {
        IkeyV1Builder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    public static IkeyV1 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    private IkeyV1(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static IkeyV1 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IkeyV1 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public IkeyV1 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public IkeyV1Builder toBuilder() {
        IkeyV1Builder builder = null;
        // The default instance has nothing to copy, so a fresh builder is returned without a
        // merge.
        if (this == DEFAULT_INSTANCE) {
            builder = new IkeyV1Builder();
        } else {
            builder = new IkeyV1Builder();
            builder.mergeFrom(this);
        }

        return builder;
    }

    public static IkeyV1 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public IkeyV1Builder newBuilderForType() {
        return newBuilder();
    }

    private IkeyV1() {
        this.vin_ = "";
        this.nounce_ = ByteString.EMPTY;
        this.encrypt_ = ByteString.EMPTY;
    }

    public static IkeyV1 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * Builder attached to a parent message; its fields start at the same values as the default
     * instance.
     */
    public IkeyV1Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        IkeyV1Builder builder = new IkeyV1Builder(parent);
        builder.vin_ = "";
        builder.nounce_ = ByteString.EMPTY;
        builder.encrypt_ = ByteString.EMPTY;
        isAlwaysUseFieldBuilders();
        return builder;
    }

    public static IkeyV1 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static IkeyV1 parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IkeyV1 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads tags until readTag returns 0 at end of input; a repeated field overwrites the earlier
     * value, so the last occurrence wins.
     */
    private IkeyV1(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Dereferences the registry so a null argument fails with NullPointerException before any
        // input is consumed.
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;

        try {
            while(!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        this.vin_ = input.readStringRequireUtf8();
                        break;
                    case 18:
                        this.nounce_ = input.readBytes();
                        break;
                    case 26:
                        this.encrypt_ = input.readBytes();
                        break;
                    default:
                        // parseUnknownField stores unrecognised fields in unknownFields and
                        // returns false on an end-group tag, which ends this message.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so a caller can inspect what
            // was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the unfinished message attached to an
            // exception also carries the unknown fields collected so far.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    public static IkeyV1 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IkeyV1 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
}
