/*
 * Builds GetMessage protobuf messages carrying an optional MessageHeader and a one-of body whose
 * only case handled here is 3, a FeatureGet. Both fields are held as finished messages rather than
 * nested builders, so getHeaderBuilder and getFeatureGetBuilder throw and callers must pass built
 * values. mergeFrom(GetMessage) combines header and body with the values already present, and
 * buildPartial copies them into a new GetMessage. parseAndMerge reads from a coded stream and
 * merges even partly parsed input before rethrowing the error.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.FeatureGetBuilder;
import app.cloud.MessageDescriptors;
import app.cloud.MessageHeaderBuilder;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class GetMessageBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Only 0 (unset) and 3 (FeatureGet) are ever assigned by this builder's own methods.
   */
  public int bodyCase = 0;
  public FeatureGet body;
  /**
   * Null means absent: hasHeader tests for null, and getHeader substitutes the default instance.
   */
  public MessageHeader header_;

  public GetMessageBuilder() {
    GetMessage.isAlwaysUseFieldBuilders();
  }

  public GetMessageBuilder(Object parent) {
    super(BuilderParentAccess.of(parent));
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return MessageDescriptors.internal_static_vehicle_GetMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(GetMessage.class, GetMessageBuilder.class);
  }

  /**
   * Delegates to resetFields, which clears the base builder's state and then drops the header and
   * the body.
   */
  public GetMessageBuilder clear() {
    this.resetFields();
    return this;
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return MessageDescriptors.internal_static_vehicle_GetMessage_descriptor;
  }

  public GetMessage getDefaultInstanceForType() {
    return GetMessage.getDefaultInstance();
  }

  public GetMessage build() {
    GetMessage result = this.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    } else {
      return result;
    }
  }

  /**
   * The header reference is copied as is, null included, while the body is copied only for case 3;
   * bodyCase_ is copied either way.
   */
  public GetMessage buildPartial() {
    GetMessage result = new GetMessage(this, null);
    result.header_ = this.header_;

    if (this.bodyCase == 3) {
      result.body_ = this.body;
    }

    result.bodyCase_ = this.bodyCase;
    this.onBuilt();
    return result;
  }

  public GetMessageBuilder clone() {
    return (GetMessageBuilder)super.clone();
  }

  public GetMessageBuilder setField(Descriptors.FieldDescriptor field, Object value) {
    return (GetMessageBuilder)super.setField(field, value);
  }

  public GetMessageBuilder clearField(Descriptors.FieldDescriptor field) {
    return (GetMessageBuilder)super.clearField(field);
  }

  public GetMessageBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (GetMessageBuilder)super.clearOneof(oneof);
  }

  public GetMessageBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (GetMessageBuilder)super.setRepeatedField(field, index, value);
  }

  public GetMessageBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (GetMessageBuilder)super.addRepeatedField(field, value);
  }

  public GetMessageBuilder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof GetMessage) {
      this.mergeFrom((GetMessage)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * The default instance is skipped entirely. A header from other is merged over an existing one
   * through a MessageHeader builder, so fields set in other win and the rest of the existing
   * header survive; with no existing header, other's header is taken as it is.
   */
  public void mergeFrom(GetMessage other) {
    if (other == GetMessage.getDefaultInstance()) {
      return;
    }
    if (other.hasHeader()) {
      MessageHeader header = other.getHeader();
      if (this.header_ != null) {
        MessageHeaderBuilder headerBuilder = MessageHeader.newBuilder(this.header_);
        headerBuilder.mergeFrom(header);
        this.header_ = headerBuilder.buildPartial();
      } else {
        this.header_ = header;
      }

      this.onChanged();
    }

    switch (other.getBodyCase()) {
      case FEATURE_GET:
        FeatureGet featureGet = other.getFeatureGet();
        // Merge only into a FeatureGet this builder already holds that isn't the default instance;
        // in every other case other's body simply replaces the current one.
        if (this.bodyCase == 3 && this.body != FeatureGet.getDefaultInstance()) {
          FeatureGetBuilder featureGetBuilder = FeatureGet.newBuilder(this.body);
          featureGetBuilder.mergeFeatureGet(featureGet);
          this.body = featureGetBuilder.buildPartial();
        } else {
          this.body = featureGet;
        }

        this.onChanged();
        // Assigned after the body so that case 3 and the FeatureGet in body always travel
        // together.
        this.bodyCase = 3;
        break;
      default:
        break;
    }

    this.mergeUnknownFields(other.getUnknownFields());
    this.onChanged();
  }

  public final boolean isInitialized() {
    return true;
  }

  public GetMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    this.parseAndMerge(input, extensionRegistry);
    return this;
  }

  /**
   * Same flow as the stream merge of FeatureValueBuilder: whatever parsed before an error is
   * merged in the finally block, then the underlying IOException is rethrown unchecked.
   */
  public void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    try {
      GetMessage parsedMessage = null;

      try {
        parsedMessage = (GetMessage)GetMessage.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (GetMessage)e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          this.mergeFrom(parsedMessage);
        }

      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void resetFields() {
    super.clear();
    this.header_ = null;
    this.bodyCase = 0;
    this.body = null;
  }

  public final GetMessageBuilder setUnknownFields(UnknownFieldSet unknownFields) {
    return (GetMessageBuilder)super.setUnknownFields(unknownFields);
  }

  public final GetMessageBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (GetMessageBuilder)super.mergeUnknownFields(unknownFields);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public boolean hasHeader() {
    return this.header_ != null;
  }

  public MessageHeader getHeader() {
    return this.header_ == null ? MessageHeader.getDefaultInstance() : this.header_;
  }

  /**
   * Replaces the header wholesale, with no merge, unlike mergeFrom; null is rejected.
   */
  public GetMessageBuilder setHeader(MessageHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.header_ = value;
    onChanged();
    return this;
  }

  public GetMessageBuilder clearHeader() {
    this.header_ = null;
    onChanged();
    return this;
  }

  public MessageHeaderBuilder getHeaderBuilder() {
    // The field is kept as a plain message here, so no nested builder is handed out.
    throw new UnsupportedOperationException("setHeader with a built MessageHeader");
  }

  /**
   * Never returns null: the default FeatureGet stands in when case 3 isn't active.
   */
  public FeatureGet getFeatureGet() {
    return this.bodyCase == 3 ? (FeatureGet) this.body : FeatureGet.getDefaultInstance();
  }

  public GetMessageBuilder setFeatureGet(FeatureGet value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bodyCase = 3;
    this.body = value;
    onChanged();
    return this;
  }

  public boolean hasFeatureGet() {
    return this.bodyCase == 3;
  }

  /**
   * Clears only when case 3 is active; clearBody resets the one-of unconditionally.
   */
  public GetMessageBuilder clearFeatureGet() {
    if (this.bodyCase == 3) {
      this.bodyCase = 0;
      this.body = null;
      onChanged();
    }
    return this;
  }

  public FeatureGetBuilder getFeatureGetBuilder() {
    // The field is kept as a plain message here, so no nested builder is handed out.
    throw new UnsupportedOperationException("setFeatureGet with a built FeatureGet");
  }

  public GetMessage.BodyCase getBodyCase() {
    return GetMessage.BodyCase.forNumber(this.bodyCase);
  }

  public GetMessageBuilder clearBody() {
    this.bodyCase = 0;
    this.body = null;
    onChanged();
    return this;
  }
}
