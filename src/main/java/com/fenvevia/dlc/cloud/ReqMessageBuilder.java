/*
 * Assembles ReqMessage instances from a header and a one-member body union whose only member is an
 * IkeyRequest. State lives in three public fields: header_, body_ and bodyCase_, where bodyCase_ 2
 * marks body_ as holding an IkeyRequest and 0 marks no body. Setters and mergeFrom fill these
 * fields, and buildPartial copies them into a new ReqMessage. build does the same but throws if
 * the result reports itself uninitialized. Parsing goes through mergeFromStream, which merges
 * whatever part of the input was parsed before rethrowing a failure; callers pass finished header
 * and body messages rather than nested builders.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.MessageDescriptors;
import app.cloud.MessageHeaderBuilder;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

/**
 * Builder for {@link ReqMessage}.
 */
public final class ReqMessageBuilder extends
    GeneratedMessageV3.Builder implements
    MessageOrBuilder {
  /**
   * Holds the body only while bodyCase_ is 2; under any other tag buildPartial and getIkeyRequest
   * ignore it.
   */
  public IkeyRequest body_;
  /**
   * Null means no header; hasHeader and getHeader rely on this rather than on a separate flag.
   */
  public MessageHeader header_;
  /**
   * Union tag: 2 means an IkeyRequest is set, 0 means no body; getBodyCase maps it through
   * BodyCase.forNumber.
   */
  public int bodyCase_ = 0;

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return MessageDescriptors.internal_static_vehicle_ReqMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ReqMessage.class, ReqMessageBuilder.class);
  }

  public ReqMessageBuilder() {
    ReqMessage.access$200();
  }

  public ReqMessageBuilder(
      Object parent) {
    super(BuilderParentAccess.of(parent));
  }

  /**
   * Drops the header and the body along with the inherited state reset by super.clear(), leaving
   * the builder as if newly made; clear delegates here.
   */
  public final void reset() {
    super.clear();
    header_ = null;
    bodyCase_ = 0;
    body_ = null;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    reset();
    return this;
  }

  @Override
  public final Descriptors.Descriptor
  getDescriptorForType() {
    return MessageDescriptors.internal_static_vehicle_ReqMessage_descriptor;
  }

  @Override
  public final com.google.protobuf.Message getDefaultInstanceForType() {
    return ReqMessage.getDefaultInstance();
  }

  @Override
  public final com.google.protobuf.Message build() {
    ReqMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final ReqMessage buildPartial() {
    ReqMessage result = new ReqMessage(this, null);
    result.header_ = header_;
    // The body is copied only for case 2, so a body_ left behind while the tag is 0 never reaches
    // the message; the tag itself is copied for every case.
    if (bodyCase_ == 2) {
      result.body_ = body_;
    }
    result.bodyCase_ = bodyCase_;
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return (ReqMessageBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (ReqMessageBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (ReqMessageBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (ReqMessageBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (ReqMessageBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (ReqMessageBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
    // Messages of the same type take the field-wise merge below; any other message type falls back
    // to the superclass's descriptor-driven merge.
    if (other instanceof ReqMessage) {
      mergeFrom((ReqMessage) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(ReqMessage other) {
    // Merging the shared default instance changes nothing, so it returns before touching fields,
    // unknown fields or change notifications.
    if (other == ReqMessage.getDefaultInstance()) return;
    if (other.hasHeader()) {
      MessageHeader header = other.getHeader();
      // An existing header is merged field by field with the incoming one through a
      // MessageHeaderBuilder; with no header yet, the incoming one is taken as is.
      if (header_ != null) {
        MessageHeaderBuilder headerBuilder = MessageHeader.newBuilder(header_);
        headerBuilder.mergeFrom(header);
        header_ = headerBuilder.buildPartial();
      } else {
        header_ = header;
      }
      onChanged();
    }
    switch (other.getBodyCase()) {
      case IKEY_REQUEST: {
        IkeyRequest ikeyRequest = other.getIkeyRequest();
        // Example: if this builder already holds a non-default IkeyRequest A and other carries B,
        // body_ becomes A merged with B; if the tag is 0 or body_ is the default instance, body_
        // becomes B itself.
        if (bodyCase_ == 2 && body_ != IkeyRequest.getDefaultInstance()) {
          IkeyRequestBuilder ikeyRequestBuilder = IkeyRequest.newBuilder(body_);
          ikeyRequestBuilder.mergeFromIkeyRequest(ikeyRequest);
          body_ = ikeyRequestBuilder.buildPartial();
        } else {
          body_ = ikeyRequest;
        }
        onChanged();
        bodyCase_ = 2;
        break;
      }
      // Any other body case, such as no body at all, leaves this builder's body untouched.
      default:
        break;
    }
    // Unknown fields from other are added to this builder's own rather than replacing them.
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    // No required fields are checked here, so the builder always reports itself complete.
    return true;
  }

  public final void mergeFromStream(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    try {
      // Starts as null so the finally block can tell whether any message was obtained.
      ReqMessage parsedMessage = null;
      try {
        parsedMessage =
            (ReqMessage) ReqMessage.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the part read before the failure is kept, and the error is rethrown as
        // its underlying IOException when it has one.
        parsedMessage = (ReqMessage) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        // Runs on success and failure alike, so fields parsed before an error are still merged
        // into this builder.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
    } catch (Throwable thrown) {
      // Lets checked exceptions such as IOException leave mergeFrom, whose signature declares
      // none.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (ReqMessageBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (ReqMessageBuilder) super.mergeUnknownFields(unknownFields);
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public boolean hasHeader() {
    return this.header_ != null;
  }

  public MessageHeader getHeader() {
    // Returns the default header instead of null when none is set, so callers can read fields
    // without a null check; hasHeader tells the two apart.
    return this.header_ == null ? MessageHeader.getDefaultInstance() : this.header_;
  }

  public ReqMessageBuilder setHeader(MessageHeader value) {
    // Null is rejected; clearHeader is the way to remove a header.
    if (value == null) {
      throw new NullPointerException();
    }
    this.header_ = value;
    onChanged();
    return this;
  }

  public ReqMessageBuilder clearHeader() {
    this.header_ = null;
    onChanged();
    return this;
  }

  public MessageHeaderBuilder getHeaderBuilder() {
    // The field is kept as a plain message here, so no nested builder is handed out.
    throw new UnsupportedOperationException("setHeader with a built MessageHeader");
  }

  public IkeyRequest getIkeyRequest() {
    // Example: with bodyCase_ 0 this returns IkeyRequest.getDefaultInstance(), not null.
    return this.bodyCase_ == 2 ? (IkeyRequest) this.body_ : IkeyRequest.getDefaultInstance();
  }

  public ReqMessageBuilder setIkeyRequest(IkeyRequest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Setting the member also sets the tag, so this replaces whatever body was set before.
    this.bodyCase_ = 2;
    this.body_ = value;
    onChanged();
    return this;
  }

  public boolean hasIkeyRequest() {
    return this.bodyCase_ == 2;
  }

  public ReqMessageBuilder clearIkeyRequest() {
    // Clears only when the IkeyRequest is the set member, and only then signals a change.
    if (this.bodyCase_ == 2) {
      this.bodyCase_ = 0;
      this.body_ = null;
      onChanged();
    }
    return this;
  }

  public IkeyRequestBuilder getIkeyRequestBuilder() {
    // The field is kept as a plain message here, so no nested builder is handed out.
    throw new UnsupportedOperationException("setIkeyRequest with a built IkeyRequest");
  }

  public ReqMessage.BodyCase getBodyCase() {
    return ReqMessage.BodyCase.forNumber(this.bodyCase_);
  }

  public ReqMessageBuilder clearBody() {
    // Clears the union whatever member is set, signalling a change even if it was already empty.
    this.bodyCase_ = 0;
    this.body_ = null;
    onChanged();
    return this;
  }
}
