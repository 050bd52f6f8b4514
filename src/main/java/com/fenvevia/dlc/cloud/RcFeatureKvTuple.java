/*
 * A protocol buffer message pairing a remote-control feature id, kept as its raw enum number, with
 * an optional nested RcFeatureValue. Instances come from the private stream-parsing constructor,
 * reached through PARSER, or from FeatureKvTupleBuilder3, reached through the public builder
 * constructor. writeTo and getSerializedSize use the same skip rules: field 1 is left out when the
 * id is 0 and field 2 when no value is set, so the two always agree. The size and the hash are
 * cached in inherited memo fields after their first computation.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.FeatureKvTupleBuilder3;
import app.cloud.RcFeatureKvTupleOrBuilder;
import app.cloud.RcFeatureKvTupleParser;
import app.cloud.RemoteControlProto;
import util.HashHelper;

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

/**
 * <pre>
 *云端远控特征ID 和 参数
 * </pre>
 */
public final class RcFeatureKvTuple extends
        GeneratedMessageV3 implements
        RcFeatureKvTupleOrBuilder {
    /**
     * Field numbers give the wire tags that the parser matches: field 1 as a varint is (1 << 3) |
     * 0 = 8, and field 2 as length-delimited is (2 << 3) | 2 = 18. hashCode also mixes them in.
     */
    public static final int FEATURE_ID_FIELD_NUMBER = 1;
    public static final int FEATURE_VALUE_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message built in the static block; newBuilder, toBuilder and
     * getDefaultInstanceForType all hand it out or start from it.
     */
    private static final RcFeatureKvTuple DEFAULT_INSTANCE;
    public static final Parser<RcFeatureKvTuple> PARSER;

    static {
        // The no-argument constructor leaves featureId_ at 0 and featureValue_ null, so the
        // default instance reports RC_FEATURE_INVALID and a default RcFeatureValue.
        DEFAULT_INSTANCE = new RcFeatureKvTuple();
        PARSER = new RcFeatureKvTupleParser();
    }

    /**
     * -1 means not yet checked; the first isInitialized call stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Raw enum number, which may hold a number with no RcFeatureId constant; builders assign it
     * directly, as newBuilderForType(parent) does.
     */
    public int featureId_;
    /**
     * Null means the field is absent; hasFeatureValue, writeTo, getSerializedSize, equals and
     * hashCode all test for null instead of comparing with the default value.
     */
    public RcFeatureValue featureValue_;

    /**
     * The parser argument only selects this overload, letting RcFeatureKvTupleParser reach the
     * private parsing constructor.
     */
    public RcFeatureKvTuple(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite,
                            RcFeatureKvTupleParser unused) throws InvalidProtocolBufferException {
        this(input, extensionRegistryLite);
    }

    /**
     * As above, the parser argument only distinguishes this overload so builders can reach the
     * private builder constructor.
     */
    public RcFeatureKvTuple(GeneratedMessageV3.Builder builder, RcFeatureKvTupleParser unused) {
        this(builder);
    }

    // Use RcFeatureKvTuple.newBuilder() to construct.
    private RcFeatureKvTuple(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private RcFeatureKvTuple() {
        featureId_ = 0;
    }

    /**
     * Returns the library's global flag; newBuilderForType(parent) calls it and discards the
     * result.
     */
    public static boolean useFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static RcFeatureKvTuple getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return RemoteControlProto.rcFeatureKvTupleDescriptor;
    }

    public static Parser<RcFeatureKvTuple> parser() {
        return PARSER;
    }

    /**
     * Every parseFrom overload delegates to PARSER; the stream variants go through
     * parseWithIOException so that read failures surface as IOException.
     */
    public static RcFeatureKvTuple parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RcFeatureKvTuple parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static RcFeatureKvTuple parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RcFeatureKvTuple parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    public static RcFeatureKvTuple parseFrom(InputStream is)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, is);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
     * can share one stream.
     */
    public static RcFeatureKvTuple parseDelimitedFrom(InputStream is) throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, is);
    }

    public static RcFeatureKvTuple parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistryLite);
    }

    public static RcFeatureKvTuple parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static RcFeatureKvTuple parseFrom(InputStream is,
                                             ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, is, extensionRegistryLite);
    }

    public static RcFeatureKvTuple parseDelimitedFrom(InputStream is, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, is, extensionRegistryLite);
    }

    public static RcFeatureKvTuple parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RcFeatureKvTuple parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistryLite);
    }

    /**
     * Calling toBuilder on the default instance yields a fresh builder with nothing merged.
     */
    public static FeatureKvTupleBuilder3 newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static FeatureKvTupleBuilder3 newBuilder(RcFeatureKvTuple prototype) {
        // Starts from an empty builder and merges the prototype's set fields and unknown fields
        // into it.
        FeatureKvTupleBuilder3 builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public FeatureKvTupleBuilder3 newBuilderForType() {
        return newBuilder();
    }

    @Override
    public FeatureKvTupleBuilder3 newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        FeatureKvTupleBuilder3 builder = new FeatureKvTupleBuilder3(parent);
        // Resets the id to 0 (RC_FEATURE_INVALID) on the parent-attached builder.
        builder.featureId_ = 0;
        useFieldBuilders();
        return builder;
    }

    @Override
    public FeatureKvTupleBuilder3 toBuilder() {
        FeatureKvTupleBuilder3 builder;
        // Both branches create a new builder; only a non-default message is merged in, because
        // merging the empty default would add nothing.
        if (this == DEFAULT_INSTANCE) {
            builder = new FeatureKvTupleBuilder3();
        } else {
            builder = new FeatureKvTupleBuilder3();
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public RcFeatureKvTuple getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<RcFeatureKvTuple> getParserForType() {
        return PARSER;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new RcFeatureKvTuple();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Loops over tags until readTag returns 0 at end of input, or until parseUnknownField returns
     * false.
     */
    private RcFeatureKvTuple(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // Throws NullPointerException at once if the registry is null, before any bytes are read.
        extensionRegistryLite.getClass();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag;
                try {
                    tag = input.readTag();
                    if (tag != 0) {
                        // Tag 8: feature id (field 1, varint); tag 18: feature value (field 2, length-delimited)
                        if (tag == 8) {
                            this.featureId_ = input.readEnum();
                            continue;
                        } else if (tag == 18) {
                            // If field 2 appears more than once, the earlier value's builder
                            // merges the later one, so fields set in both take the later value and
                            // the rest are kept.
                            RcFeatureValueBuilder subBuilder = null;
                            if (this.featureValue_ != null) {
                                subBuilder = this.featureValue_.toBuilder();
                            }
                            this.featureValue_ = input.readMessage(RcFeatureValue.parser(), extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.featureValue_);
                                this.featureValue_ = subBuilder.buildPartial();
                            }
                            continue;
                        }
                        if (parseUnknownField(
                                input, unknownFields, extensionRegistryLite, tag)) continue;
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception so callers can inspect
                    // what was read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs even when parsing throws, so the unfinished message still carries the unknown
            // fields collected so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return RemoteControlProto.rcFeatureKvTupleFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RcFeatureKvTuple.class, FeatureKvTupleBuilder3.class);
    }

    public int getFeatureIdValue() {
        return this.featureId_;
    }

    public RcFeatureId getFeatureId() {
        // For example, featureId_ 15 makes forNumber return null, so this returns UNRECOGNIZED,
        // while getFeatureIdValue still returns 15.
        RcFeatureId result = RcFeatureId.valueOf(this.featureId_);
        return result == null ? RcFeatureId.UNRECOGNIZED : result;
    }

    public boolean hasFeatureValue() {
        return this.featureValue_ != null;
    }

    public RcFeatureValue getFeatureValue() {
        // Never returns null; an absent value reads as RcFeatureValue's default instance.
        return this.featureValue_ == null ? RcFeatureValue.getDefaultInstance() : this.featureValue_;
    }

    public RcFeatureValueOrBuilder getFeatureValueOrBuilder() {
        return getFeatureValue();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            this.memoizedIsInitialized = 1;
            return true;
        }
        if (isInitialized == 0) return false;
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Id 0 is omitted from the output; a parsed message still reads 0, because the no-argument
        // constructor sets it.
        if (this.featureId_ != RcFeatureId.RC_FEATURE_INVALID.getNumber()) {
            output.writeEnum(1, this.featureId_);
        }
        if (this.featureValue_ != null) {
            // Writes tag 18, the nested message's length, then its bytes.
            output.writeMessage(2, getFeatureValue());
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; after the first call the cached total is returned without
        // re-reading the fields.
        int size = this.memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (this.featureId_ != RcFeatureId.RC_FEATURE_INVALID.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, this.featureId_);
        }
        if (this.featureValue_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getFeatureValue());
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // A different type falls back to the superclass comparison.
        if (!(obj instanceof RcFeatureKvTuple)) {
            return super.equals(obj);
        }
        RcFeatureKvTuple other = (RcFeatureKvTuple) obj;

        // Raw numbers are compared, so two unrecognized ids with different numbers are unequal
        // even though both read as UNRECOGNIZED.
        if (this.featureId_ != other.featureId_) return false;
        if (hasFeatureValue() != other.hasFeatureValue()) return false;
        if (hasFeatureValue()) {
            if (!getFeatureValue().equals(other.getFeatureValue())) return false;
        }
        if (!this.unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero counts as not yet computed, so a hash that happens to equal 0 is recomputed on
        // every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // The order matches equals: descriptor, then field 1, then field 2 if present, then
        // unknown fields. With descriptor-stage value h and featureId_ 3, the id stage gives 53 *
        // (37 * h + 1) + 3.
        int hash = 779;
        hash = hash + getDescriptor().hashCode();
        hash = 37 * hash + FEATURE_ID_FIELD_NUMBER;
        hash = (53 * hash) + this.featureId_;
        if (hasFeatureValue()) {
            // Folds in field number 2 through HashHelper.combine, then adds the nested value's
            // hash; an absent value contributes nothing here.
            hash = HashHelper.combine(hash, 37, FEATURE_VALUE_FIELD_NUMBER, 53) + getFeatureValue().hashCode();
        }
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }
}
