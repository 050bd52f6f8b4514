/*
 * Builds NotifyMessage values: a header plus a body that holds at most one of nine message kinds
 * at a time. The body is one reference tagged by bodyCase, which is 2 to 10 for the nine kinds and
 * 0 for none. Every setter, per-kind clear, clearBody, resetFields and merge updates the reference
 * and the tag together. buildPartial copies header, body and tag into a new NotifyMessage.
 * mergeFrom folds another message in, and mergeFromStream parses wire data through
 * NotifyMessage.PARSER and then reuses that same merge.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.FeatureGetResultsBuilder;
import app.cloud.FeatureSetResultsBuilder;
import app.cloud.MessageDescriptors;
import app.cloud.MessageHeaderBuilder;
import app.cloud.MqttConnectedBuilder;
import app.cloud.MqttDisconnectedBuilder;
import app.cloud.MqttReadyBuilder;
import app.cloud.RcSetResultsBuilder;
import app.cloud.SceneLabsEventBuilder;
import app.cloud.SelfLearningBuilder;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Mutators call onChanged, which lets the protobuf base notify a parent builder, and they return
 * this so calls can be chained; sub-messages are always set whole.
 */
public final class NotifyMessageBuilder extends
    GeneratedMessageV3.Builder implements
    MessageOrBuilder {
  /**
   * Its runtime type must match bodyCase, because every getter casts it by tag; it is null
   * whenever bodyCase is 0.
   */
  public GeneratedMessageV3 body;
  /**
   * null means unset: hasHeader is then false and getHeader returns the default instance.
   */
  public MessageHeader header;
  // number of the body field that is set, 0 when none
  public int bodyCase;

  public NotifyMessageBuilder() {
    bodyCase = 0;
    NotifyMessage.access$200();
  }

  /**
   * Builder attached to a parent; the argument is adapted through BuilderParentAccess before it
   * reaches the protobuf base constructor, and bodyCase keeps the Java default of 0.
   */
  public NotifyMessageBuilder(
      Object parent) {
    super(BuilderParentAccess.of(parent));
  }

  /**
   * Reflective calls such as setField and clearField go through this table;
   * ensureFieldAccessorsInitialized binds it to NotifyMessage and this builder class.
   */
  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return MessageDescriptors.internal_static_vehicle_NotifyMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(
          NotifyMessage.class, NotifyMessageBuilder.class);
  }

  /**
   * Delegates to resetFields so the base state, header and body are all reset in one step.
   */
  @Override
  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  public final void resetFields() {
    // The base clear runs first, then the header and the body with its tag are dropped, leaving
    // the builder equal to an empty message.
    super.clear();

    header = null;

    bodyCase = 0;
    body = null;
  }

  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return MessageDescriptors.internal_static_vehicle_NotifyMessage_descriptor;
  }

  @Override
  public final com.google.protobuf.Message getDefaultInstanceForType() {
    return NotifyMessage.getDefaultInstance();
  }

  @Override
  public final com.google.protobuf.Message build() {
    // Unlike buildPartial, this rejects a result that reports itself uninitialized, throwing the
    // exception made by newUninitializedMessageException.
    NotifyMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final NotifyMessage buildPartial() {
    // No validation happens here, and the builder keeps its own references, so the new message and
    // this builder point at the same header and body objects.
    NotifyMessage result = new NotifyMessage(this, null);

    result.header_ = header;
    // The body is copied only for tags 2 to 10; for tag 0 body_ is left unset while bodyCase_
    // below still receives 0.
    if (bodyCase == 2) {
      result.body_ = body;
    }
    if (bodyCase == 3) {
      result.body_ = body;
    }
    if (bodyCase == 4) {
      result.body_ = body;
    }
    if (bodyCase == 5) {
      result.body_ = body;
    }
    if (bodyCase == 6) {
      result.body_ = body;
    }
    if (bodyCase == 7) {
      result.body_ = body;
    }
    if (bodyCase == 8) {
      result.body_ = body;
    }
    if (bodyCase == 9) {
      result.body_ = body;
    }
    if (bodyCase == 10) {
      result.body_ = body;
    }
    // The tag is copied unconditionally so the message's body case always matches the builder's.
    result.bodyCase_ = bodyCase;
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return super.clone();
  }

  /**
   * These overrides only pass through to the protobuf base builder and add no behaviour of their
   * own.
   */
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
    // A NotifyMessage takes the typed merge below; any other message falls back to the base
    // reflective merge by descriptor.
    if (other instanceof NotifyMessage) {
      mergeFrom((NotifyMessage) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * Follows protobuf merge rules: a set header is merged into the current one, a set body merges
   * with a body of the same kind or replaces a body of any other kind, and unknown fields are
   * appended.
   */
  public final void mergeFrom(NotifyMessage other) {
    // Reference check against the shared default instance, which has nothing to merge, so it
    // returns at once.
    if (other == NotifyMessage.getDefaultInstance()) {
      return;
    }
    if (other.hasHeader()) {
      MessageHeader otherHeader = other.getHeader();
      // With no current header, the incoming one is stored as is; otherwise both are combined
      // through a MessageHeader builder seeded with the current header.
      if (header != null) {
        MessageHeaderBuilder headerBuilder = MessageHeader.newBuilder(header);
        headerBuilder.mergeFrom(otherHeader);
        header = headerBuilder.buildPartial();
      } else {
        header = otherHeader;
      }
      onChanged();
    }
    // Only the incoming body kind is examined; a kind not listed below hits default and leaves the
    // current body and tag untouched.
    switch (other.getBodyCase()) {
      case MQTT_CONNECTED: {
        MqttConnected value = other.getMqttConnected();
        // Merge happens only when the current body is the same kind and not the default instance.
        // Example: tag 2 plus an incoming connected body gives their merge, while tag 5 plus an
        // incoming connected body replaces the body and sets the tag to 2.
        if (bodyCase == 2
            && body != MqttConnected.getDefaultInstance()) {
          MqttConnectedBuilder builder = MqttConnected.newBuilder((MqttConnected) body);
          builder.mergeFromConnected(value);
          body = builder.buildPartial();
        } else {
          body = value;
        }
        onChanged();
        // The tag is set after the body, so both describe the same kind when the case ends.
        bodyCase = 2;
        break;
      }
      // Each remaining case repeats the merge-or-replace rule with its own tag: 3 disconnected, 4
      // ready, 5 feature get, 6 feature set, 7 self-learning, 8 scene event, 9 rc set, 10 ikey.
      case MQTT_DISCONNECTED: {
        MqttDisconnected value = other.getMqttDisconnected();
        if (bodyCase == 3
            && body != MqttDisconnected.getDefaultInstance()) {
          MqttDisconnectedBuilder builder = MqttDisconnected.newBuilder((MqttDisconnected) body);
          builder.mergeDisconnected(value);
          body = builder.buildPartial();
        } else {
          body = value;
        }
        onChanged();
        bodyCase = 3;
        break;
      }
      case MQTT_READY: {
        MqttReady value = other.getMqttReady();
        if (bodyCase == 4
            && body != MqttReady.getDefaultInstance()) {
          MqttReadyBuilder builder = MqttReady.newBuilder((MqttReady) body);
          builder.mergeFromReady(value);
          body = builder.buildPartial();
        } else {
          body = value;
        }
        onChanged();
        bodyCase = 4;
        break;
      }
      case FEATURE_GET_RESULTS: {
        FeatureGetResults value = other.getFeatureGetResults();
        if (bodyCase == 5
            && body != FeatureGetResults.getDefaultInstance()) {
          FeatureGetResultsBuilder builder = FeatureGetResults.newBuilder((FeatureGetResults) body);
          builder.mergeFromResults(value);
          body = builder.buildPartial();
        } else {
          body = value;
        }
        onChanged();
        bodyCase = 5;
        break;
      }
      case FEATURE_SET_RESULTS: {
        FeatureSetResults value = other.getFeatureSetResults();
        if (bodyCase == 6
            && body != FeatureSetResults.getDefaultInstance()) {
          FeatureSetResultsBuilder builder = FeatureSetResults.newBuilder((FeatureSetResults) body);
          builder.mergeFrom(value);
          body = builder.buildPartial();
        } else {
          body = value;
        }
        onChanged();
        bodyCase = 6;
        break;
      }
      case SCENELABS_SELF_LEARNING: {
        SceneLabsSelfLearning value = other.getScenelabsSelfLearning();
        if (bodyCase == 7
            && body != SceneLabsSelfLearning.getDefaultInstance()) {
          SelfLearningBuilder builder = SceneLabsSelfLearning.newBuilder((SceneLabsSelfLearning) body);
          builder.mergeFrom(value);
          body = builder.buildPartial();
        } else {
          body = value;
        }
        onChanged();
        bodyCase = 7;
        break;
      }
      case SCENELABS_EVENT: {
        SceneLabsEvent value = other.getScenelabsEvent();
        if (bodyCase == 8
            && body != SceneLabsEvent.getDefaultInstance()) {
          SceneLabsEventBuilder builder = SceneLabsEvent.newBuilder((SceneLabsEvent) body);
          builder.mergeFrom(value);
          body = builder.buildPartial();
        } else {
          body = value;
        }
        onChanged();
        bodyCase = 8;
        break;
      }
      case RC_SET_RESULTS: {
        RcSetResults value = other.getRcSetResults();
        if (bodyCase == 9
            && body != RcSetResults.getDefaultInstance()) {
          RcSetResultsBuilder builder = RcSetResults.newBuilder((RcSetResults) body);
          builder.mergeResults(value);
          body = builder.buildPartial();
        } else {
          body = value;
        }
        onChanged();
        bodyCase = 9;
        break;
      }
      case IKEY_RESPONSE: {
        IkeyResponse value = other.getIkeyResponse();
        if (bodyCase == 10
            && body != IkeyResponse.getDefaultInstance()) {
          IkeyResponseBuilder builder = IkeyResponse.newBuilder((IkeyResponse) body);
          builder.mergeFromIkeyResponse(value);
          body = builder.buildPartial();
        } else {
          body = value;
        }
        onChanged();
        bodyCase = 10;
        break;
      }
      default:
        break;
    }
    // Unknown fields from other are added to this builder's own, so data that has no field here
    // survives the merge.
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  /**
   * No field is checked, so the builder never reports itself incomplete.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Protobuf parsing helpers call this entry point; it parses a whole message and then merges it
    // through mergeFrom.
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  // Parses a message and merges it in; a partly parsed message is still merged before the error is rethrown.
  public final void mergeFromStream(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // If parsePartialFrom throws anything other than InvalidProtocolBufferException, or the
    // unfinished message is null, parsed stays null and the builder is left unchanged.
    NotifyMessage parsed = null;
    try {
      parsed = (NotifyMessage) NotifyMessage.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsed = (NotifyMessage) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsed != null) {
        mergeFrom(parsed);
      }
    }
  }

  public boolean hasHeader() {
    return this.header != null;
  }

  public MessageHeader getHeader() {
    // Never returns null, so header fields can be read without a prior hasHeader check.
    return this.header == null ? MessageHeader.getDefaultInstance() : this.header;
  }

  public NotifyMessageBuilder setHeader(MessageHeader value) {
    // Null is rejected; clearHeader is the way to unset the header.
    if (value == null) {
      throw new NullPointerException();
    }
    this.header = value;
    onChanged();
    return this;
  }

  public NotifyMessageBuilder clearHeader() {
    this.header = null;
    onChanged();
    return this;
  }

  public MessageHeaderBuilder getHeaderBuilder() {
    // The field is kept as a plain message here, so no nested builder is handed out.
    throw new UnsupportedOperationException("setHeader with a built MessageHeader");
  }

  public MqttConnected getMqttConnected() {
    // Any other tag yields the default instance, so the cast only runs when body really holds a
    // MqttConnected.
    return this.bodyCase == 2 ? (MqttConnected) this.body : MqttConnected.getDefaultInstance();
  }

  /**
   * Setting one body kind replaces whichever kind was set. Example: after setMqttReady (tag 4),
   * setMqttConnected sets tag 2, and getMqttReady then returns the default instance.
   */
  public NotifyMessageBuilder setMqttConnected(MqttConnected value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bodyCase = 2;
    this.body = value;
    onChanged();
    return this;
  }

  public boolean hasMqttConnected() {
    return this.bodyCase == 2;
  }

  public NotifyMessageBuilder clearMqttConnected() {
    // Acts only when the tag matches, so clearMqttConnected leaves a body of another kind in
    // place.
    if (this.bodyCase == 2) {
      this.bodyCase = 0;
      this.body = null;
      onChanged();
    }
    return this;
  }

  public MqttConnectedBuilder getMqttConnectedBuilder() {
    // The field is kept as a plain message here, so no nested builder is handed out.
    throw new UnsupportedOperationException("setMqttConnected with a built MqttConnected");
  }

  public NotifyMessage.BodyCase getBodyCase() {
    // The stored tag is converted through BodyCase.forNumber; this builder itself writes only 0
    // and 2 to 10.
    return NotifyMessage.BodyCase.forNumber(this.bodyCase);
  }

  public NotifyMessageBuilder clearBody() {
    // Clears whichever kind is set, unlike the per-kind clear methods, which check the tag first.
    this.bodyCase = 0;
    this.body = null;
    onChanged();
    return this;
  }

  public MqttDisconnected getMqttDisconnected() {
    // Same tag-guarded read as the other body getters, here for tag 3.
    return this.bodyCase == 3 ? (MqttDisconnected) this.body : MqttDisconnected.getDefaultInstance();
  }

  public NotifyMessageBuilder setMqttDisconnected(MqttDisconnected value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bodyCase = 3;
    this.body = value;
    onChanged();
    return this;
  }

  public boolean hasMqttDisconnected() {
    return this.bodyCase == 3;
  }

  public NotifyMessageBuilder clearMqttDisconnected() {
    if (this.bodyCase == 3) {
      this.bodyCase = 0;
      this.body = null;
      onChanged();
    }
    return this;
  }

  public MqttDisconnectedBuilder getMqttDisconnectedBuilder() {
    // The field is kept as a plain message here, so no nested builder is handed out.
    throw new UnsupportedOperationException("setMqttDisconnected with a built MqttDisconnected");
  }

  public MqttReady getMqttReady() {
    // Tag 4 guards this cast; any other tag gives the default instance.
    return this.bodyCase == 4 ? (MqttReady) this.body : MqttReady.getDefaultInstance();
  }

  public NotifyMessageBuilder setMqttReady(MqttReady value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bodyCase = 4;
    this.body = value;
    onChanged();
    return this;
  }

  public boolean hasMqttReady() {
    return this.bodyCase == 4;
  }

  public NotifyMessageBuilder clearMqttReady() {
    if (this.bodyCase == 4) {
      this.bodyCase = 0;
      this.body = null;
      onChanged();
    }
    return this;
  }

  public MqttReadyBuilder getMqttReadyBuilder() {
    // The field is kept as a plain message here, so no nested builder is handed out.
    throw new UnsupportedOperationException("setMqttReady with a built MqttReady");
  }

  public FeatureGetResults getFeatureGetResults() {
    // Tag 5 guards this cast; any other tag gives the default instance.
    return this.bodyCase == 5 ? (FeatureGetResults) this.body : FeatureGetResults.getDefaultInstance();
  }

  public NotifyMessageBuilder setFeatureGetResults(FeatureGetResults value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bodyCase = 5;
    this.body = value;
    onChanged();
    return this;
  }

  public boolean hasFeatureGetResults() {
    return this.bodyCase == 5;
  }

  public NotifyMessageBuilder clearFeatureGetResults() {
    if (this.bodyCase == 5) {
      this.bodyCase = 0;
      this.body = null;
      onChanged();
    }
    return this;
  }

  public FeatureGetResultsBuilder getFeatureGetResultsBuilder() {
    // The field is kept as a plain message here, so no nested builder is handed out.
    throw new UnsupportedOperationException("setFeatureGetResults with a built FeatureGetResults");
  }

  public FeatureSetResults getFeatureSetResults() {
    // Tag 6 guards this cast; any other tag gives the default instance.
    return this.bodyCase == 6 ? (FeatureSetResults) this.body : FeatureSetResults.getDefaultInstance();
  }

  public NotifyMessageBuilder setFeatureSetResults(FeatureSetResults value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bodyCase = 6;
    this.body = value;
    onChanged();
    return this;
  }

  public boolean hasFeatureSetResults() {
    return this.bodyCase == 6;
  }

  public NotifyMessageBuilder clearFeatureSetResults() {
    if (this.bodyCase == 6) {
      this.bodyCase = 0;
      this.body = null;
      onChanged();
    }
    return this;
  }

  public FeatureSetResultsBuilder getFeatureSetResultsBuilder() {
    // The field is kept as a plain message here, so no nested builder is handed out.
    throw new UnsupportedOperationException("setFeatureSetResults with a built FeatureSetResults");
  }

  public SceneLabsSelfLearning getScenelabsSelfLearning() {
    // Tag 7 guards this cast; any other tag gives the default instance.
    return this.bodyCase == 7 ? (SceneLabsSelfLearning) this.body : SceneLabsSelfLearning.getDefaultInstance();
  }

  public NotifyMessageBuilder setScenelabsSelfLearning(SceneLabsSelfLearning value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bodyCase = 7;
    this.body = value;
    onChanged();
    return this;
  }

  public boolean hasScenelabsSelfLearning() {
    return this.bodyCase == 7;
  }

  public NotifyMessageBuilder clearScenelabsSelfLearning() {
    if (this.bodyCase == 7) {
      this.bodyCase = 0;
      this.body = null;
      onChanged();
    }
    return this;
  }

  public SelfLearningBuilder getScenelabsSelfLearningBuilder() {
    // The field is kept as a plain message here, so no nested builder is handed out.
    throw new UnsupportedOperationException("setScenelabsSelfLearning with a built SceneLabsSelfLearning");
  }

  public SceneLabsEvent getScenelabsEvent() {
    // Tag 8 guards this cast; any other tag gives the default instance.
    return this.bodyCase == 8 ? (SceneLabsEvent) this.body : SceneLabsEvent.getDefaultInstance();
  }

  public NotifyMessageBuilder setScenelabsEvent(SceneLabsEvent value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bodyCase = 8;
    this.body = value;
    onChanged();
    return this;
  }

  public boolean hasScenelabsEvent() {
    return this.bodyCase == 8;
  }

  public NotifyMessageBuilder clearScenelabsEvent() {
    if (this.bodyCase == 8) {
      this.bodyCase = 0;
      this.body = null;
      onChanged();
    }
    return this;
  }

  public SceneLabsEventBuilder getScenelabsEventBuilder() {
    // The field is kept as a plain message here, so no nested builder is handed out.
    throw new UnsupportedOperationException("setScenelabsEvent with a built SceneLabsEvent");
  }

  public RcSetResults getRcSetResults() {
    // Tag 9 guards this cast; any other tag gives the default instance.
    return this.bodyCase == 9 ? (RcSetResults) this.body : RcSetResults.getDefaultInstance();
  }

  public NotifyMessageBuilder setRcSetResults(RcSetResults value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bodyCase = 9;
    this.body = value;
    onChanged();
    return this;
  }

  public boolean hasRcSetResults() {
    return this.bodyCase == 9;
  }

  public NotifyMessageBuilder clearRcSetResults() {
    if (this.bodyCase == 9) {
      this.bodyCase = 0;
      this.body = null;
      onChanged();
    }
    return this;
  }

  public RcSetResultsBuilder getRcSetResultsBuilder() {
    // The field is kept as a plain message here, so no nested builder is handed out.
    throw new UnsupportedOperationException("setRcSetResults with a built RcSetResults");
  }

  public IkeyResponse getIkeyResponse() {
    // Tag 10 is the highest body tag that buildPartial and mergeFrom handle.
    return this.bodyCase == 10 ? (IkeyResponse) this.body : IkeyResponse.getDefaultInstance();
  }

  public NotifyMessageBuilder setIkeyResponse(IkeyResponse value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bodyCase = 10;
    this.body = value;
    onChanged();
    return this;
  }

  public boolean hasIkeyResponse() {
    return this.bodyCase == 10;
  }

  public NotifyMessageBuilder clearIkeyResponse() {
    if (this.bodyCase == 10) {
      this.bodyCase = 0;
      this.body = null;
      onChanged();
    }
    return this;
  }

  public IkeyResponseBuilder getIkeyResponseBuilder() {
    // The field is kept as a plain message here, so no nested builder is handed out.
    throw new UnsupportedOperationException("setIkeyResponse with a built IkeyResponse");
  }
}
