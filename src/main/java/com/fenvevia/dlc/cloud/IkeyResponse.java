/*
 * Protobuf message carrying a result code, a numeric server code, a text message and an optional
 * IkeyV1 payload held in a oneof. The private stream constructor reads tags until input ends,
 * fills the fields and keeps any unrecognized ones. writeTo and getSerializedSize emit the same
 * fields and skip those still at their default values. dataCase_ and data_ together form the
 * oneof, and data_ is cast to IkeyV1 only while dataCase_ is 4. Size and hash are memoized on
 * first use, so a built instance must not change. Builders start from DEFAULT_INSTANCE through
 * newBuilder or toBuilder.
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
import app.cloud.IkeyResponseParser;
import app.cloud.IkeyV1Builder;
import app.cloud.IkeyV1OrBuilder;

public final class IkeyResponse extends GeneratedMessageV3 implements IkeyResponseOrBuilder {
    /**
     * Wire field numbers; the constructor's tag constants combine each one with its wire type.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * All-default shared instance; getDefaultInstance returns it and newBuilder starts from it.
     */
    private static final IkeyResponse DEFAULT_INSTANCE = new IkeyResponse();
    static final Parser<IkeyResponse> PARSER = new IkeyResponseParser();
    public static final int SERVER_CODE_FIELD_NUMBER = 2;
    public static final int MESSAGE_FIELD_NUMBER = 3;
    public static final int V1_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0;
    /**
     * Raw enum number rather than an IkeyResultCode, so numbers this enum does not know still
     * survive a parse and re-serialize.
     */
    int code_;
    /**
     * Oneof selector: 0 means nothing is set and 4 means data_ holds an IkeyV1.
     */
    int dataCase_;
    Object data_;
    /**
     * Holds either a String or a ByteString; the getters swap it to whichever form was last asked
     * for.
     */
    volatile Object message_;
    /**
     * -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized;
    int serverCode_;

    /**
     * Builds a message by reading tags from the stream until the end of input or an end-group tag;
     * fields not listed below go into unknownFields.
     */
    private IkeyResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        boolean done = false;
        this.dataCase_ = 0;
        this.memoizedIsInitialized = -1;
        this.code_ = 0;
        this.message_ = "";
        // Throws NullPointerException at once if the registry is null.
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        while (!done) {
            try {
                try {
                    // readTag returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.code_ = input.readEnum();
                    } else if (tag == 16) {
                        this.serverCode_ = input.readInt32();
                    } else if (tag == 26) {
                        this.message_ = input.readStringRequireUtf8();
                    } else if (tag == 34) {
                        IkeyV1Builder subBuilder = null;
                        // If V1 already appeared earlier in the stream, the new occurrence is
                        // merged into the old one instead of replacing it.
                        if (this.dataCase_ == 4) {
                            subBuilder = ((IkeyV1) this.data_).toBuilder();
                        }
                        this.data_ = input.readMessage(IkeyV1.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((IkeyV1) this.data_);
                            this.data_ = subBuilder.buildPartial();
                        }
                        this.dataCase_ = 4;
                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception so the caller can
                    // inspect what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable t) {
                // Unknown fields are still frozen on failure so the unfinished message attached to
                // the exception is consistent.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw t;
            }
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    public IkeyResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry, IkeyResponseParser parser) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public IkeyResponse(GeneratedMessageV3.Builder builder, IkeyResponseParser parser) {
        this(builder);
    }

    private IkeyResponse(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.dataCase_ = 0;
        this.memoizedIsInitialized = -1;
    }

    /**
     * Only used for DEFAULT_INSTANCE and newInstance; code_ 0 corresponds to IKEY_REQ_OK.
     */
    private IkeyResponse() {
        this.dataCase_ = 0;
        this.memoizedIsInitialized = -1;
        this.code_ = 0;
        this.message_ = "";
    }

    public static void checkUtf8(ByteString string) {
        AbstractMessageLite.checkByteStringIsUtf8(string);
    }

    public static boolean isAlwaysUseFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    @Override
    public Object newInstance(UnusedPrivateParameter unused) {
        return new IkeyResponse();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IkeyProto.ikeyResponseDescriptor;
    }

    public enum DataCase implements com.google.protobuf.Internal.EnumLite, com.google.protobuf.AbstractMessageLite.InternalOneOfEnum {
        V1(4),
        DATA_NOT_SET(0);
        
        private final int value;

        private DataCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static DataCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Any number other than 0 or 4 gives null.
         */
        public static DataCase forNumber(int value) {
            if (value == 0) {
                return DATA_NOT_SET;
            }
            if (value != 4) {
                return null;
            }
            return V1;
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    public DataCase getDataCase() {
        return DataCase.forNumber(this.dataCase_);
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return IkeyProto.ikeyResponseFieldAccessorTable.ensureFieldAccessorsInitialized(IkeyResponse.class, IkeyResponseBuilder.class);
    }

    public int getCodeValue() {
        return this.code_;
    }

    /**
     * Numbers forNumber does not know become UNRECOGNIZED here, while getCodeValue still returns
     * the raw number.
     */
    public IkeyResultCode getCode() {
        IkeyResultCode result = IkeyResultCode.valueOf(this.code_);
        return result == null ? IkeyResultCode.UNRECOGNIZED : result;
    }

    public int getServerCode() {
        return this.serverCode_;
    }

    /**
     * Decodes a ByteString once and stores the String back, so later calls skip the decode.
     */
    public String getMessage() {
        Object ref = this.message_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.message_ = s;
        return s;
    }

    /**
     * The reverse of getMessage: encodes the String once and caches the bytes.
     */
    public ByteString getMessageBytes() {
        Object ref = this.message_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.message_ = b;
        return b;
    }

    public boolean hasV1() {
        return this.dataCase_ == 4;
    }

    /**
     * Returns the shared IkeyV1 default, never null, when the oneof holds something else.
     */
    public IkeyV1 getV1() {
        if (this.dataCase_ == 4) {
            return (IkeyV1) this.data_;
        }
        return IkeyV1.getDefaultInstance();
    }

    public IkeyV1OrBuilder getV1OrBuilder() {
        if (this.dataCase_ == 4) {
            return (IkeyV1) this.data_;
        }
        return IkeyV1.getDefaultInstance();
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
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields at their default are not written; for example code 0 (IKEY_REQ_OK), serverCode 0
        // and an empty message produce no bytes, so a default message serializes to just its
        // unknown fields.
        if (this.code_ != IkeyResultCode.IKEY_REQ_OK.getNumber()) {
            output.writeEnum(1, this.code_);
        }
        int i = this.serverCode_;
        if (i != 0) {
            output.writeInt32(2, i);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.message_)) {
            GeneratedMessageV3.writeString(output, 3, this.message_);
        }
        if (this.dataCase_ == 4) {
            output.writeMessage(4, (IkeyV1) this.data_);
        }
        // Unknown fields go last, so fields this class does not recognize are passed on unchanged.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the conditions below must match writeTo exactly or the size
        // will not match the bytes written.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int computed = 0;
        // For example code 2 costs one tag byte plus one varint byte, giving 2.
        if (this.code_ != IkeyResultCode.IKEY_REQ_OK.getNumber()) {
            computed = 0 + CodedOutputStream.computeEnumSize(1, this.code_);
        }
        int i = this.serverCode_;
        if (i != 0) {
            computed += CodedOutputStream.computeInt32Size(2, i);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.message_)) {
            computed += GeneratedMessageV3.computeStringSize(3, this.message_);
        }
        if (this.dataCase_ == 4) {
            computed += CodedOutputStream.computeMessageSize(4, (IkeyV1) this.data_);
        }
        int result = computed + this.unknownFields.getSerializedSize();
        this.memoizedSize = result;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IkeyResponse)) {
            // Non-IkeyResponse objects fall back to the superclass comparison.
            return super.equals(obj);
        }
        IkeyResponse other = (IkeyResponse) obj;
        if (this.code_ != other.code_) {
            return false;
        }
        if (getServerCode() != other.getServerCode()) {
            return false;
        }
        // Compares decoded strings, so a String form and a ByteString form with the same text
        // count as equal.
        if (!getMessage().equals(other.getMessage()) || !getDataCase().equals(other.getDataCase())) {
            return false;
        }
        int i = this.dataCase_;
        // When the oneof is not V1, no payload comparison is needed and only unknown fields
        // decide.
        if (i != 4 || getV1().equals(other.getV1())) {
            return this.unknownFields.equals(other.unknownFields);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash;
        // 0 means not computed, so a hash that really comes out as 0 is recomputed on every call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Seeded by the descriptor's hash; each field then mixes in its field number times 37 and
        // its value times 53.
        int base = ((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + this.code_) * 37) + 2) * 53) + getServerCode()) * 37) + 3) * 53) + getMessage().hashCode();
        int i2 = this.dataCase_;
        if (i2 == 4) {
            // V1 adds to the hash only when set, matching equals.
            hash = (((base * 37) + 4) * 53) + getV1().hashCode();
        } else {
            hash = base;
        }
        int result = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    public static IkeyResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static IkeyResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistry);
    }

    public static IkeyResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static IkeyResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistry);
    }

    public static IkeyResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static IkeyResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistry);
    }

    /**
     * InputStream and CodedInputStream variants let IOException through as is instead of wrapping
     * it.
     */
    public static IkeyResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IkeyResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * the same stream.
     */
    public static IkeyResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static IkeyResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static IkeyResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static IkeyResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public IkeyResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    public static IkeyResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static IkeyResponseBuilder newBuilder(IkeyResponse prototype) {
        IkeyResponseBuilder builder = DEFAULT_INSTANCE.toBuilder();
        // Copies every set field of prototype onto a fresh builder.
        builder.mergeFromIkeyResponse(prototype);
        return builder;
    }

    @Override
    public IkeyResponseBuilder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        if (this == DEFAULT_INSTANCE) {
            return new IkeyResponseBuilder();
        }
        IkeyResponseBuilder builder = new IkeyResponseBuilder();
        builder.mergeFromIkeyResponse(this);
        return builder;
    }

    @Override
    public IkeyResponseBuilder newBuilderForType(BuilderParent parent) {
        // The parent is notified when this nested builder changes; fields are reset to their
        // defaults.
        IkeyResponseBuilder builder = new IkeyResponseBuilder(parent);
        builder.dataCase = 0;
        builder.code_ = 0;
        builder.message_ = "";
        // The returned flag is not used here.
        isAlwaysUseFieldBuilders();
        return builder;
    }

    @Override
    public IkeyResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IkeyResponse> parser() {
        return PARSER;
    }

    @Override
    public Parser<IkeyResponse> getParserForType() {
        return PARSER;
    }

    public static IkeyResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
