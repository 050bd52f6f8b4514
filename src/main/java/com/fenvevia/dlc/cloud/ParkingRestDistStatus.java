/*
 * Holds a message of four numeric fields (networkSignal, restDist and gear as int32, speed as a
 * double) and converts it to and from the protocol buffer wire format. Bytes enter through the
 * static parseFrom and parseDelimitedFrom methods, which hand them to PARSER. Parsing ends in the
 * private stream constructor, reached through the public constructor that takes a parser, which
 * reads tag by tag into the fields and keeps unrecognised tags in unknownFields. writeTo and
 * getSerializedSize emit only non-zero fields plus those unknown fields, under matching tests so
 * the computed size equals the bytes written. Builders start from DEFAULT_INSTANCE, whose fields
 * are all zero.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.ParkingProto;
import app.cloud.ParkingRestDistStatusBuilder;
import app.cloud.ParkingRestDistStatusParser;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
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

public final class ParkingRestDistStatus extends GeneratedMessageV3 implements MessageOrBuilder {
  /**
   * Each field number is written into the tag of its field, so changing one makes bytes encoded
   * under the old number land in unknownFields instead.
   */
  public static final int NETWORK_SIGNAL_FIELD_NUMBER = 1;
  public int networkSignal_;
  public static final int REST_DIST_FIELD_NUMBER = 2;
  public int restDist_;
  public static final int SPEED_FIELD_NUMBER = 3;
  public double speed_;
  public static final int GEAR_FIELD_NUMBER = 4;
  public int gear_;
  /**
   * Caches the result of isInitialized: -1 means not yet checked and 1 means checked and true.
   */
  private byte memoizedIsInitialized = -1;
  private static final long serialVersionUID = 0;

  // Entry point for ParkingRestDistStatusParser.
  public ParkingRestDistStatus(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry, ParkingRestDistStatusParser parser)
      throws InvalidProtocolBufferException {
    // Delegates to the private constructor below, which does all of the reading.
    this(input, extensionRegistry);
  }

  // Entry point for ParkingRestDistStatusBuilder.
  public ParkingRestDistStatus(GeneratedMessageV3.Builder builder, ParkingRestDistStatusParser parser) {
    // Delegates to the private constructor, which passes the builder to the superclass
    // constructor.
    this(builder);
  }

  public static boolean alwaysUseFieldBuilders() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  public static ParkingRestDistStatus getDefaultInstance() {return DEFAULT_INSTANCE;}

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return ParkingProto.parkingRestDistStatusDescriptor;
  }

  private ParkingRestDistStatus(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private ParkingRestDistStatus() {
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(UnusedPrivateParameter unused) {
    return new ParkingRestDistStatus();
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  private ParkingRestDistStatus(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    // The registry is checked before any byte is read, so a null registry fails even on empty
    // input.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number and wire type as (number << 3) | type, and readTag returns
        // 0 at end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 8 = (1 << 3) | 0 is field 1 as a varint. If the same tag appears twice, the later
          // value overwrites the earlier one.
          case 8:
            {
              networkSignal_ = input.readInt32();
              break;
            }
          // 16 = (2 << 3) | 0 is field 2 as a varint.
          case 16:
            {
              restDist_ = input.readInt32();
              break;
            }
          // 25 = (3 << 3) | 1 is field 3 in the fixed 64-bit form, read as eight little-endian
          // bytes.
          case 25:
            {
              speed_ = input.readDouble();
              break;
            }
          // 32 = (4 << 3) | 0 is field 4 as a varint.
          case 32:
            {
              gear_ = input.readInt32();
              break;
            }
          default:
            {
              // Any other tag is kept in unknownFields so writeTo can emit it again. This includes
              // a known field number sent with a different wire type. parseUnknownField returns
              // false on an end-group tag, which stops the loop.
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception so a caller can see the fields read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other stream failures are wrapped, so this constructor throws only
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so the unfinished message attached to an exception still
      // carries the unknown fields collected so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public FieldAccessorTable internalGetFieldAccessorTable() {
    return ParkingProto.parkingRestDistStatusFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ParkingRestDistStatus.class, ParkingRestDistStatusBuilder.class);
  }

  public int getNetworkSignal() {
    return networkSignal_;
  }

  public int getRestDist() {
    return restDist_;
  }

  public double getSpeed() {
    return speed_;
  }

  public int getGear() {
    return gear_;
  }

  /**
   * There are no required fields to test, so the first call records 1 and every call returns true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) { return true; }
    if (isInitialized == 0) { return false; }

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Zero values are skipped, so a field set to 0 and a field never sent give the same bytes and
    // both parse back as 0.
    if (networkSignal_ != 0) {
      output.writeInt32(1, networkSignal_);
    }
    if (restDist_ != 0) {
      output.writeInt32(2, restDist_);
    }
    // The raw-bits test skips only +0.0. The value -0.0 has its sign bit set, so it is written as
    // nine bytes: one tag byte and eight data bytes.
    if (Double.doubleToRawLongBits(speed_) != 0) {
      output.writeDouble(3, speed_);
    }
    if (gear_ != 0) {
      output.writeInt32(4, gear_);
    }
    // Unknown fields are written after the known ones.
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    // -1 means not yet computed. Once set, later calls return the cached value without reading the
    // fields again.
    int size = memoizedSize;
    if (size != -1) { return size; }

    size = 0;
    // Each term mirrors a branch of writeTo. For example, networkSignal_ = 5 adds 2 bytes (tag
    // plus one varint byte), while any negative value adds 11, because its varint is sign-extended
    // to ten bytes.
    if (networkSignal_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, networkSignal_);
    }
    if (restDist_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, restDist_);
    }
    if (Double.doubleToRawLongBits(speed_) != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(3, speed_);
    }
    if (gear_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, gear_);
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
    // An object of another class goes to the superclass comparison instead of returning false
    // directly.
    if (!(obj instanceof ParkingRestDistStatus)) {
      return super.equals(obj);
    }
    ParkingRestDistStatus other = (ParkingRestDistStatus) obj;

    if (getNetworkSignal()
        != other.getNetworkSignal()) return false;
    if (getRestDist()
        != other.getRestDist()) return false;
    // doubleToLongBits makes NaN equal to NaN and keeps 0.0 and -0.0 unequal, matching the bits
    // that hashCode hashes.
    if (Double.doubleToLongBits(getSpeed())
        != Double.doubleToLongBits(other.getSpeed())) return false;
    if (getGear()
        != other.getGear()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed, so a hash that comes out as 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in both its field number and its value with fixed primes, so equal values
    // under different field numbers hash differently.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + NETWORK_SIGNAL_FIELD_NUMBER;
    hash = (53 * hash) + getNetworkSignal();
    hash = (37 * hash) + REST_DIST_FIELD_NUMBER;
    hash = (53 * hash) + getRestDist();
    hash = (37 * hash) + SPEED_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getSpeed()));
    hash = (37 * hash) + GEAR_FIELD_NUMBER;
    hash = (53 * hash) + getGear();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ParkingRestDistStatus parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ParkingRestDistStatus parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ParkingRestDistStatus parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ParkingRestDistStatus parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ParkingRestDistStatus parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ParkingRestDistStatus parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads go through parseWithIOException, so a plain IOException from the stream
   * reaches the caller as itself rather than as a parse error.
   */
  public static ParkingRestDistStatus parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ParkingRestDistStatus parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another on one stream.
   */
  public static ParkingRestDistStatus parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static ParkingRestDistStatus parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ParkingRestDistStatus parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ParkingRestDistStatus parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public ParkingRestDistStatusBuilder newBuilderForType() { return newBuilder(); }
  public static ParkingRestDistStatusBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static ParkingRestDistStatusBuilder newBuilder(ParkingRestDistStatus prototype) {
    ParkingRestDistStatusBuilder builder = DEFAULT_INSTANCE.toBuilder();
    builder.mergeFrom(prototype);
    return builder;
  }
  /**
   * The default instance holds only zeros, so merging it would change nothing and is skipped.
   */
  public ParkingRestDistStatusBuilder toBuilder() {
    ParkingRestDistStatusBuilder builder = new ParkingRestDistStatusBuilder();
    if (this != DEFAULT_INSTANCE) {
      builder.mergeFrom(this);
    }
    return builder;
  }

  @Override
  public ParkingRestDistStatusBuilder newBuilderForType(
      BuilderParent parent) {
    ParkingRestDistStatusBuilder builder = new ParkingRestDistStatusBuilder(parent);
    alwaysUseFieldBuilders();
    return builder;
  }

  @Override
  public ParkingRestDistStatus getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Built once when the class loads, with every numeric field at 0. getDefaultInstance, newBuilder
   * and getDefaultInstanceForType all return or start from this one object.
   */
  private static final ParkingRestDistStatus DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ParkingRestDistStatus();
  }

  public static Parser<ParkingRestDistStatus> parser() {
    return PARSER;
  }

  /**
   * Declared after the static block, so class initialisation sets DEFAULT_INSTANCE before PARSER.
   */
  public static final Parser<ParkingRestDistStatus>
      PARSER = new ParkingRestDistStatusParser();

  
  @Override
  public Parser<ParkingRestDistStatus> getParserForType() {
      return PARSER;
    }
}
