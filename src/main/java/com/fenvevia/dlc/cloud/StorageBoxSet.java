/*
 * Holds one storage-box password command as a protobuf message: an action enum in field 1 and at
 * most one payload, a set, clear or reset message in fields 2, 3 or 4. Bytes come in through
 * PARSER or the static parseFrom overloads, which reach the private stream constructor; that
 * constructor decodes tags one at a time into action_, params_ and paramsCase_. writeTo and
 * getSerializedSize walk the same fields in the same order and must stay in step. The payload
 * getters read paramsCase_ to decide whether params_ may be cast. Size and hash code are cached
 * after their first computation.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.StorageBoxDescriptors;
import app.cloud.StorageBoxPasswdClearBuilder;
import app.cloud.StorageBoxPasswdClearOrBuilder;
import app.cloud.StorageBoxPasswdResetBuilder;
import app.cloud.FeatureGetResultsOrBuilder;
import app.cloud.StorageBoxPasswdSetBuilder;
import app.cloud.StorageBoxPasswdSetOrBuilder;
import app.cloud.StorageBoxSetParser;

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

public final class StorageBoxSet extends GeneratedMessageV3 implements
        MessageOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 1;
    public static final int PASSWD_CLEAR_FIELD_NUMBER = 3;
    public static final int PASSWD_RESET_FIELD_NUMBER = 4;
    public static final int PASSWD_SET_FIELD_NUMBER = 2;
    /**
     * Built by the no-argument constructor, so its action is 0 and no payload is set; the static
     * factories, toBuilder and getDefaultInstanceForType all start from this shared instance.
     */
    private static final StorageBoxSet DEFAULT_INSTANCE = new StorageBoxSet();
    static final Parser<StorageBoxSet> PARSER = new StorageBoxSetParser();
    private static final long serialVersionUID = 0;
    /**
     * Raw enum number as read from the wire; it is kept even when it matches no
     * StorageBoxPasswdAction constant, so unknown values survive a parse and a re-serialise.
     */
    int action_;
    /**
     * Selects the payload: 0 means none, and 2, 3 or 4 mean params_ holds a StorageBoxPasswdSet,
     * StorageBoxPasswdClear or StorageBoxPasswdReset. Every cast of params_ in this class is
     * guarded by a check of this value.
     */
    int paramsCase_ = 0;
    Object params_;
    /**
     * Starts at -1, meaning not yet computed; isInitialized stores 1 here on its first call.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Forwards the stream and registry to the private parsing constructor.
     */
    public StorageBoxSet(CodedInputStream input, ExtensionRegistryLite extensionRegistry, StorageBoxSetParser parser)
            throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public StorageBoxSet(GeneratedMessageV3.Builder builder, StorageBoxSetParser parser) {
        this(builder);
    }

    private StorageBoxSet(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private StorageBoxSet() {
        this.action_ = 0;
    }

    /**
     * Reads tags until the stream ends (tag 0) or parseUnknownField reports an end-group tag. A
     * tag is the field number shifted left by three, or-ed with the wire type: 1<<3|0 gives 8 for
     * the action varint, and 2<<3|2 gives 18 for the length-delimited set payload. In the same
     * way, 26 and 34 are the clear and reset payloads.
     */
    private StorageBoxSet(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry is required even though no extensions are read, and a null one fails before
        // any byte is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.action_ = input.readEnum();
                        break;
                    case 18: {
                        StorageBoxPasswdSetBuilder subBuilder = null;
                        // When the same payload field appears twice, the second copy is merged
                        // into the first, not swapped in for it. A different payload field simply
                        // replaces params_ and paramsCase_, so only the last oneof member seen is
                        // kept.
                        if (this.paramsCase_ == 2) {
                            subBuilder = ((StorageBoxPasswdSet) this.params_).toBuilder();
                        }
                        this.params_ = input.readMessage(StorageBoxPasswdSet.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((StorageBoxPasswdSet) this.params_);
                            this.params_ = subBuilder.buildPartial();
                        }
                        this.paramsCase_ = 2;
                        break;
                    }
                    case 26: {
                        StorageBoxPasswdClearBuilder subBuilder = null;
                        if (this.paramsCase_ == 3) {
                            subBuilder = ((StorageBoxPasswdClear) this.params_).toBuilder();
                        }
                        this.params_ = input.readMessage(StorageBoxPasswdClear.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((StorageBoxPasswdClear) this.params_);
                            this.params_ = subBuilder.buildPartial();
                        }
                        this.paramsCase_ = 3;
                        break;
                    }
                    case 34: {
                        StorageBoxPasswdResetBuilder subBuilder = null;
                        if (this.paramsCase_ == 4) {
                            subBuilder = ((StorageBoxPasswdReset) this.params_).toBuilder();
                        }
                        this.params_ = input.readMessage(StorageBoxPasswdReset.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((StorageBoxPasswdReset) this.params_);
                            this.params_ = subBuilder.buildPartial();
                        }
                        this.paramsCase_ = 4;
                        break;
                    }
                    default:
                        // Fields with any other tag are kept in unknownFieldsBuilder, so they are
                        // written back out by writeTo and count toward equals and hashCode.
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this half-built message lets a caller recover whatever fields were decoded
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so a partial message handed out through
            // setUnfinishedMessage still has its unknown fields set.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Exposes the library's alwaysUseFieldBuilders flag.
     */
    public static boolean access$200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static StorageBoxSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return StorageBoxDescriptors.internal_static_vehicle_StorageBoxSet_descriptor;
    }

    public static StorageBoxSetBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's fields into it.
     */
    public static StorageBoxSetBuilder newBuilder(StorageBoxSet prototype) {
        StorageBoxSetBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    /**
     * Expects a varint length prefix ahead of the message bytes, so several messages can be read
     * one after another from one stream.
     */
    public static StorageBoxSet parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static StorageBoxSet parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static StorageBoxSet parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static StorageBoxSet parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistry);
    }

    public static StorageBoxSet parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static StorageBoxSet parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistry);
    }

    public static StorageBoxSet parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    public static StorageBoxSet parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes, extensionRegistry);
    }

    public static StorageBoxSet parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static StorageBoxSet parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static StorageBoxSet parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static StorageBoxSet parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistry);
    }

    public static Parser<StorageBoxSet> parser() {
        return PARSER;
    }

    /**
     * Objects of other types are handed to the superclass comparison. Two StorageBoxSet values are
     * equal only when their raw action numbers, payload case, active payload and unknown fields
     * all match. A payload that is not active is never compared.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof StorageBoxSet)) {
            return super.equals(object);
        }
        StorageBoxSet other = (StorageBoxSet) object;
        if (this.action_ != other.action_) {
            return false;
        }
        if (!getParamsCase().equals(other.getParamsCase())) {
            return false;
        }
        switch (this.paramsCase_) {
            case 2:
                if (!getPasswdSet().equals(other.getPasswdSet())) {
                    return false;
                }
                break;
            case 3:
                if (!getPasswdClear().equals(other.getPasswdClear())) {
                    return false;
                }
                break;
            case 4:
                if (!getPasswdReset().equals(other.getPasswdReset())) {
                    return false;
                }
                break;
            default:
                break;
        }
        return this.unknownFields.equals(other.unknownFields);
    }

    /**
     * Numbers with no matching constant come back as UNRECOGNIZED; use getActionValue for the raw
     * number.
     */
    public StorageBoxPasswdAction getAction() {
        StorageBoxPasswdAction result = StorageBoxPasswdAction.valueOf(this.action_);
        return result == null ? StorageBoxPasswdAction.UNRECOGNIZED : result;
    }

    public int getActionValue() {
        return this.action_;
    }

    /**
     * Maps 0, 2, 3 and 4 to a case; any other number would yield null.
     */
    public ParamsCase getParamsCase() {
        return ParamsCase.forNumber(this.paramsCase_);
    }

    @Override
    public Parser<StorageBoxSet> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the clear payload only while it is the active one; otherwise it returns that type's
     * shared default instance, never null.
     */
    public StorageBoxPasswdClear getPasswdClear() {
        if (this.paramsCase_ == 3) {
            return (StorageBoxPasswdClear) this.params_;
        }
        return StorageBoxPasswdClear.getDefaultInstance();
    }

    public StorageBoxPasswdClearOrBuilder getPasswdClearOrBuilder() {
        if (this.paramsCase_ == 3) {
            return (StorageBoxPasswdClear) this.params_;
        }
        return StorageBoxPasswdClear.getDefaultInstance();
    }

    public StorageBoxPasswdReset getPasswdReset() {
        if (this.paramsCase_ == 4) {
            return (StorageBoxPasswdReset) this.params_;
        }
        return StorageBoxPasswdReset.getDefaultInstance();
    }

    /**
     * Returns the reset payload when paramsCase_ is 4, otherwise the reset type's default
     * instance.
     */
    public FeatureGetResultsOrBuilder getPasswdResetOrBuilder() {
        if (this.paramsCase_ == 4) {
            return (StorageBoxPasswdReset) this.params_;
        }
        return StorageBoxPasswdReset.getDefaultInstance();
    }

    public StorageBoxPasswdSet getPasswdSet() {
        if (this.paramsCase_ == 2) {
            return (StorageBoxPasswdSet) this.params_;
        }
        return StorageBoxPasswdSet.getDefaultInstance();
    }

    public StorageBoxPasswdSetOrBuilder getPasswdSetOrBuilder() {
        if (this.paramsCase_ == 2) {
            return (StorageBoxPasswdSet) this.params_;
        }
        return StorageBoxPasswdSet.getDefaultInstance();
    }

    /**
     * The computed size is cached in memoizedSize, where -1 means not yet computed. The rules here
     * must match writeTo byte for byte, or a length prefix written by a caller would disagree with
     * the bytes that follow it.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // The action is counted only when it differs from SET's number, mirroring writeTo, which
        // leaves field 1 out in that case.
        if (this.action_ != StorageBoxPasswdAction.SET.getNumber()) {
            size2 = 0 + CodedOutputStream.computeEnumSize(1, this.action_);
        }
        // At most one of these three branches adds bytes, because paramsCase_ holds a single
        // value.
        if (this.paramsCase_ == 2) {
            size2 += CodedOutputStream.computeMessageSize(2, (StorageBoxPasswdSet) this.params_);
        }
        if (this.paramsCase_ == 3) {
            size2 += CodedOutputStream.computeMessageSize(3, (StorageBoxPasswdClear) this.params_);
        }
        if (this.paramsCase_ == 4) {
            size2 += CodedOutputStream.computeMessageSize(4, (StorageBoxPasswdReset) this.params_);
        }
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public boolean hasPasswdClear() {
        return this.paramsCase_ == 3;
    }

    public boolean hasPasswdReset() {
        return this.paramsCase_ == 4;
    }

    public boolean hasPasswdSet() {
        return this.paramsCase_ == 2;
    }

    /**
     * The first result is cached in memoizedHashCode, with 0 meaning not computed, so a hash that
     * happens to equal 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Each field folds in as field number times 37 and value times 53. For example, with a
        // descriptor hash d and action 2, the running hash is ((779 + d) * 37 + 1) * 53 + 2. The
        // active payload is folded in the same way under its own field number.
        int hash = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + this.action_;
        switch (this.paramsCase_) {
            case 2:
                hash = (((hash * 37) + 2) * 53) + getPasswdSet().hashCode();
                break;
            case 3:
                hash = (((hash * 37) + 3) * 53) + getPasswdClear().hashCode();
                break;
            case 4:
                hash = (((hash * 37) + 4) * 53) + getPasswdReset().hashCode();
                break;
            default:
                break;
        }
        // Unknown fields are mixed in last, so two messages that differ only in unrecognised
        // fields hash differently.
        int hashCode = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return StorageBoxDescriptors.internal_static_vehicle_StorageBoxSet_fieldAccessorTable.ensureFieldAccessorsInitialized(StorageBoxSet.class, StorageBoxSetBuilder.class);
    }

    /**
     * No required fields are checked, so the first call stores 1 and every call returns true.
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
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new StorageBoxSet();
    }

    /**
     * Writes field 1, then the one active payload, then the unknown fields, in the same order that
     * getSerializedSize counts them.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.action_ != StorageBoxPasswdAction.SET.getNumber()) {
            codedOutputStream.writeEnum(1, this.action_);
        }
        if (this.paramsCase_ == 2) {
            codedOutputStream.writeMessage(2, (StorageBoxPasswdSet) this.params_);
        }
        if (this.paramsCase_ == 3) {
            codedOutputStream.writeMessage(3, (StorageBoxPasswdClear) this.params_);
        }
        if (this.paramsCase_ == 4) {
            codedOutputStream.writeMessage(4, (StorageBoxPasswdReset) this.params_);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override
    public StorageBoxSet getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The default instance has nothing to copy, so it gets a fresh builder; any other message is
     * merged into the new builder so that edits to it leave this message untouched.
     */
    @Override
    public StorageBoxSetBuilder toBuilder() {
        StorageBoxSetBuilder builder;
        if (this == DEFAULT_INSTANCE) {
            builder = new StorageBoxSetBuilder();
        } else {
            builder = new StorageBoxSetBuilder();
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public StorageBoxSetBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The builder is tied to the given parent and starts with no payload and action 0.
     */
    @Override
    public StorageBoxSetBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        StorageBoxSetBuilder builder = new StorageBoxSetBuilder(parent);
        builder.paramsCase_ = 0;
        builder.action_ = 0;
        access$200();
        return builder;
    }

    /**
     * Names the payload alternatives by field number. PARAMS_NOT_SET carries 0, the value
     * paramsCase_ holds when no payload was read or set.
     */
    public enum ParamsCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
        PASSWD_SET(2),
        PASSWD_CLEAR(3),
        PASSWD_RESET(4),
        PARAMS_NOT_SET(0);

        private final int value;

        ParamsCase(int value2) {
            this.value = value2;
        }

        /**
         * Returns null for any number other than 0, 2, 3 or 4; for example, 1 (the action field)
         * has no case.
         */
        public static ParamsCase forNumber(int value2) {
            if (value2 == 0) {
                return PARAMS_NOT_SET;
            }
            if (value2 == 2) {
                return PASSWD_SET;
            }
            if (value2 == 3) {
                return PASSWD_CLEAR;
            }
            if (value2 != 4) {
                return null;
            }
            return PASSWD_RESET;
        }

        /**
         * Same mapping as forNumber, kept under the older name.
         */
        @Deprecated
        public static ParamsCase valueOf(int value2) {
            return forNumber(value2);
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public int getNumber() {
            return this.value;
        }
    }
}
