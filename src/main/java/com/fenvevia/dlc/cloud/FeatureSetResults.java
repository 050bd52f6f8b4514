/*
 * Wraps a repeated list of FeatureSetResult messages (protobuf field 1) in an immutable message
 * that can be parsed from bytes, buffers or streams and written back out. Every static parseFrom
 * and parseDelimitedFrom overload hands its input to the shared PARSER. The public constructors
 * that take a FeatureSetResultsParser marker give outside code access to the private builder and
 * stream constructors. newBuilder starts from DEFAULT_INSTANCE.toBuilder(). Serialized size and
 * hash code are computed once and cached in fields inherited from GeneratedMessageV3.
 */
package com.fenvevia.dlc.cloud;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import app.cloud.FeatureProto;
import app.cloud.FeatureSetResultOrBuilder;
import app.cloud.FeatureSetResultsBuilder;
import app.cloud.FeatureSetResultsOrBuilder;
import app.cloud.FeatureSetResultsParser;
import hashing.HashHelper;

public final class FeatureSetResults extends GeneratedMessageV3 implements
    FeatureSetResultsOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use FeatureSetResults.newBuilder() to construct.
  private FeatureSetResults(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Backs DEFAULT_INSTANCE and newInstance; it shares the immutable empty list, so an empty
   * message allocates no list of its own.
   */
  private FeatureSetResults() {
    results_ = java.util.Collections.emptyList();
  }

  // Public bridge to the private builder constructor.
  public FeatureSetResults(GeneratedMessageV3.Builder<?> builder, FeatureSetResultsParser marker) {
    this(builder);
  }

  // Public bridge to the private parsing constructor.
  public FeatureSetResults(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry,
      FeatureSetResultsParser marker)
      throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  /**
   * Read by newBuilderForType(parent) to decide whether the results field builder is requested
   * right away.
   */
  public static boolean alwaysUseFieldBuilders() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  public static boolean alwaysUseFieldBuildersForBuilder() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  @java.lang.Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  // Reads tags until the end of input; unknown tags are kept in the unknown field set.
  private FeatureSetResults(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 records whether results_ has been replaced by a private ArrayList, because the
    // shared empty list set by this() throws UnsupportedOperationException on add.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // Java matches switch labels by value, so placing default before case 10 does not change
        // which branch a tag reaches.
        switch (tag) {
          // readTag returns 0 at the end of input, which ends the message.
          case 0:
            done = true;
            break;
          default: {
            // parseUnknownField keeps an unrecognised field in unknownFields and returns false on
            // an end-group tag, which also ends this message.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited FeatureSetResult;
          // each occurrence appends one element, so three such records give a list of three in
          // stream order.
          case 10: {
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              results_ = new java.util.ArrayList<FeatureSetResult>();
              mutable_bitField0_ |= 0x00000001;
            }
            results_.add(
                input.readMessage(FeatureSetResult.parser(), extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly built message is attached to the exception so a caller can see what was read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike: a filled list is frozen, while an untouched results_
      // stays the shared empty list, so results_ is unmodifiable when the constructor exits.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        results_ = java.util.Collections.unmodifiableList(results_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return FeatureProto.featureSetResultsDescriptor;
  }

  @java.lang.Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return FeatureProto.featureSetResultsFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            FeatureSetResults.class, FeatureSetResultsBuilder.class);
  }

  public static final int RESULTS_FIELD_NUMBER = 1;
  /**
   * getResultsList and getResultsOrBuilderList both return this same list object rather than a
   * copy.
   */
  public java.util.List<FeatureSetResult> results_;
  public java.util.List<FeatureSetResult> getResultsList() {
    return results_;
  }
  public java.util.List<? extends FeatureSetResultOrBuilder>
      getResultsOrBuilderList() {
    return results_;
  }
  public int getResultsCount() {
    return results_.size();
  }
  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to getResultsCount() - 1, as List.get
   * does.
   */
  public FeatureSetResult getResults(int index) {
    return results_.get(index);
  }
  public FeatureSetResultOrBuilder getResultsOrBuilder(
      int index) {
    return results_.get(index);
  }

  /**
   * -1 means not yet checked; the only value ever stored is 1, so every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
    return new FeatureSetResults();
  }

  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Elements are written in list order, each as a length-prefixed field 1, followed by the
    // preserved unknown fields, so a parse-then-write round trip keeps unknown data.
    for (int i = 0; i < results_.size(); i++) {
      output.writeMessage(1, results_.get(i));
    }
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < results_.size(); i++) {
      // Each element costs one tag byte, the varint of its length and its own size; a 5-byte
      // element adds 1 + 1 + 5 = 7.
      size += CodedOutputStream
        .computeMessageSize(1, results_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof FeatureSetResults)) {
      return super.equals(obj);
    }
    FeatureSetResults other = (FeatureSetResults) obj;

    boolean result = true;
    // List equality compares elements pairwise in order, so the same results in a different order
    // are not equal.
    result = result && getResultsList()
        .equals(other.getResultsList());
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 doubles as the not-yet-computed marker, so a hash that comes out as 0 is recomputed on
    // each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = getDescriptor().hashCode() + 779;
    // The results term is added only for a non-empty list, so two messages without results hash
    // alike, matching equals on two empty lists.
    if (getResultsCount() > 0) {
      hash = HashHelper.combine(hash, 37, 1, 53) + getResultsList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static FeatureSetResults parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FeatureSetResults parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FeatureSetResults parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FeatureSetResults parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FeatureSetResults parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FeatureSetResults parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FeatureSetResults parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static FeatureSetResults parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then parses only that many bytes, so several messages can
   * follow one another on one stream.
   */
  public static FeatureSetResults parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static FeatureSetResults parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static FeatureSetResults parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static FeatureSetResults parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public FeatureSetResultsBuilder newBuilderForType() { return newBuilder(); }
  public static FeatureSetResultsBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static FeatureSetResultsBuilder newBuilder(FeatureSetResults prototype) {
    FeatureSetResultsBuilder builder = DEFAULT_INSTANCE.toBuilder();
    builder.mergeFrom(prototype);
    return builder;
  }
  /**
   * The default instance has nothing to copy, so its builder skips mergeFrom; any other instance
   * is merged into a fresh builder.
   */
  public FeatureSetResultsBuilder toBuilder() {
    FeatureSetResultsBuilder builder;
    if (this == DEFAULT_INSTANCE) {
      builder = new FeatureSetResultsBuilder();
    } else {
      builder = new FeatureSetResultsBuilder();
      builder.mergeFrom(this);
    }
    return builder;
  }

  @java.lang.Override
  public FeatureSetResultsBuilder newBuilderForType(
      BuilderParent parent) {
    // A builder owned by a parent message starts with the shared empty list, and
    // getResultsFieldBuilder is called at once when alwaysUseFieldBuilders is set.
    FeatureSetResultsBuilder builder = new FeatureSetResultsBuilder(parent);
    builder.results_ = java.util.Collections.emptyList();
    if (alwaysUseFieldBuilders()) {
      builder.getResultsFieldBuilder();
    }
    return builder;
  }

  /**
   * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType and used as
   * the starting point of newBuilder.
   */
  private static final FeatureSetResults DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new FeatureSetResults();
  }

  public static FeatureSetResults getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Parser<FeatureSetResults>
      PARSER = new FeatureSetResultsParser();

  public static Parser<FeatureSetResults> parser() {
    return PARSER;
  }

  @java.lang.Override
  public Parser<FeatureSetResults> getParserForType() {
    return PARSER;
  }

  public FeatureSetResults getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
