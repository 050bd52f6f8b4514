/*
 * Models a protobuf message whose value is exactly one of three alternatives: an int32, a UTF-8
 * string or a byte string. valueCase_ records which alternative is set (0 for none), and value_
 * holds it. Bytes are turned into instances by the stream constructor, which the static parseFrom
 * methods reach through PARSER. Instances are written back out by writeTo, sized by
 * getSerializedSize, and copied or edited through RcFeatureValueBuilder, starting from
 * DEFAULT_INSTANCE. The string alternative may sit in value_ as either a String or a ByteString,
 * and each string getter caches the form it converts to.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.FeatureValueParser2;
import app.cloud.RemoteControlProto;

import com.google.protobuf.AbstractMessageLite;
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

public final class RcFeatureValue extends GeneratedMessageV3 implements RcFeatureValueOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Wire tags are derived from these numbers as (field << 3) | wireType: field 1 as a varint
     * gives 8, and fields 2 and 3 as length-delimited give 18 and 26, the values the stream
     * constructor switches on.
     */
    public static final int AS_BYTES_FIELD_NUMBER = 3;
    public static final int AS_INT_FIELD_NUMBER = 1;
    public static final int AS_STRING_FIELD_NUMBER = 2;
    /**
     * Built with valueCase_ 0, so every getter on it returns its empty default;
     * getDefaultInstance, newBuilder and toBuilder all rely on this shared instance.
     */
    private static final RcFeatureValue DEFAULT_INSTANCE = new RcFeatureValue();
    static final Parser<RcFeatureValue> PARSER = new FeatureValueParser2();
    /**
     * The object stored in value_ depends on this number: an Integer for 1, a String or ByteString
     * for 2, a ByteString for 3, and nothing meaningful for 0.
     */
    int valueCase_ = 0;
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    Object value_;

    /**
     * Constants pair each alternative with its field number, with VALUE_NOT_SET standing for 0,
     * the number used when no alternative is present.
     */
    public enum ValueCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        AS_INT(1),
        AS_STRING(2),
        AS_BYTES(3),
        VALUE_NOT_SET(0);
        
        private final int value;

        private ValueCase(int value2) {
            this.value = value2;
        }

        @Deprecated
        public static ValueCase valueOf(int value2) {
            return forNumber(value2);
        }

        /**
         * Numbers outside 0..3 yield null rather than throwing, so a caller of getValueCase must
         * be ready for null if valueCase_ ever held such a number.
         */
        public static ValueCase forNumber(int value2) {
            if (value2 == 0) {
                return VALUE_NOT_SET;
            }
            if (value2 == 1) {
                return AS_INT;
            }
            if (value2 == 2) {
                return AS_STRING;
            }
            if (value2 != 3) {
                return null;
            }
            return AS_BYTES;
        }

        public int getNumber() {
            return this.value;
        }
    }

    private RcFeatureValue(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private RcFeatureValue() {
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Because each
     * alternative overwrites both value_ and valueCase_, the last one on the wire wins: for
     * example, tag 8 followed by tag 18 leaves the string set.
     */
    private RcFeatureValue(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            this.value_ = Integer.valueOf(input.readInt32());
                            this.valueCase_ = 1;
                        } else if (tag == 18) {
                            // Invalid UTF-8 makes this throw InvalidProtocolBufferException
                            // instead of storing a malformed string.
                            String s = input.readStringRequireUtf8();
                            this.valueCase_ = 2;
                            this.value_ = s;
                        } else if (tag != 26) {
                            // Fields with other numbers are kept in unknownFields so that writeTo
                            // can emit them again.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            this.value_ = input.readBytes();
                            this.valueCase_ = 3;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception so the caller can
                    // inspect what was read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    public static boolean isAlwaysUseFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * Throws IllegalArgumentException when the bytes are not valid UTF-8.
     */
    public static void checkUtf8(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RemoteControlProto.rcFeatureValueDescriptor;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's reflective accessors to this class and its builder; the table is
        // initialized on first use.
        return RemoteControlProto.rcFeatureValueFieldAccessorTable.ensureFieldAccessorsInitialized(RcFeatureValue.class, RcFeatureValueBuilder.class);
    }

    public ValueCase getValueCase() {
        return ValueCase.forNumber(this.valueCase_);
    }

    public boolean hasAsInt() {
        return this.valueCase_ == 1;
    }

    /**
     * Returns 0 whenever another alternative, or none, is set, so a 0 result does not prove the
     * int was present; use hasAsInt for that.
     */
    public int getAsInt() {
        if (this.valueCase_ == 1) {
            return ((Integer) this.value_).intValue();
        }
        return 0;
    }

    public boolean hasAsString() {
        return this.valueCase_ == 2;
    }

    /**
     * When the string was stored as a ByteString, it is decoded once and the String is put back
     * into value_, so later calls skip decoding. For any other case, ref stays "" and is returned
     * directly.
     */
    public String getAsString() {
        Object ref = "";
        if (this.valueCase_ == 2) {
            ref = this.value_;
        }
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (this.valueCase_ == 2) {
            this.value_ = s;
        }
        return s;
    }

    /**
     * Mirrors getAsString: a stored String is encoded to UTF-8 once and cached as a ByteString,
     * and other cases return the bytes of "".
     */
    public ByteString getAsStringBytes() {
        Object ref = "";
        if (this.valueCase_ == 2) {
            ref = this.value_;
        }
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        if (this.valueCase_ == 2) {
            this.value_ = b;
        }
        return b;
    }

    public boolean hasAsBytes() {
        return this.valueCase_ == 3;
    }

    public ByteString getAsBytes() {
        if (this.valueCase_ == 3) {
            return (ByteString) this.value_;
        }
        return ByteString.EMPTY;
    }

    /**
     * With no required fields to check, the result is always true once memoized.
     */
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

    /**
     * Only the set alternative is written, followed by the retained unknown fields, so a
     * parse-and-write round trip keeps fields this class does not know.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.valueCase_ == 1) {
            output.writeInt32(1, ((Integer) this.value_).intValue());
        }
        if (this.valueCase_ == 2) {
            // writeString accepts value_ in either its String or its ByteString form.
            GeneratedMessageV3.writeString(output, 2, this.value_);
        }
        if (this.valueCase_ == 3) {
            output.writeBytes(3, (ByteString) this.value_);
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * The result is cached in memoizedSize, where -1 means not computed. For example, asInt 1
     * costs a 1-byte tag plus a 1-byte varint, giving 2, while a negative int32 is sign-extended
     * to a 10-byte varint, giving 11.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.valueCase_ == 1) {
            size2 = 0 + CodedOutputStream.computeInt32Size(1, ((Integer) this.value_).intValue());
        }
        if (this.valueCase_ == 2) {
            size2 += GeneratedMessageV3.computeStringSize(2, this.value_);
        }
        if (this.valueCase_ == 3) {
            size2 += CodedOutputStream.computeBytesSize(3, (ByteString) this.value_);
        }
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RcFeatureValue)) {
            return super.equals(obj);
        }
        RcFeatureValue other = (RcFeatureValue) obj;
        if (!getValueCase().equals(other.getValueCase())) {
            return false;
        }
        int i = this.valueCase_;
        if (i != 1) {
            if (i != 2) {
                if (i == 3 && !getAsBytes().equals(other.getAsBytes())) {
                    return false;
                }
            } else if (!getAsString().equals(other.getAsString())) {
                return false;
            }
        } else if (getAsInt() != other.getAsInt()) {
            return false;
        }
        return this.unknownFields.equals(other.unknownFields);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hash = 779 + getDescriptor().hashCode();
        int i2 = this.valueCase_;
        if (i2 == 1) {
            hash = (((hash * 37) + 1) * 53) + getAsInt();
        } else if (i2 == 2) {
            hash = (((hash * 37) + 2) * 53) + getAsString().hashCode();
        } else if (i2 == 3) {
            hash = (((hash * 37) + 3) * 53) + getAsBytes().hashCode();
        }
        int hash2 = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash2;
        return hash2;
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads hand parsing straight to PARSER and surface
     * errors as InvalidProtocolBufferException.
     */
    public static RcFeatureValue parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RcFeatureValue parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RcFeatureValue parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RcFeatureValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RcFeatureValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RcFeatureValue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The parseWithIOException wrappers let stream read failures surface as plain IOException.
     */
    public static RcFeatureValue parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RcFeatureValue parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can share one stream.
     */
    public static RcFeatureValue parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RcFeatureValue parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RcFeatureValue parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RcFeatureValue parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public RcFeatureValueBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Because toBuilder on DEFAULT_INSTANCE skips the merge, this yields an empty builder.
     */
    public static RcFeatureValueBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The prototype's set alternative and its unknown fields are merged into a fresh builder,
     * leaving the prototype unchanged.
     */
    public static RcFeatureValueBuilder newBuilder(RcFeatureValue prototype) {
        RcFeatureValueBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    /**
     * Non-default messages are copied into the builder through mergeFrom.
     */
    public RcFeatureValueBuilder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new RcFeatureValueBuilder();
        }
        RcFeatureValueBuilder builder = new RcFeatureValueBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * The builder reports changes to parent and starts with no alternative set; the result of
     * isAlwaysUseFieldBuilders is discarded.
     */
    public RcFeatureValueBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        RcFeatureValueBuilder builder = new RcFeatureValueBuilder(parent);
        builder.valueCase = 0;
        isAlwaysUseFieldBuilders();
        return builder;
    }

    public static RcFeatureValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RcFeatureValue> parser() {
        return PARSER;
    }

    public RcFeatureValue getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public Parser<RcFeatureValue> getParserForType() {
        return PARSER;
    }

    /**
     * Used by the GeneratedMessageV3 runtime to create a blank instance with valueCase_ 0.
     */
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new RcFeatureValue();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * The parser argument is ignored; construction is fully delegated to the builder constructor.
     */
    public RcFeatureValue(GeneratedMessageV3.Builder builder, FeatureValueParser2 parser) {
        this(builder);
    }

    /**
     * The parser argument is ignored; this delegates to the tag-reading constructor, with the same
     * exceptions and last-wins behaviour.
     */
    public RcFeatureValue(CodedInputStream input, ExtensionRegistryLite extensionRegistry, FeatureValueParser2 parser) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }
}
