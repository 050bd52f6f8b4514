/*
 * Holds a list of feature name strings as an immutable protobuf message with one repeated string
 * field, number 1. Bytes reach the private parsing constructor through PARSER, which every static
 * parseFrom and parseDelimitedFrom overload uses. That constructor collects the names, keeps
 * unrecognised fields in unknownFields, and then makes the list read-only. Builders start from
 * DEFAULT_INSTANCE through toBuilder and FeatureGetBuilder. writeTo, getSerializedSize, equals and
 * hashCode all read the same two pieces of state, featureNames_ and unknownFields, and the size
 * and hash are cached after their first computation.
 */
package com.fenvevia.dlc.cloud;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import app.cloud.FeatureGetBuilder;
import app.cloud.FeatureGetOrBuilder;
import app.cloud.FeatureGetParser;
import app.cloud.FeatureProto;
import util.HashHelper;

/**
 * Protobuf type {@code FeatureGet}
 */
public final class FeatureGet extends GeneratedMessageV3 implements
        FeatureGetOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every parseFrom and parseDelimitedFrom overload and returned by parser() and
     * getParserForType(), so a change here affects every parsing path.
     */
    public static final Parser<FeatureGet> PARSER =
            new FeatureGetParser();
    public static final int FEATURE_NAMES_FIELD_NUMBER = 1;
    /**
     * Built with the no-argument constructor, so it holds the empty name list; getDefaultInstance,
     * getDefaultInstanceForType and both newBuilder methods start from it.
     */
    private static final FeatureGet DEFAULT_INSTANCE =
            new FeatureGet();
    /**
     * <code>repeated string feature_names = 1;</code>
     */
    public LazyStringList featureNames_;
    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    // Use FeatureGet.newBuilder() to construct.
    private FeatureGet(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    // Used by the builder; the parser argument only selects this overload.
    public FeatureGet(GeneratedMessageV3.Builder builder, FeatureGetParser parser) {
        this(builder);
    }

    private FeatureGet() {
        // LazyStringArrayList.EMPTY is a shared constant, which is why the parsing constructor
        // swaps in a fresh LazyStringArrayList before its first add.
        featureNames_ = LazyStringArrayList.EMPTY;
    }

    // Used by the parser; the parser argument only selects this overload.
    public FeatureGet(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry,
            FeatureGetParser parser)
            throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    private FeatureGet(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before any byte is read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        // Becomes true once featureNames_ has been replaced by a private mutable list, so that
        // list is created only on the first name and is wrapped read-only only if it was created.
        boolean mutable_bitField0_ = false;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, and the case below turns that into the
                // loop exit.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
                    // Each occurrence appends one name, so order is kept and duplicates stay.
                    case 10: {
                        // Bytes that are not valid UTF-8 make this throw
                        // InvalidProtocolBufferException, which the first catch below handles.
                        String s = input.readStringRequireUtf8();
                        if (!mutable_bitField0_) {
                            featureNames_ =
                                    new LazyStringArrayList();
                            mutable_bitField0_ = true;
                        }
                        featureNames_.add(s);
                        break;
                    }
                    default: {
                        // Any other tag is stored in unknownFields so that writeTo can emit it
                        // again; a false return, as for an end-group tag, ends the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so a caller can see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped, so read failures reach callers as
            // InvalidProtocolBufferException as well.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message handed out with an
            // exception has a read-only list.
            if (mutable_bitField0_) {
                featureNames_ = featureNames_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static FeatureGet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return FeatureProto.featureGetDescriptor;
    }

    public static FeatureGetBuilder newBuilder() {
        // For the default instance, toBuilder returns a new FeatureGetBuilder with nothing merged,
        // so this yields an empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static FeatureGetBuilder newBuilder(FeatureGet prototype) {
        FeatureGetBuilder builder = DEFAULT_INSTANCE.toBuilder();
        // Starts from an empty builder and merges the prototype's names into it.
        builder.mergeFeatureGet(prototype);
        return builder;
    }

    public static FeatureGet parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, so several messages can be read one after another
        // from one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static FeatureGet parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static FeatureGet parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FeatureGet parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FeatureGet parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FeatureGet parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FeatureGet parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static FeatureGet parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static FeatureGet parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static FeatureGet parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static FeatureGet parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FeatureGet parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static com.google.protobuf.Parser<FeatureGet> parser() {
        return PARSER;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return FeatureProto.featureGetFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        FeatureGet.class, FeatureGetBuilder.class);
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

        // No field is checked before 1 is stored, so the first call and every later call return
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Names are written as field 1 in list order. getRaw passes on the stored form, string or
        // bytes, without forcing a conversion.
        for (int i = 0; i < featureNames_.size(); i++) {
            GeneratedMessageV3.writeString(output, 1, featureNames_.getRaw(i));
        }
        // Unknown fields go last, after the names, so parsed input that carried extra fields is
        // written back with them.
        unknownFields.writeTo(output);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public FeatureGetBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public FeatureGetBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        FeatureGetBuilder builder = new FeatureGetBuilder(parent);
        builder.featureNames = LazyStringArrayList.EMPTY;
        return builder;
    }

    @Override
    public FeatureGetBuilder toBuilder() {
        FeatureGetBuilder builder;
        // Both branches create a new FeatureGetBuilder; the default instance skips the merge
        // because it has no names to copy.
        if (this == DEFAULT_INSTANCE) {
            builder = new FeatureGetBuilder();
        } else {
            builder = new FeatureGetBuilder();
            builder.mergeFeatureGet(this);
        }
        return builder;
    }

    @Override
    public Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new FeatureGet();
    }

    /**
     * <code>repeated string feature_names = 1;</code>
     *
     * @return A list containing the featureNames.
     */
    public ProtocolStringList
    getFeatureNamesList() {
        return featureNames_;
    }

    /**
     * <code>repeated string feature_names = 1;</code>
     *
     * @return The count of featureNames.
     */
    public int getFeatureNamesCount() {
        return featureNames_.size();
    }

    /**
     * <code>repeated string feature_names = 1;</code>
     *
     * @param index   The index of the element to return.
     * @return The featureNames at the given index.
     */
    public String getFeatureNames(int index) {
        return featureNames_.get(index);
    }

    /**
     * <code>repeated string feature_names = 1;</code>
     *
     * @param index   The index of the value to return.
     * @return The bytes of the featureNames at the given index.
     */
    public com.google.protobuf.ByteString
    getFeatureNamesBytes(int index) {
        return featureNames_.getByteString(index);
    }

    @Override
    public FeatureGet getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public com.google.protobuf.Parser<FeatureGet> getParserForType() {
        return PARSER;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; later calls return the stored value without
        // walking the list again.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < featureNames_.size(); i++) {
                // computeStringSizeNoTag counts a varint length plus the UTF-8 bytes, so the names
                // "a" and "bc" give 2 + 3 = 5.
                dataSize += computeStringSizeNoTag(featureNames_.getRaw(i));
            }
            size += dataSize;
            // Tag 10 fits in one varint byte, so each name adds exactly one tag byte; for the two
            // names above the field totals 5 + 2 = 7 bytes.
            size += 1 * getFeatureNamesList().size();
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
        if (!(obj instanceof FeatureGet)) {
            return super.equals(obj);
        }
        FeatureGet other = (FeatureGet) obj;

        // Names are compared in order, so the same names in a different order make the messages
        // unequal.
        if (!getFeatureNamesList().equals(other.getFeatureNamesList())) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks a hash not yet computed; a hash that comes out as 0 is computed again on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (getFeatureNamesCount() > 0) {
            // The field number 1 and the list's hash go in only when there is at least one name,
            // so an empty list leaves the hash unchanged at this step.
            hash = HashHelper.mixHash(hash, 37, 1, 53) + getFeatureNamesList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    // Exposes alwaysUseFieldBuilders to builders declared outside this class.
    public static boolean initClass() {
        // Returns the GeneratedMessageV3 flag as it stands at call time.
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }
}
