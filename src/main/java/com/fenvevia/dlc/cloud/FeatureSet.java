package com.fenvevia.dlc.cloud;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.cloud.FeatureSetBuilder;
import app.cloud.FeatureSetOrBuilder;
import app.cloud.FeatureSetParser;
import app.cloud.FeatureKvTupleOrBuilder2;
import app.cloud.FeatureProto;
import util.HashHelper;

/**
 * The feature values to set, as name and value tuples (Feature.proto, message 2).
 */
public final class FeatureSet extends GeneratedMessageV3 implements
        FeatureSetOrBuilder {
    /**
     * Must stay 0L so serialized Java instances keep the same stream class identity.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Shared, stateless entry point behind every parseFrom and parseDelimitedFrom overload below.
     */
    public static final Parser<FeatureSet> PARSER =
            new FeatureSetParser();
    public static final int FEATURE_KV_TUPLES_FIELD_NUMBER = 1;
    /**
     * Built with the no-argument constructor, so it holds the immutable empty list and no unknown
     * fields.
     */
    private static final FeatureSet DEFAULT_INSTANCE =
            new FeatureSet();
    /**
     * <code>repeated .FeatureKvTuple feature_kv_tuples = 1;</code>
     */
    public List<FeatureKvTuple> featureKvTuples_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    // Use FeatureSet.newBuilder() to construct.
    private FeatureSet(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    // Used by the builder; the parser argument only selects this overload.
    public FeatureSet(GeneratedMessageV3.Builder builder, FeatureSetParser parser) {
        this(builder);
    }

    private FeatureSet() {
        // Collections.emptyList() is immutable and shared; only parsing replaces it with a private
        // list.
        featureKvTuples_ = Collections.emptyList();
    }

    // Used by the parser; the parser argument only selects this overload.
    public FeatureSet(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry,
            FeatureSetParser parser)
            throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    private FeatureSet(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Checked before the try block, so a null registry escapes as a plain NullPointerException
        // rather than a wrapped parse error.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean mutable_bitField0_ = false;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
                    case 10: {
                        // On the first tuple the shared empty list is replaced by a private
                        // ArrayList, so the shared list is never written to. Tuples stay in wire
                        // order, duplicates included.
                        if (!mutable_bitField0_) {
                            featureKvTuples_ = new ArrayList<FeatureKvTuple>();
                            mutable_bitField0_ = true;
                        }
                        // A failure inside a nested tuple surfaces here and is handled by the
                        // catch blocks below, which attach this outer message as unfinished.
                        featureKvTuples_.add(
                                input.readMessage(FeatureKvTuple.parser(), extensionRegistry));
                        break;
                    }
                    default: {
                        // Other tags go into unknownFields so writeTo emits them again; false
                        // means an end-group tag, which ends this message.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message travels with the exception so callers can see the tuples
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message only exposes a read-only
            // list.
            if (mutable_bitField0_) {
                featureKvTuples_ = Collections.unmodifiableList(featureKvTuples_);
            }
            // Unknown fields are kept even when parsing fails.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static FeatureSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return FeatureProto.featureSetDescriptor;
    }

    public static FeatureSetBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static FeatureSetBuilder newBuilder(FeatureSet prototype) {
        // Merging into an empty builder gives a builder holding a copy of the prototype's tuples.
        FeatureSetBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFeatureSet(prototype);
        return builder;
    }

    public static FeatureSet parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static FeatureSet parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static FeatureSet parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FeatureSet parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FeatureSet parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FeatureSet parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FeatureSet parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static FeatureSet parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static FeatureSet parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static FeatureSet parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static FeatureSet parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FeatureSet parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.google.protobuf.Parser<FeatureSet> parser() {
        return PARSER;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        return FeatureProto.featureSetFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        FeatureSet.class, FeatureSetBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // There are no required fields here, so the answer is always true once computed.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        for (int i = 0; i < featureKvTuples_.size(); i++) {
            // Each tuple is written with tag 10, its length, then its bytes, in list order.
            output.writeMessage(1, featureKvTuples_.get(i));
        }
        // Unknown fields follow the known ones, so a parse and re-serialize keeps them.
        unknownFields.writeTo(output);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public FeatureSetBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public FeatureSetBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        FeatureSetBuilder builder = new FeatureSetBuilder(parent);
        builder.featureKvTuples = Collections.emptyList();
        // When the library flag asks for field builders everywhere, the tuple field builder is
        // created now instead of on first use.
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            builder.getFeatureKvTuplesFieldBuilder();
        }
        return builder;
    }

    @Override
    public FeatureSetBuilder toBuilder() {
        FeatureSetBuilder builder;
        // The default instance has nothing to copy, so the merge is skipped.
        if (this == DEFAULT_INSTANCE) {
            builder = new FeatureSetBuilder();
        } else {
            builder = new FeatureSetBuilder();
            builder.mergeFeatureSet(this);
        }
        return builder;
    }

    @Override
    public Object newInstance(
            UnusedPrivateParameter unused) {
        return new FeatureSet();
    }

    /**
     * <code>repeated .FeatureKvTuple feature_kv_tuples = 1;</code>
     */
    public List<FeatureKvTuple> getFeatureKvTuplesList() {
        // Returns the internal list, not a copy; after parsing it is a read-only view.
        return featureKvTuples_;
    }

    /**
     * <code>repeated .FeatureKvTuple feature_kv_tuples = 1;</code>
     */
    public List<? extends FeatureKvTupleOrBuilder2>
    getFeatureKvTuplesOrBuilderList() {
        // The same list as getFeatureKvTuplesList, typed as the read-only interface.
        return featureKvTuples_;
    }

    /**
     * <code>repeated .FeatureKvTuple feature_kv_tuples = 1;</code>
     */
    public int getFeatureKvTuplesCount() {
        return featureKvTuples_.size();
    }

    /**
     * <code>repeated .FeatureKvTuple feature_kv_tuples = 1;</code>
     */
    public FeatureKvTuple getFeatureKvTuples(int index) {
        // Throws IndexOutOfBoundsException outside 0 to getFeatureKvTuplesCount() - 1.
        return featureKvTuples_.get(index);
    }

    /**
     * <code>repeated .FeatureKvTuple feature_kv_tuples = 1;</code>
     */
    public FeatureKvTupleOrBuilder2 getFeatureKvTuplesOrBuilder(
            int index) {
        return featureKvTuples_.get(index);
    }

    @Override
    public FeatureSet getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.Parser<FeatureSet> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the cache holds only because fields do not change after
        // construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < featureKvTuples_.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the body. Example: a tuple
            // of 5 bytes costs 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, featureKvTuples_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FeatureSet)) {
            // Anything that is not a FeatureSet is left to the superclass comparison.
            return super.equals(obj);
        }
        FeatureSet other = (FeatureSet) obj;

        // Tuples are compared one by one in order, so a reordered list is not equal.
        if (!getFeatureKvTuplesList()
                .equals(other.getFeatureKvTuplesList())) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that really comes out 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // An empty list adds nothing, so it hashes the same as a message that never set the field.
        if (getFeatureKvTuplesCount() > 0) {
            hash = HashHelper.mixHash(hash, 37, 1, 53) + getFeatureKvTuplesList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    // Exposes alwaysUseFieldBuilders to builders declared outside this class.
    public static boolean access$200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    // Exposes alwaysUseFieldBuilders to builders declared outside this class.
    public static boolean access$500() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }
}
