/*
 * Holds three int32 fields (parkingAngle, parkingSpaceX and parkingSpaceY) and converts them to
 * and from the protocol buffer wire format. The static parseFrom methods pass bytes to PARSER.
 * Reading ends in the private stream constructor, reached through the public constructor that
 * takes a ParkingSpaceSetParser; it fills each field from its tag and keeps other tags in
 * unknownFields. writeTo and getSerializedSize skip zero fields under matching tests so the size
 * equals the bytes written. equals and hashCode cover the three values plus the unknown fields.
 * New builders come from DEFAULT_INSTANCE.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.ParkingProto;
import app.cloud.ParkingSpaceSetBuilder;
import app.cloud.ParkingSpaceSetParser;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ParkingSpaceSet extends GeneratedMessageV3 implements MessageOrBuilder {
  /**
   * These numbers appear in every encoded tag, so renumbering one makes previously encoded values
   * land in unknownFields.
   */
  public static final int PARKING_ANGLE_FIELD_NUMBER = 1;
  public int parkingAngle_;
  public static final int PARKING_SPACE_X_FIELD_NUMBER = 2;
  public int parkingSpaceX_;
  public static final int PARKING_SPACE_Y_FIELD_NUMBER = 3;
  public int parkingSpaceY_;
  /**
   * -1 means isInitialized has not run yet; it holds 1 afterwards.
   */
  private byte memoizedIsInitialized = -1;
  private static final long serialVersionUID = 0;

  // Entry point for ParkingSpaceSetParser.
  public ParkingSpaceSet(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry, ParkingSpaceSetParser parser)
      throws InvalidProtocolBufferException {
    // Hands the stream and registry to the private constructor that reads them.
    this(input, extensionRegistry);
  }

  // Entry point for ParkingSpaceSetBuilder.
  public ParkingSpaceSet(GeneratedMessageV3.Builder builder, ParkingSpaceSetParser parser) {
    // Hands the builder to the private constructor, which passes it to the superclass.
    this(builder);
  }

  public static boolean alwaysUseFieldBuilders() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  public static ParkingSpaceSet getDefaultInstance() {return DEFAULT_INSTANCE;}

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return ParkingProto.parkingSpaceSetDescriptor;
  }

  private ParkingSpaceSet(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private ParkingSpaceSet() {
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(UnusedPrivateParameter unused) {
    return new ParkingSpaceSet();
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  private ParkingSpaceSet(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    // Checked before reading, so a null registry throws even when the input is empty.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type, and readTag gives 0 once input is exhausted,
        // which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 8 = (1 << 3) | 0 is field 1 as a varint. A repeated tag overwrites, so the last value
          // read is kept.
          case 8:
            {
              parkingAngle_ = input.readInt32();
              break;
            }
          // 16 = (2 << 3) | 0 is field 2 as a varint.
          case 16:
            {
              parkingSpaceX_ = input.readInt32();
              break;
            }
          // 24 = (3 << 3) | 0 is field 3 as a varint.
          case 24:
            {
              parkingSpaceY_ = input.readInt32();
              break;
            }
          default:
            {
              // Unrecognised tags, including a known number with a different wire type, are stored
              // so they can be written back unchanged. A false result means an end-group tag was
              // read, so reading stops.
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the fields read so far, so the caller can inspect a partial message.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps other stream errors so that callers handle a single exception type.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so a partial message also keeps the unknown fields
      // collected before the error.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public FieldAccessorTable internalGetFieldAccessorTable() {
    return ParkingProto.parkingSpaceSetFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ParkingSpaceSet.class, ParkingSpaceSetBuilder.class);
  }

  public int getParkingAngle() {
    return parkingAngle_;
  }

  public int getParkingSpaceX() {
    return parkingSpaceX_;
  }

  public int getParkingSpaceY() {
    return parkingSpaceY_;
  }

  /**
   * No field is required, so the first call caches 1 and the result is always true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) { return true; }
    if (isInitialized == 0) { return false; }

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields equal to 0 are omitted, so parsing the output of an all-zero message gives zeros back
    // from the defaults.
    if (parkingAngle_ != 0) {
      output.writeInt32(1, parkingAngle_);
    }
    if (parkingSpaceX_ != 0) {
      output.writeInt32(2, parkingSpaceX_);
    }
    if (parkingSpaceY_ != 0) {
      output.writeInt32(3, parkingSpaceY_);
    }
    // Unknown fields follow the known ones, so bytes this class did not recognise pass through
    // unchanged.
    unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    int size = memoizedSize;
    // Cached after the first computation, with -1 meaning not yet computed.
    if (size != -1) { return size; }

    size = 0;
    // Uses the same zero tests as writeTo. For example, parkingSpaceX_ = 300 adds 3 bytes: one tag
    // byte plus two varint bytes, because 300 needs nine bits.
    if (parkingAngle_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, parkingAngle_);
    }
    if (parkingSpaceX_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, parkingSpaceX_);
    }
    if (parkingSpaceY_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, parkingSpaceY_);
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
    // A non-ParkingSpaceSet argument falls back to the superclass comparison.
    if (!(obj instanceof ParkingSpaceSet)) {
      return super.equals(obj);
    }
    ParkingSpaceSet other = (ParkingSpaceSet) obj;

    if (getParkingAngle()
        != other.getParkingAngle()) return false;
    if (getParkingSpaceX()
        != other.getParkingSpaceX()) return false;
    if (getParkingSpaceY()
        != other.getParkingSpaceY()) return false;
    // Two messages with the same three values still differ if their unknown fields differ.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed, so a true hash of 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // The seed, the descriptor, each field number and each value are mixed in with fixed
    // multipliers, in the same order on every call.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + PARKING_ANGLE_FIELD_NUMBER;
    hash = (53 * hash) + getParkingAngle();
    hash = (37 * hash) + PARKING_SPACE_X_FIELD_NUMBER;
    hash = (53 * hash) + getParkingSpaceX();
    hash = (37 * hash) + PARKING_SPACE_Y_FIELD_NUMBER;
    hash = (53 * hash) + getParkingSpaceY();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ParkingSpaceSet parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ParkingSpaceSet parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ParkingSpaceSet parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ParkingSpaceSet parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ParkingSpaceSet parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ParkingSpaceSet parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Uses parseWithIOException so a read failure from the stream reaches the caller as an
   * IOException.
   */
  public static ParkingSpaceSet parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ParkingSpaceSet parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length first and then that many bytes, which lets several messages share one
   * stream.
   */
  public static ParkingSpaceSet parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static ParkingSpaceSet parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ParkingSpaceSet parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ParkingSpaceSet parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public ParkingSpaceSetBuilder newBuilderForType() { return newBuilder(); }
  public static ParkingSpaceSetBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from a builder for the default instance and merges the prototype into it.
   */
  public static ParkingSpaceSetBuilder newBuilder(ParkingSpaceSet prototype) {
    ParkingSpaceSetBuilder builder = DEFAULT_INSTANCE.toBuilder();
    builder.mergeFrom(prototype);
    return builder;
  }
  /**
   * Merging the all-zero default instance would change nothing, so it is skipped.
   */
  public ParkingSpaceSetBuilder toBuilder() {
    ParkingSpaceSetBuilder builder = new ParkingSpaceSetBuilder();
    if (this != DEFAULT_INSTANCE) {
      builder.mergeFrom(this);
    }
    return builder;
  }

  @Override
  public ParkingSpaceSetBuilder newBuilderForType(
      BuilderParent parent) {
    ParkingSpaceSetBuilder builder = new ParkingSpaceSetBuilder(parent);
    alwaysUseFieldBuilders();
    return builder;
  }

  @Override
  public ParkingSpaceSet getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  private static final ParkingSpaceSet DEFAULT_INSTANCE;
  static {
    // Created with the no-argument constructor, so all three fields are 0.
    DEFAULT_INSTANCE = new ParkingSpaceSet();
  }

  public static Parser<ParkingSpaceSet> parser() {
    return PARSER;
  }

  /**
   * Initialised after DEFAULT_INSTANCE because static initialisers run in textual order.
   */
  public static final Parser<ParkingSpaceSet> PARSER = new ParkingSpaceSetParser();

  
  @Override
  public Parser<ParkingSpaceSet> getParserForType() {
      return PARSER;
    }

}
