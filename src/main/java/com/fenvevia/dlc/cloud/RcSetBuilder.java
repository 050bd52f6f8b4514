/*
 * Builds RcSet values, which carry an int version and a request that is either Legency bytes (tag
 * 2) or an RcSetV2 message (tag 3), with tag 0 for none. The request sits in one Serializable slot
 * tagged by requestCase, and every setter and clear method updates slot and tag together. Version
 * is kept as a raw number, so numbers that have no RcVersion constant survive a round trip.
 * buildPartial copies version, request and tag into an RcSet, and mergeFrom and mergeFromStream
 * follow protobuf merge rules.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.RcSetV2Builder;
import app.cloud.RemoteControlProto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.Serializable;

public final class RcSetBuilder extends
    GeneratedMessageV3.Builder implements
    RcSetOrBuilder {
  // number of the request field that is set, 0 when none
  public int requestCase;
  /**
   * Holds a ByteString for tag 2, an RcSetV2 for tag 3, and null for tag 0.
   */
  public Serializable request;

  /**
   * Raw RcVersion number; 0 is the unset default.
   */
  public int version;

  public RcSetBuilder() {
    requestCase = 0;
    version = 0;
    RcSet.access$200();
  }

  public RcSetBuilder(
      Object parent) {
    super(BuilderParentAccess.of(parent));
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RemoteControlProto.rcSetFieldAccessorTable.ensureFieldAccessorsInitialized(
          RcSet.class, RcSetBuilder.class);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // The base state is reset first, then version, tag and request.
    super.clear();

    version = 0;

    requestCase = 0;
    request = null;
    return this;
  }

  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return RemoteControlProto.rcSetDescriptor;
  }

  @Override
  public final com.google.protobuf.Message getDefaultInstanceForType() {
    return RcSet.getDefaultInstance();
  }

  @Override
  public final com.google.protobuf.Message build() {
    RcSet result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final RcSet buildPartial() {
    RcSet result = new RcSet(this, null);

    // Version is copied every time; the request is copied only for tags 2 and 3.
    result.version_ = version;
    if (requestCase == 2) {
      result.request_ = request;
    }
    if (requestCase == 3) {
      result.request_ = request;
    }
    result.requestCase_ = requestCase;
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      UnknownFieldSet unknownFields) {
    return super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof RcSet) {
      mergeFrom((RcSet) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(RcSet other) {
    if (other == RcSet.getDefaultInstance()) {
      return;
    }
    // Version is taken only when other's is nonzero. Example: with this version at 2, other's 0
    // leaves 2, while other's 1 gives 1.
    if (other.version_ != 0) {
      version = other.getVersionValue();
      onChanged();
    }
    switch (other.getRequestCase()) {
      // Bytes replace the current request outright, even a V2 request.
      case LEGENCY: {
        ByteString legency = other.getLegency();
        if (legency == null) { throw new NullPointerException(); }
        requestCase = 2;
        request = legency;
        onChanged();
        break;
      }
      case V2: {
        RcSetV2 value = other.getV2();
        // Two V2 requests are combined through a builder seeded with the current one; a request of
        // the other kind, or the default instance, is replaced instead.
        if (requestCase == 3
            && request != RcSetV2.getDefaultInstance()) {
          RcSetV2Builder builder = RcSetV2.newBuilder((RcSetV2) request);
          builder.mergeFeatures(value);
          request = builder.buildPartial();
        } else {
          request = value;
        }
        onChanged();
        requestCase = 3;
        break;
      }
      default:
        break;
    }
    // Unknown fields from other are added to this builder's own.
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  // Parses a message and merges it in; a partly parsed message is still merged before the error is rethrown.
  public final void mergeFromStream(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // If parsing fails with anything but InvalidProtocolBufferException, or no unfinished message
    // exists, nothing is merged.
    RcSet parsed = null;
    try {
      parsed = (RcSet) RcSet.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsed = (RcSet) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsed != null) {
        mergeFrom(parsed);
      }
    }
  }

  public int getVersionValue() {
    return this.version;
  }

  /**
   * Any int is accepted without checking it against RcVersion, so unknown numbers are kept as
   * given.
   */
  public RcSetBuilder setVersionValue(int value) {
    this.version = value;
    onChanged();
    return this;
  }

  public RcVersion getVersion() {
    // When valueOf returns null for the stored number, UNRECOGNIZED is reported, while
    // getVersionValue still returns the raw number.
    RcVersion result = RcVersion.valueOf(this.version);
    return result == null ? RcVersion.UNRECOGNIZED : result;
  }

  public RcSetBuilder setVersion(RcVersion value) {
    // Null is rejected; clearVersion resets the version to 0.
    if (value == null) {
      throw new NullPointerException();
    }
    this.version = value.getNumber();
    onChanged();
    return this;
  }

  public RcSetBuilder clearVersion() {
    this.version = 0;
    onChanged();
    return this;
  }

  public ByteString getLegency() {
    // ByteString.EMPTY is returned unless tag 2 is set.
    return this.requestCase == 2 ? (ByteString) this.request : ByteString.EMPTY;
  }

  public RcSetBuilder setLegency(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.requestCase = 2;
    this.request = value;
    onChanged();
    return this;
  }

  public boolean hasLegency() {
    return this.requestCase == 2;
  }

  public RcSetBuilder clearLegency() {
    if (this.requestCase == 2) {
      this.requestCase = 0;
      this.request = null;
      onChanged();
    }
    return this;
  }

  public RcSet.RequestCase getRequestCase() {
    return RcSet.RequestCase.forNumber(this.requestCase);
  }

  public RcSetBuilder clearRequest() {
    // Clears either request kind, unlike clearLegency and clearV2, which check the tag first.
    this.requestCase = 0;
    this.request = null;
    onChanged();
    return this;
  }

  public RcSetV2 getV2() {
    // Tag 3 guards this cast; any other tag gives the default instance.
    return this.requestCase == 3 ? (RcSetV2) this.request : RcSetV2.getDefaultInstance();
  }

  public RcSetBuilder setV2(RcSetV2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.requestCase = 3;
    this.request = value;
    onChanged();
    return this;
  }

  public boolean hasV2() {
    return this.requestCase == 3;
  }

  public RcSetBuilder clearV2() {
    if (this.requestCase == 3) {
      this.requestCase = 0;
      this.request = null;
      onChanged();
    }
    return this;
  }

  public RcSetV2Builder getV2Builder() {
    // The field is kept as a plain message here, so no nested builder is handed out.
    throw new UnsupportedOperationException("setV2 with a built RcSetV2");
  }
}
