/*
 * Holds a protocol buffer message whose single declared field, number 1, is a repeated list of
 * RcFeatureKvTuple entries, along with any unknown fields read from the wire. Instances come
 * either from the streaming constructor, which the shared PARSER and the parseFrom and
 * parseDelimitedFrom overloads reach, or from RcSetV2Builder through newBuilder and toBuilder.
 * Once built, the message is read through the list accessors and serialized by writeTo, with its
 * length from getSerializedSize. It is compared and hashed over the list and the unknown fields,
 * and both the serialized size and the hash are cached on first computation.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.RcFeatureKvTupleOrBuilder;
import app.cloud.RcSetV2Builder;
import app.cloud.RcSetV2Parser;
import app.cloud.RemoteControlProto;
import util.HashUtils;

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

public final class RcSetV2 extends GeneratedMessageV3 implements
    app.cloud.RcSetOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use RcSetV2.newBuilder() to construct.
  private RcSetV2(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private RcSetV2() {
    featureKvTuples_ = Collections.emptyList();
  }

  /**
   * Public entry that ignores its parser argument and delegates to the private builder
   * constructor.
   */
  public RcSetV2(GeneratedMessageV3.Builder builder, RcSetV2Parser parser) {
    this(builder);
  }

  /**
   * Public entry that ignores its parser argument and runs the private streaming constructor
   * below.
   */
  public RcSetV2(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry,
      RcSetV2Parser parser)
      throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownField returns false; a null
   * extension registry throws NullPointerException before anything is read.
   */
  private RcSetV2(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    // Tracks whether featureKvTuples_ still points at the shared empty list set by the no-argument
    // constructor; the first tuple swaps in a fresh ArrayList so nothing is ever added to the
    // immutable empty list.
    boolean mutable = false;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a length-delimited embedded
          // message; each occurrence appends one tuple, so three occurrences give a list of size
          // three in wire order.
          case 10: {
            if (!mutable) {
              featureKvTuples_ = new ArrayList<>();
              mutable = true;
            }
            featureKvTuples_.add(
                input.readMessage(RcFeatureKvTuple.parser(), extensionRegistry));
            break;
          }
          // Any other tag is kept in unknownFields, so writeTo can emit it back unchanged.
          default: {
            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this partly read message to the exception; the finally block still runs before it
      // propagates, so the attached object has its list and unknown fields set.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped so callers only see InvalidProtocolBufferException, which
      // also carries the partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike; the list is wrapped read-only only if tuples were
      // added, since the empty default is already immutable.
      if (mutable) {
        featureKvTuples_ = Collections.unmodifiableList(featureKvTuples_);
      }
      unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    return new RcSetV2();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return RemoteControlProto.rcSetV2Descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RemoteControlProto.rcSetV2FieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RcSetV2.class, RcSetV2Builder.class);
  }

  public static final int FEATURE_KV_TUPLES_FIELD_NUMBER = 1;
  /**
   * Holds the tuples in wire order; after parsing it is either the immutable empty list or a
   * read-only wrapper, and the list getters below return it directly.
   */
  public List<RcFeatureKvTuple> featureKvTuples_;

  public List<RcFeatureKvTuple> getFeatureKvTuplesList() {
    return featureKvTuples_;
  }

  public List<? extends RcFeatureKvTupleOrBuilder>
      getFeatureKvTuplesOrBuilderList() {
    return featureKvTuples_;
  }

  public int getFeatureKvTuplesCount() {
    return featureKvTuples_.size();
  }

  public RcFeatureKvTuple getFeatureKvTuples(int index) {
    return featureKvTuples_.get(index);
  }

  public RcFeatureKvTupleOrBuilder getFeatureKvTuplesOrBuilder(
      int index) {
    return featureKvTuples_.get(index);
  }

  /**
   * Caches the isInitialized answer: -1 means not yet computed, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here is checked, so the first call records 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each tuple is written as its own field 1 entry in list order, followed by the preserved
    // unknown fields, which is the layout the parsing constructor reads back.
    for (int i = 0; i < featureKvTuples_.size(); i++) {
      output.writeMessage(1, featureKvTuples_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A memoizedSize of -1 means not yet computed; afterwards the cached value is returned without
    // walking the list.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < featureKvTuples_.size(); i++) {
      // computeMessageSize counts the tag, the length prefix and the body, so a 5-byte tuple adds
      // 1 + 1 + 5 = 7.
      size += CodedOutputStream.computeMessageSize(1, featureKvTuples_.get(i));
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
    // Objects of another type fall back to the superclass comparison instead of returning false
    // directly.
    if (!(obj instanceof RcSetV2)) {
      return super.equals(obj);
    }
    RcSetV2 other = (RcSetV2) obj;

    if (!getFeatureKvTuplesList()
        .equals(other.getFeatureKvTuplesList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A cached value of 0 counts as not computed, so a hash that really is 0 is recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 779 + getDescriptor().hashCode();
    // The list contributes only when non-empty, folded in with field number 1 through
    // HashUtils.fieldHash, so an empty list hashes like the default instance.
    if (getFeatureKvTuplesCount() > 0) {
      hash = HashUtils.fieldHash(hash, 37, 1, 53);
      hash = hash + getFeatureKvTuplesList().hashCode();
    }
    hash = hash * 29 + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The ByteBuffer, ByteString and byte[] overloads parse through PARSER directly and report
   * malformed data as InvalidProtocolBufferException.
   */
  public static RcSetV2 parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RcSetV2 parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RcSetV2 parseFrom(
      ByteString data
      )
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RcSetV2 parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RcSetV2 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RcSetV2 parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads go through parseWithIOException, so real I/O errors surface as
   * IOException rather than wrapped.
   */
  public static RcSetV2 parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RcSetV2 parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
   * can be read in turn from one stream.
   */
  public static RcSetV2 parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static RcSetV2 parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static RcSetV2 parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RcSetV2 parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public RcSetV2Builder newBuilderForType() { return newBuilder(); }
  /**
   * toBuilder on the default instance skips merging, so this returns an empty RcSetV2Builder.
   */
  public static RcSetV2Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static RcSetV2Builder newBuilder(RcSetV2 prototype) {
    RcSetV2Builder builder = DEFAULT_INSTANCE.toBuilder();
    // Copies the prototype's tuples and unknown fields into the fresh builder through
    // mergeFeatures.
    builder.mergeFeatures(prototype);
    return builder;
  }
  @Override
  public RcSetV2Builder toBuilder() {
    RcSetV2Builder builder = new RcSetV2Builder();
    if (this != DEFAULT_INSTANCE) {
      builder.mergeFeatures(this);
    }
    return builder;
  }

  @Override
  public RcSetV2Builder newBuilderForType(
      BuilderParent parent) {
    // Child builders start with an empty tuple list, and ensureFeatureKvTuplesBuilder is called up
    // front when access$200() reports alwaysUseFieldBuilders.
    RcSetV2Builder builder = new RcSetV2Builder(parent);
    builder.featureKvTuples_ = Collections.emptyList();
    if (access$200()) {
      builder.ensureFeatureKvTuplesBuilder();
    }
    return builder;
  }

  public static boolean access$200() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  public static boolean access$500() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  private static final RcSetV2
      DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so it holds the empty list; getDefaultInstance and
    // getDefaultInstanceForType return it.
    DEFAULT_INSTANCE = new RcSetV2();
  }

  public static RcSetV2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Parser<RcSetV2> PARSER =
      new RcSetV2Parser();

  public static Parser<RcSetV2> parser() {
    return PARSER;
  }

  @Override
  public Parser<RcSetV2> getParserForType() {
    return PARSER;
  }

  @Override
  public RcSetV2 getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
