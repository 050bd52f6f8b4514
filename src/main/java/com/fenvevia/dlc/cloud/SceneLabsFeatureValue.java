/*
 * Holds one feature value as a protobuf message whose single oneof carries a 32-bit int (field 1),
 * a UTF-8 string (field 2) or raw bytes (field 3). The parsing constructor sets value_ and
 * valueCase_ together, and the static parseFrom overloads go through PARSER. The typed getters,
 * writeTo, getSerializedSize, equals and hashCode all branch on valueCase_ to decide how to read
 * value_. String content can sit in value_ as either a String or a ByteString, and the two string
 * getters swap it in place to the form last asked for. Builders come from newBuilder or toBuilder,
 * which copy state by merging.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.FeatureValueParser;
import app.cloud.SceneLabsProto;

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

public final class SceneLabsFeatureValue extends GeneratedMessageV3 implements SceneLabsFeatureValueOrBuilder {
    public static final int AS_BYTES_FIELD_NUMBER = 3;
    public static final int AS_INT_FIELD_NUMBER = 1;
    public static final int AS_STRING_FIELD_NUMBER = 2;
    /**
     * Shared empty message: valueCase_ is 0, so every getter returns its default. toBuilder checks
     * identity against it to skip a needless merge.
     */
    private static final SceneLabsFeatureValue DEFAULT_INSTANCE = new SceneLabsFeatureValue();
    static final Parser<SceneLabsFeatureValue> PARSER = new FeatureValueParser();
    private static final long serialVersionUID = 0;
    /**
     * Cache for isInitialized. -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized;
    /**
     * Payload of the oneof. Its runtime type depends on valueCase_: an Integer for 1, a String or
     * ByteString for 2, and a ByteString for 3. It is unset for 0.
     */
    Object value_;
    /**
     * Which oneof member value_ holds, from 0 (none) to 3. Every reader of value_ must check this
     * first, because the casts depend on it.
     */
    int valueCase_;

    private SceneLabsFeatureValue(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.valueCase_ = 0;
        this.memoizedIsInitialized = -1;
    }

    /**
     * Produces the empty state that the parsing constructor builds on through this().
     */
    private SceneLabsFeatureValue() {
        this.valueCase_ = 0;
        this.memoizedIsInitialized = -1;
    }

    public static boolean access$200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static void access$800(ByteString string) {
        AbstractMessageLite.checkByteStringIsUtf8(string);
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new SceneLabsFeatureValue();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    // Reads tagged fields until the end of input or a tag no field or unknown-field handler accepts.
    private SceneLabsFeatureValue(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Fails fast on a null registry before any bytes are read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // A tag packs the field number and wire type as (field << 3) | type, and a tag of
                // 0 means the input has ended.
                int readTag = input.readTag();
                if (readTag == 0) {
                    done = true;
                } else if (readTag == 8) {
                    this.value_ = Integer.valueOf(input.readInt32());
                    this.valueCase_ = 1;
                } else if (readTag == 18) {
                    String s = input.readStringRequireUtf8();
                    this.valueCase_ = 2;
                    this.value_ = s;
                } else if (readTag == 26) {
                    this.value_ = input.readBytes();
                    this.valueCase_ = 3;
                } else if (!parseUnknownField(input, unknownFields, extensionRegistry, readTag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that callers can inspect what was read before
            // the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return SceneLabsProto.internal_static_vehicle_SceneLabsFeatureValue_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return SceneLabsProto.internal_static_vehicle_SceneLabsFeatureValue_fieldAccessorTable.ensureFieldAccessorsInitialized(SceneLabsFeatureValue.class, SceneLabsFeatureValueBuilder.class);
    }

    /**
     * Maps the stored number to the enum. A number outside 0 to 3 yields null.
     */
    public ValueCase getValueCase() {
        return ValueCase.forNumber(this.valueCase_);
    }

    public boolean hasAsInt() {
        return this.valueCase_ == 1;
    }

    /**
     * Returns 0 when another member, or none, is set, so hasAsInt is the only way to tell a stored
     * 0 from an absent value.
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
     * When case 2 is not set, ref stays "", which passes the instanceof check, so the method
     * returns the empty string without touching value_.
     */
    public String getAsString() {
        Object ref = "";
        if (this.valueCase_ == 2) {
            ref = this.value_;
        }
        if (ref instanceof String) {
            return (String) ref;
        }
        // A ByteString is decoded once and, if still in case 2, replaced by the String. Later
        // calls then skip the decoding.
        Object ref2 = ((ByteString) ref).toStringUtf8();
        if (this.valueCase_ == 2) {
            this.value_ = ref2;
        }
        return (String) ref2;
    }

    /**
     * Mirror of getAsString. It encodes a stored String to UTF-8 once and caches the ByteString in
     * value_. With case 2 unset, it returns the encoding of "".
     */
    public ByteString getAsStringBytes() {
        Object ref = "";
        if (this.valueCase_ == 2) {
            ref = this.value_;
        }
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            if (this.valueCase_ == 2) {
                this.value_ = b;
            }
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasAsBytes() {
        return this.valueCase_ == 3;
    }

    /**
     * Returns the shared ByteString.EMPTY instead of null when another member is set.
     */
    public ByteString getAsBytes() {
        if (this.valueCase_ == 3) {
            return (ByteString) this.value_;
        }
        return ByteString.EMPTY;
    }

    /**
     * No field here is required, so the first call always stores and returns true.
     */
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
        // At most one of these three branches runs, because valueCase_ holds a single number.
        // Unset case 0 writes only the unknown fields.
        if (this.valueCase_ == 1) {
            output.writeInt32(1, ((Integer) this.value_).intValue());
        }
        if (this.valueCase_ == 2) {
            // writeString takes value_ as an Object because it may be either a String or a
            // ByteString.
            GeneratedMessageV3.writeString(output, 2, this.value_);
        }
        if (this.valueCase_ == 3) {
            output.writeBytes(3, (ByteString) this.value_);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The cached size stays valid because the
        // message is not changed after construction, apart from the string-form swap, which keeps
        // the same bytes.
        int serializedSize = this.memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int size = 0;
        if (this.valueCase_ == 1) {
            size = 0 + CodedOutputStream.computeInt32Size(1, ((Integer) this.value_).intValue());
        }
        if (this.valueCase_ == 2) {
            size += GeneratedMessageV3.computeStringSize(2, this.value_);
        }
        if (this.valueCase_ == 3) {
            size += CodedOutputStream.computeBytesSize(3, (ByteString) this.value_);
        }
        // Unknown fields count toward the size, since writeTo emits them after the oneof.
        int size2 = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = size2;
        return size2;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SceneLabsFeatureValue)) {
            // Any non-matching object is handed to the superclass comparison instead of being
            // rejected outright.
            return super.equals(obj);
        }
        SceneLabsFeatureValue other = (SceneLabsFeatureValue) obj;
        // Differing cases mean the messages are unequal even if the values look alike. For
        // example, int 0 and string "" are not equal.
        if (!getValueCase().equals(other.getValueCase())) {
            return false;
        }
        switch (this.valueCase_) {
            case 1:
                if (getAsInt() != other.getAsInt()) {
                    return false;
                }
                break;
            case 2:
                if (!getAsString().equals(other.getAsString())) {
                    return false;
                }
                break;
            case 3:
                if (!getAsBytes().equals(other.getAsBytes())) {
                    return false;
                }
                break;
        }
        // Retained unknown fields take part in equality, so two messages that differ only in
        // unrecognised tags are not equal.
        if (!this.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash;
        // 0 marks "not yet computed", so a hash that works out to exactly 0 is recomputed on each
        // call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hash2 = 779 + getDescriptor().hashCode();
        switch (this.valueCase_) {
            case 1:
                // Mixes in the field number, as well as the value, so equal payloads in different
                // oneof members hash differently.
                hash = (((hash2 * 37) + 1) * 53) + getAsInt();
                break;
            case 2:
                hash = (((hash2 * 37) + 2) * 53) + getAsString().hashCode();
                break;
            case 3:
                hash = (((hash2 * 37) + 3) * 53) + getAsBytes().hashCode();
                break;
            default:
                hash = hash2;
                break;
        }
        // Unknown fields are folded in last, which matches the way equals compares them.
        int hash3 = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash3;
        return hash3;
    }

    public static SceneLabsFeatureValue parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SceneLabsFeatureValue parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SceneLabsFeatureValue parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SceneLabsFeatureValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SceneLabsFeatureValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SceneLabsFeatureValue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * InputStream variants route through parseWithIOException so that stream failures surface as
     * IOException, not only as InvalidProtocolBufferException.
     */
    public static SceneLabsFeatureValue parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SceneLabsFeatureValue parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, which lets several
     * messages share one stream.
     */
    public static SceneLabsFeatureValue parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static SceneLabsFeatureValue parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SceneLabsFeatureValue parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SceneLabsFeatureValue parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public SceneLabsFeatureValueBuilder newBuilderForType() {
        return newBuilder();
    }

    public static SceneLabsFeatureValueBuilder newBuilder() {
        // Starting from the default instance gives a builder with no oneof member set.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SceneLabsFeatureValueBuilder newBuilder(SceneLabsFeatureValue prototype) {
        SceneLabsFeatureValueBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public SceneLabsFeatureValueBuilder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        if (this == DEFAULT_INSTANCE) {
            return new SceneLabsFeatureValueBuilder();
        }
        SceneLabsFeatureValueBuilder builder = new SceneLabsFeatureValueBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public SceneLabsFeatureValueBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        SceneLabsFeatureValueBuilder builder = new SceneLabsFeatureValueBuilder(parent);
        // Clears the builder's oneof selector so that a builder attached to a parent starts with
        // no member chosen.
        builder.valueCase_ = 0;
        return builder;
    }

    public static SceneLabsFeatureValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SceneLabsFeatureValue> parser() {
        return PARSER;
    }

    @Override
    public Parser<SceneLabsFeatureValue> getParserForType() {
        return PARSER;
    }

    @Override
    public SceneLabsFeatureValue getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Names each oneof member by its field number. VALUE_NOT_SET (0) stands for an empty oneof.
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

        @Override
        public int getNumber() {
            return this.value;
        }

        /**
         * Returns null, instead of throwing, for any number other than 0 to 3.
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
    }

    /**
     * Public pass-through to the private builder constructor. The extra parameter only selects
     * this overload.
     */
    public SceneLabsFeatureValue(GeneratedMessageV3.Builder builder, FeatureValueParser unused) {
        this(builder);
    }

    /**
     * Public pass-through to the private parsing constructor, with the same overload-selecting
     * parameter.
     */
    public SceneLabsFeatureValue(CodedInputStream input, ExtensionRegistryLite extensionRegistry, FeatureValueParser unused) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }
}
