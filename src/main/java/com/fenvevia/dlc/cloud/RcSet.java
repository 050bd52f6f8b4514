/*
 * A protocol buffer message holding an enum version (field 1) and a oneof request that carries
 * either raw bytes (field 2) or a nested RcSetV2 message (field 3). The static parseFrom and
 * parseDelimitedFrom helpers delegate to PARSER, which reaches the private stream constructor that
 * reads tags into version_, request_ and requestCase_. requestCase_ and request_ are shared state:
 * requestCase_ says what type request_ holds, and the getters, writeTo, getSerializedSize, equals
 * and hashCode check it before casting. Builders come from toBuilder, which merges this message
 * into a fresh RcSetBuilder unless it is the default instance.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.RcSetParser;
import app.cloud.RcSetV2Builder;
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

public final class RcSet extends GeneratedMessageV3 implements com.fenvevia.dlc.cloud.RcSetOrBuilder {

  private static final long serialVersionUID = 0L;

  public static final int VERSION_FIELD_NUMBER = 1;

  public static final int LEGENCY_FIELD_NUMBER = 2;

  public static final int V2_FIELD_NUMBER = 3;

  private static final RcSet DEFAULT_INSTANCE = new RcSet();

  static final Parser<RcSet> PARSER = new RcSetParser();

  /**
   * 0 means no request is set, 2 means request_ is a ByteString and 3 means it is an RcSetV2; any
   * other value makes getRequestCase return null through forNumber.
   */
  int requestCase_ = 0;

  /**
   * -1 means not yet computed, 1 means true and 0 means false; isInitialized only ever stores 1.
   */
  private byte memoizedIsInitialized = -1;

  int version_;

  /**
   * One untyped slot shared by both oneof members; only the member named by requestCase_ is ever
   * stored here.
   */
  Object request_;

  /**
   * The parser argument is not used; it only selects this overload, and the reading is done by the
   * private stream constructor.
   */
  public RcSet(CodedInputStream input, ExtensionRegistryLite extensionRegistry, RcSetParser parser)
      throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  public RcSet(GeneratedMessageV3.Builder builder, RcSetParser parser) {
    this(builder);
  }

  /**
   * Returns the GeneratedMessageV3 alwaysUseFieldBuilders flag; newBuilderForType(parent) calls it
   * and discards the result.
   */
  public static boolean access$200() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  public static RcSet getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return RemoteControlProto.rcSetDescriptor;
  }

  public static RcSetBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static RcSetBuilder newBuilder(RcSet prototype) {
    // Starts from an empty builder and merges the prototype's fields into it.
    RcSetBuilder builder = DEFAULT_INSTANCE.toBuilder();
    builder.mergeFrom(prototype);
    return builder;
  }

  public static RcSet parseDelimitedFrom(InputStream input) throws IOException {
    // The stream starts with a varint length prefix, and only that many bytes are parsed as the
    // message.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static RcSet parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static RcSet parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static RcSet parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static RcSet parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static RcSet parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static RcSet parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static RcSet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static RcSet parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static RcSet parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static RcSet parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static RcSet parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static Parser<RcSet> parser() {
    return PARSER;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof RcSet)) {
      // Objects that are not an RcSet go to the base class comparison instead of returning false
      // directly.
      return super.equals(obj);
    }
    RcSet other = (RcSet) obj;

    if (version_ != other.version_) {
      return false;
    }
    // Comparing the cases first means the switch below only compares values of the same kind, so a
    // message holding bytes never equals one holding an RcSetV2.
    if (!getRequestCase().equals(other.getRequestCase())) {
      return false;
    }
    switch (requestCase_) {
      case 2:
        if (!getLegency().equals(other.getLegency())) {
          return false;
        }
        break;
      case 3:
        if (!getV2().equals(other.getV2())) {
          return false;
        }
        break;
      default:
    }
    if (!unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  public ByteString getLegency() {
    if (requestCase_ == 2) {
      return (ByteString) request_;
    }
    // An unset request and a request of empty bytes both return empty here; hasLegency tells them
    // apart.
    return ByteString.EMPTY;
  }

  @Override
  public Parser<RcSet> getParserForType() {
    return PARSER;
  }

  public RequestCase getRequestCase() {
    return RequestCase.forNumber(requestCase_);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size has not been computed; after the first call the cached value is returned.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // A version equal to RC_DEFAULT_VERSION's number is left off the wire, matching writeTo, so
    // the computed size equals the bytes written.
    if (version_ != RcVersion.RC_DEFAULT_VERSION.getNumber()) {
      size += CodedOutputStream.computeEnumSize(1, version_);
    }
    if (requestCase_ == 2) {
      size +=
          CodedOutputStream.computeBytesSize(
              2, (ByteString) request_);
    }
    if (requestCase_ == 3) {
      size +=
          CodedOutputStream.computeMessageSize(3, (RcSetV2) request_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public RcSetV2 getV2() {
    if (requestCase_ == 3) {
      return (RcSetV2) request_;
    }
    // When the request is not the v2 member, the empty default RcSetV2 is returned instead of
    // null.
    return RcSetV2.getDefaultInstance();
  }

  public app.cloud.RcSetOrBuilder getV2OrBuilder() {
    if (requestCase_ == 3) {
      return (RcSetV2) request_;
    }
    return RcSetV2.getDefaultInstance();
  }

  public RcVersion getVersion() {
    @SuppressWarnings("deprecation")
    RcVersion result = RcVersion.valueOf(version_);
    // Numbers not known to RcVersion stay in version_ and map to UNRECOGNIZED here;
    // getVersionValue returns the raw number.
    return result == null ? RcVersion.UNRECOGNIZED : result;
  }

  public int getVersionValue() {
    return version_;
  }

  public boolean hasLegency() {
    return requestCase_ == 2;
  }

  public boolean hasV2() {
    return requestCase_ == 3;
  }

  @Override
  public int hashCode() {
    // 0 stands for not computed, so a hash that really comes out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The hash mixes the descriptor, the version field number and value, the active oneof member
    // with its field number, and the unknown fields, so the fields it reads are the same ones
    // equals compares.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + VERSION_FIELD_NUMBER;
    hash = (53 * hash) + version_;
    switch (requestCase_) {
      case 2:
        hash = common.HashHelper.combine(hash, 37, 2, 53) + getLegency().hashCode();
        break;
      case 3:
        hash = common.HashHelper.combine(hash, 37, 3, 53) + getV2().hashCode();
        break;
      default:
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RemoteControlProto.rcSetFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RcSet.class, RcSetBuilder.class);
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

    // No field is required, so the check always succeeds and caches 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public RcSet getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public RcSetBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public RcSetBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    // The builder is attached to the given parent, and the loop below resets it to no request and
    // version 0.
    RcSetBuilder builder = new RcSetBuilder(parent);
    builder.requestCase = 0;
    builder.version = 0;
    access$200();
    return builder;
  }

  @Override
  public RcSetBuilder toBuilder() {
    RcSetBuilder builder = new RcSetBuilder();
    // The default instance has nothing set, so merging it is skipped.
    if (this != DEFAULT_INSTANCE) {
      builder.mergeFrom(this);
    }
    return builder;
  }

  @Override
  public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new RcSet();
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in number order; since requestCase_ holds a single value, at most one of
    // fields 2 and 3 is written.
    if (version_ != RcVersion.RC_DEFAULT_VERSION.getNumber()) {
      output.writeEnum(1, version_);
    }
    if (requestCase_ == 2) {
      output.writeBytes(
          2, (ByteString) request_);
    }
    if (requestCase_ == 3) {
      output.writeMessage(3, (RcSetV2) request_);
    }
    unknownFields.writeTo(output);
  }

  /**
   * Maps requestCase_ numbers to names; each number equals the field number of its oneof member,
   * and 0 means nothing is set.
   */
  public enum RequestCase
      implements AbstractMessageLite.InternalOneOfEnum,
      Internal.EnumLite {
    LEGENCY(2),
    V2(3),
    REQUEST_NOT_SET(0);
    private final int value;

    private RequestCase(int value) {
      this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RequestCase valueOf(int value) {
      return forNumber(value);
    }

    public static RequestCase forNumber(int value) {
      switch (value) {
        case 2:
          return LEGENCY;
        case 3:
          return V2;
        case 0:
          return REQUEST_NOT_SET;
        default:
          // Numbers outside 0, 2 and 3 give null rather than throwing.
          return null;
      }
    }

    @Override
    public int getNumber() {
      return this.value;
    }
  }

  private RcSet(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private RcSet() {
    // requestCase_ is already 0 from its initializer, so a new instance has the default version
    // and no request.
    version_ = 0;
  }

  private RcSet(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Throws NullPointerException for a null registry before any input is read.
    extensionRegistry.getClass();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by 3 plus the wire type: 8 is field 1 as a
        // varint, 18 is field 2 and 26 is field 3, both length-delimited, and 0 marks end of
        // input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            this.version_ = input.readEnum();
            break;
          case 18:
            // A later field 2 replaces whatever request was read before, including an RcSetV2, and
            // switches the case to 2.
            request_ = input.readBytes();
            requestCase_ = 2;
            break;
          case 26:
            // If an RcSetV2 was already read, the new one is combined with it through the builder
            // instead of replacing it; if the earlier value was bytes, the new message simply
            // replaces them.
            RcSetV2Builder subBuilder = null;
            if (requestCase_ == 3) {
              subBuilder = ((RcSetV2) request_).toBuilder();
            }
            request_ =
                input.readMessage(RcSetV2.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFeatures(
                  (RcSetV2) request_);
              request_ = subBuilder.buildPartial();
            }
            requestCase_ = 3;
            break;
          default: {
            // Unrecognised fields are kept in unknownFields; a false result ends the loop, as for
            // an end-group tag.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, so a caller can see what was read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so unknown fields read so far are kept on the partial
      // message as well.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

}
