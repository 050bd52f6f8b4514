/*
 * Wraps an ordered, repeated list of feature key/value tuple messages, stored under field 1, as a
 * protobuf message. The parsing constructor reads each length-delimited tuple with the tuple
 * type's own parser, appends it in arrival order and then freezes the list as unmodifiable. The
 * static parseFrom and parseDelimitedFrom overloads go through PARSER. writeTo, getSerializedSize,
 * equals and hashCode walk the same list, so list order affects both the bytes produced and
 * equality. Builders come from newBuilder or toBuilder and receive the list by merging.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.FeatureKvTupleOrBuilder;
import app.cloud.SceneLabsProto;
import app.cloud.SelfLearningBuilder;
import app.cloud.SelfLearningParser;
import app.cloud.SetMessageOrBuilder;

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

public final class SceneLabsSelfLearning extends GeneratedMessageV3 implements SetMessageOrBuilder {
    public static final int FEATURE_KV_TUPLES_FIELD_NUMBER = 1;
    /**
     * Shared empty message whose list is the immutable Collections.emptyList(). toBuilder checks
     * identity against it to skip merging.
     */
    private static final SceneLabsSelfLearning DEFAULT_INSTANCE = new SceneLabsSelfLearning();
    public static final Parser<SceneLabsSelfLearning> PARSER = new SelfLearningParser();
    private static final long serialVersionUID = 0;
    /**
     * Tuples in the order they were read or built. After parsing, it is either the shared empty
     * list or an unmodifiable wrapper, so adding to it afterwards throws
     * UnsupportedOperationException.
     */
    public List<SceneLabsFeatureKvTuple> featureKvTuples_;
    /**
     * Cache for isInitialized. -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized;

    private SceneLabsSelfLearning(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Starts with the shared immutable empty list, which the parser replaces only if at least one
     * tuple arrives.
     */
    private SceneLabsSelfLearning() {
        this.memoizedIsInitialized = -1;
        this.featureKvTuples_ = Collections.emptyList();
    }

    public static boolean access$200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean access$500() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new SceneLabsSelfLearning();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    // Reads tagged fields until the end of input or a tag no field or unknown-field handler accepts.
    private SceneLabsSelfLearning(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Fails fast on a null registry before any bytes are read.
        Objects.requireNonNull(extensionRegistry);
        // Bit 1 records whether featureKvTuples_ has been swapped for a growable ArrayList. The
        // starting emptyList cannot be added to.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int readTag = input.readTag();
                if (readTag == 0) {
                    done = true;
                } else if (readTag == 10) {
                    if ((mutable_bitField0_ & 1) == 0) {
                        this.featureKvTuples_ = new ArrayList<>();
                        mutable_bitField0_ |= 1;
                    }
                    // The nested tuple is parsed with the same registry. Any failure inside it
                    // propagates to the catch blocks below.
                    this.featureKvTuples_.add(input.readMessage(SceneLabsFeatureKvTuple.parser(), extensionRegistry));
                } else if (!parseUnknownField(input, unknownFields, extensionRegistry, readTag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers can see the tuples read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        } finally {
            if ((mutable_bitField0_ & 1) != 0) {
                this.featureKvTuples_ = Collections.unmodifiableList(this.featureKvTuples_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return SceneLabsProto.internal_static_vehicle_SceneLabsSelfLearning_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return SceneLabsProto.internal_static_vehicle_SceneLabsSelfLearning_fieldAccessorTable.ensureFieldAccessorsInitialized(SceneLabsSelfLearning.class, SelfLearningBuilder.class);
    }

    /**
     * Returns the stored list itself, which after parsing cannot be modified.
     */
    public List<SceneLabsFeatureKvTuple> getFeatureKvTuplesList() {
        return this.featureKvTuples_;
    }

    public List<? extends FeatureKvTupleOrBuilder> getFeatureKvTuplesOrBuilderList() {
        return this.featureKvTuples_;
    }

    public int getFeatureKvTuplesCount() {
        return this.featureKvTuples_.size();
    }

    /**
     * Delegates bounds checking to List.get, so an index outside 0 to count-1 throws
     * IndexOutOfBoundsException.
     */
    public SceneLabsFeatureKvTuple getFeatureKvTuples(int index) {
        return this.featureKvTuples_.get(index);
    }

    public FeatureKvTupleOrBuilder getFeatureKvTuplesOrBuilder(int index) {
        return this.featureKvTuples_.get(index);
    }

    /**
     * No tuple is checked for required fields here, so the first call always stores and returns
     * true.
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
        // Each tuple is written as field 1 in list order, followed by the unknown fields. A parse
        // of the output rebuilds the same order.
        for (int i = 0; i < this.featureKvTuples_.size(); i++) {
            output.writeMessage(1, this.featureKvTuples_.get(i));
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Once set, the cached value is returned
        // without walking the list.
        int serializedSize = this.memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int size = 0;
        for (int i = 0; i < this.featureKvTuples_.size(); i++) {
            // Each entry costs its tag, its length prefix and the nested message's own size.
            size += CodedOutputStream.computeMessageSize(1, this.featureKvTuples_.get(i));
        }
        int size2 = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = size2;
        return size2;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any non-matching object is handed to the superclass comparison.
        if (!(obj instanceof SceneLabsSelfLearning)) {
            return super.equals(obj);
        }
        SceneLabsSelfLearning other = (SceneLabsSelfLearning) obj;
        // List equality is element by element and order-sensitive. Unknown fields must also match.
        if (getFeatureKvTuplesList().equals(other.getFeatureKvTuplesList()) && this.unknownFields.equals(other.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0 marks "not yet computed", so a hash equal to 0 is recomputed on each call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hash = 779 + getDescriptor().hashCode();
        // An empty list adds nothing, so a message with no tuples hashes only on the descriptor
        // and the unknown fields.
        if (getFeatureKvTuplesCount() > 0) {
            hash = (((hash * 37) + 1) * 53) + getFeatureKvTuplesList().hashCode();
        }
        int hash2 = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash2;
        return hash2;
    }

    public static SceneLabsSelfLearning parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SceneLabsSelfLearning parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SceneLabsSelfLearning parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SceneLabsSelfLearning parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SceneLabsSelfLearning parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SceneLabsSelfLearning parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * InputStream variants route through parseWithIOException so that stream errors surface as
     * IOException.
     */
    public static SceneLabsSelfLearning parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SceneLabsSelfLearning parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream.
     */
    public static SceneLabsSelfLearning parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static SceneLabsSelfLearning parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SceneLabsSelfLearning parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static SceneLabsSelfLearning parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public SelfLearningBuilder newBuilderForType() {
        return newBuilder();
    }

    public static SelfLearningBuilder newBuilder() {
        // Starting from the default instance gives a builder with an empty tuple list.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SelfLearningBuilder newBuilder(SceneLabsSelfLearning prototype) {
        SelfLearningBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public SelfLearningBuilder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        if (this == DEFAULT_INSTANCE) {
            return new SelfLearningBuilder();
        }
        SelfLearningBuilder builder = new SelfLearningBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public SelfLearningBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        SelfLearningBuilder builder = new SelfLearningBuilder(parent);
        // The builder attached to a parent starts with the immutable empty list. When
        // alwaysUseFieldBuilders is set, its field builder for the repeated tuples is created at
        // once instead of on first use.
        builder.featureKvTuples = Collections.emptyList();
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            builder.getFeatureKvTuplesFieldBuilder();
        }
        return builder;
    }

    public static SceneLabsSelfLearning getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SceneLabsSelfLearning> parser() {
        return PARSER;
    }

    @Override
    public Parser<SceneLabsSelfLearning> getParserForType() {
        return PARSER;
    }

    @Override
    public SceneLabsSelfLearning getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Public pass-through to the private builder constructor. The extra parameter only selects
     * this overload.
     */
    public SceneLabsSelfLearning(GeneratedMessageV3.Builder builder, SelfLearningParser unused) {
        this(builder);
    }

    /**
     * Public pass-through to the private parsing constructor, with the same overload-selecting
     * parameter.
     */
    public SceneLabsSelfLearning(CodedInputStream input, ExtensionRegistryLite extensionRegistry, SelfLearningParser unused) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }
}
