/*
 * Decodes and holds one notification: an optional header plus at most one body, picked from nine
 * message kinds that share the slot body_ and the selector bodyCase_. The static parseFrom methods
 * pass bytes to PARSER, which reaches the stream constructor; that loop fills header_, body_ and
 * bodyCase_ tag by tag and keeps fields it does not recognise in unknownFields. The accessors,
 * writeTo, getSerializedSize, equals and hashCode all branch on bodyCase_, so body_ is only ever
 * read as the type that bodyCase_ names. Changes are made on a NotifyMessageBuilder obtained from
 * toBuilder or newBuilder.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.FeatureGetResultsBuilder;
import app.cloud.FeatureGetResultsOrBuilder2;
import app.cloud.FeatureSetResultsBuilder;
import app.cloud.FeatureSetResultsOrBuilder;
import app.cloud.MessageDescriptors;
import app.cloud.MessageHeaderBuilder;
import app.cloud.MessageHeaderOrBuilder;
import app.cloud.MqttConnectedBuilder;
import app.cloud.MqttReadyOrBuilder;
import app.cloud.MqttDisconnectedBuilder;
import app.cloud.MqttDisconnectedOrBuilder;
import app.cloud.MqttReadyBuilder;
import app.cloud.MqttReadyOrBuilder;
import app.cloud.NotifyMessageParser;
import app.cloud.RcSetResultsBuilder;
import app.cloud.RcSetResultsOrBuilder;
import app.cloud.SceneLabsEventBuilder;
import app.cloud.SceneLabsEventOrBuilder;
import app.cloud.SelfLearningBuilder;
import app.cloud.SetMessageOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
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

import util.HashCodes;

public final class NotifyMessage extends GeneratedMessageV3 implements MessageOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Built by the static block with no header and bodyCase_ 0. getDefaultInstance returns it, and
   * newBuilder uses it as its starting point.
   */
  private static final NotifyMessage DEFAULT_INSTANCE;
  static final Parser<NotifyMessage> PARSER;
  /**
   * Field 1 sits outside the body choice, so a header and a body can both be present; BodyCase has
   * no constant for 1.
   */
  public static final int HEADER_FIELD_NUMBER = 1;
  /**
   * Null means the header is absent; hasHeader tests exactly that. getHeader substitutes
   * MessageHeader's default instance, so only hasHeader tells an absent header from an empty one.
   */
  MessageHeader header_;
  /**
   * Field numbers 2 through 10 form the body choice; each equals the value bodyCase_ holds while
   * that body is set and the number of the matching BodyCase constant.
   */
  public static final int MQTT_CONNECTED_FIELD_NUMBER = 2;
  public static final int MQTT_DISCONNECTED_FIELD_NUMBER = 3;
  public static final int MQTT_READY_FIELD_NUMBER = 4;
  public static final int FEATURE_GET_RESULTS_FIELD_NUMBER = 5;
  public static final int FEATURE_SET_RESULTS_FIELD_NUMBER = 6;
  public static final int SCENELABS_SELF_LEARNING_FIELD_NUMBER = 7;
  public static final int SCENELABS_EVENT_FIELD_NUMBER = 8;
  public static final int RC_SET_RESULTS_FIELD_NUMBER = 9;
  public static final int IKEY_RESPONSE_FIELD_NUMBER = 10;
  /**
   * 0 means no body; any other value is the field number whose message object sits in body_. The
   * two must change together, because every reader casts body_ to the type implied by bodyCase_,
   * and a mismatch would throw ClassCastException.
   */
  int bodyCase_ = 0;
  /**
   * Typed Object so one slot can hold whichever body is active; it has meaning only while
   * bodyCase_ is non-zero.
   */
  Object body_;

  // Entry points for the parser and the builder, which live outside this class.
  public NotifyMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, NotifyMessageParser parser)
      throws InvalidProtocolBufferException {
    // The extra parser argument is never read; the call forwards unchanged to the private stream
    // constructor.
    this(input, extensionRegistry);
  }

  public NotifyMessage(GeneratedMessageV3.Builder builder, NotifyMessageParser parser) {
    // As above, the parser argument is ignored and construction is left to the base class with the
    // builder's state.
    this(builder);
  }

  private NotifyMessage(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Leaves header_ null and bodyCase_ 0, the empty state shared by DEFAULT_INSTANCE and
   * newInstance.
   */
  private NotifyMessage() {
  }

  private NotifyMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any byte is read, so no unfinished message is produced in
    // that case.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      while (!done) {
        // readTag returns 0 at end of input; any other tag is the field number shifted left three
        // bits plus the wire type, so field 1 with length-delimited type 2 gives 1*8+2 = 10, and
        // field 10 gives 82.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // If a header already arrived earlier in the same stream, the new one is merged into
            // it rather than replacing it, so fields set only in the earlier copy survive.
            MessageHeaderBuilder headerBuilder = null;
            if (this.header_ != null) {
              headerBuilder = this.header_.toBuilder();
            }
            // readMessage reads a length prefix and then parses exactly that many bytes with the
            // given parser.
            this.header_ = input.readMessage(MessageHeader.parser(), extensionRegistry);
            if (headerBuilder != null) {
              headerBuilder.mergeFrom(this.header_);
              this.header_ = headerBuilder.buildPartial();
            }
            break;
          }
          case 18: {
            MqttConnectedBuilder connectedBuilder = null;
            // Merging happens only when the body already held is of this same kind; if bodyCase_
            // names a different body, that earlier body is dropped and this one replaces it, so
            // the last body kind on the wire wins.
            if (this.bodyCase_ == 2) {
              connectedBuilder = ((MqttConnected) this.body_).toBuilder();
            }
            this.body_ = input.readMessage(MqttConnected.parser(), extensionRegistry);
            if (connectedBuilder != null) {
              connectedBuilder.mergeFromConnected((MqttConnected) this.body_);
              MqttConnected connected = connectedBuilder.buildPartial();
              this.body_ = connected;
            }
            // bodyCase_ is set after body_ holds the new message, so the cast at the next repeated
            // tag of this kind finds the matching type.
            this.bodyCase_ = 2;
            break;
          }
          case 26: {
            MqttDisconnectedBuilder disconnectedBuilder = null;
            if (this.bodyCase_ == 3) {
              disconnectedBuilder = ((MqttDisconnected) this.body_).toBuilder();
            }
            this.body_ = input.readMessage(MqttDisconnected.parser(), extensionRegistry);
            if (disconnectedBuilder != null) {
              disconnectedBuilder.mergeDisconnected((MqttDisconnected) this.body_);
              this.body_ = disconnectedBuilder.buildPartial();
            }
            this.bodyCase_ = 3;
            break;
          }
          case 34: {
            MqttReadyBuilder readyBuilder = null;
            if (this.bodyCase_ == 4) {
              readyBuilder = ((MqttReady) this.body_).toBuilder();
            }
            this.body_ = input.readMessage(MqttReady.parser(), extensionRegistry);
            if (readyBuilder != null) {
              readyBuilder.mergeFromReady((MqttReady) this.body_);
              MqttReady ready = readyBuilder.buildPartial();
              this.body_ = ready;
            }
            this.bodyCase_ = 4;
            break;
          }
          case 42: {
            FeatureGetResultsBuilder getResultsBuilder = null;
            if (this.bodyCase_ == 5) {
              getResultsBuilder = ((FeatureGetResults) this.body_).toBuilder();
            }
            this.body_ = input.readMessage(FeatureGetResults.parser(), extensionRegistry);
            if (getResultsBuilder != null) {
              getResultsBuilder.mergeFromResults((FeatureGetResults) this.body_);
              this.body_ = getResultsBuilder.buildPartial();
            }
            this.bodyCase_ = 5;
            break;
          }
          case 50: {
            FeatureSetResultsBuilder setResultsBuilder = null;
            if (this.bodyCase_ == 6) {
              setResultsBuilder = ((FeatureSetResults) this.body_).toBuilder();
            }
            this.body_ = input.readMessage(FeatureSetResults.parser(), extensionRegistry);
            if (setResultsBuilder != null) {
              setResultsBuilder.mergeFrom((FeatureSetResults) this.body_);
              this.body_ = setResultsBuilder.buildPartial();
            }
            this.bodyCase_ = 6;
            break;
          }
          case 58: {
            SelfLearningBuilder selfLearningBuilder = null;
            if (this.bodyCase_ == 7) {
              selfLearningBuilder = ((SceneLabsSelfLearning) this.body_).toBuilder();
            }
            this.body_ = input.readMessage(SceneLabsSelfLearning.parser(), extensionRegistry);
            if (selfLearningBuilder != null) {
              selfLearningBuilder.mergeFrom((SceneLabsSelfLearning) this.body_);
              this.body_ = selfLearningBuilder.buildPartial();
            }
            this.bodyCase_ = 7;
            break;
          }
          case 66: {
            SceneLabsEventBuilder eventBuilder = null;
            if (this.bodyCase_ == 8) {
              eventBuilder = ((SceneLabsEvent) this.body_).toBuilder();
            }
            this.body_ = input.readMessage(SceneLabsEvent.parser(), extensionRegistry);
            if (eventBuilder != null) {
              eventBuilder.mergeFrom((SceneLabsEvent) this.body_);
              this.body_ = eventBuilder.buildPartial();
            }
            this.bodyCase_ = 8;
            break;
          }
          case 74: {
            RcSetResultsBuilder rcSetResultsBuilder = null;
            if (this.bodyCase_ == 9) {
              rcSetResultsBuilder = ((RcSetResults) this.body_).toBuilder();
            }
            this.body_ = input.readMessage(RcSetResults.parser(), extensionRegistry);
            if (rcSetResultsBuilder != null) {
              rcSetResultsBuilder.mergeResults((RcSetResults) this.body_);
              this.body_ = rcSetResultsBuilder.buildPartial();
            }
            this.bodyCase_ = 9;
            break;
          }
          case 82: {
            // Same pattern for field 10: an earlier IkeyResponse in the stream is merged with this
            // one, and any other earlier body is discarded.
            IkeyResponseBuilder ikeyResponseBuilder = null;
            if (this.bodyCase_ == 10) {
              ikeyResponseBuilder = ((IkeyResponse) this.body_).toBuilder();
            }
            this.body_ = input.readMessage(IkeyResponse.parser(), extensionRegistry);
            if (ikeyResponseBuilder != null) {
              ikeyResponseBuilder.mergeFromIkeyResponse((IkeyResponse) this.body_);
              this.body_ = ikeyResponseBuilder.buildPartial();
            }
            this.bodyCase_ = 10;
            break;
          }
          default:
            // parseUnknownField keeps unrecognised fields in unknownFieldsBuilder; a false result,
            // which the library gives for an end-group tag, ends the loop as if input had ended.
            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message travels with the exception, so a caller can inspect what was
      // read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped, so this constructor only throws
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so the unfinished message attached to an exception also
      // carries the unknown fields gathered so far.
      this.unknownFields = unknownFieldsBuilder.build();
      this.makeExtensionsImmutable();
    }
  }

  public static boolean access$200() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    // The descriptor comes from the shared MessageDescriptors table; hashCode seeds its result
    // with this descriptor's hash.
    return MessageDescriptors.internal_static_vehicle_NotifyMessage_descriptor;
  }

  public NotifyMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    // Used for reflective field access; it binds the descriptor's fields to this class and
    // NotifyMessageBuilder, preparing the accessors on first use.
    return MessageDescriptors.internal_static_vehicle_NotifyMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(NotifyMessage.class, NotifyMessageBuilder.class);
  }

  public NotifyMessage.BodyCase getBodyCase() {
    // Maps the stored number back to its enum constant; bodyCase_ 0 gives BODY_NOT_SET.
    return NotifyMessage.BodyCase.forNumber(this.bodyCase_);
  }

  public boolean hasHeader() {
    return this.header_ != null;
  }

  public MessageHeader getHeader() {
    // Never returns null: a missing header reads as the default MessageHeader.
    return this.header_ == null ? MessageHeader.getDefaultInstance() : this.header_;
  }

  public MessageHeaderOrBuilder getHeaderOrBuilder() {
    return this.getHeader();
  }

  public boolean hasMqttConnected() {
    // Each has method for a body tests only bodyCase_, so at most one of them is true at a time.
    return this.bodyCase_ == 2;
  }

  public MqttConnected getMqttConnected() {
    // A getter for an inactive body returns that type's default instance, neither null nor the
    // active body; with bodyCase_ 4, for instance, getMqttConnected yields MqttConnected's
    // default.
    return this.bodyCase_ == 2 ? (MqttConnected)this.body_ : MqttConnected.getDefaultInstance();
  }

  public MqttReadyOrBuilder getMqttConnectedOrBuilder() {
    return this.bodyCase_ == 2 ? (MqttConnected)this.body_ : MqttConnected.getDefaultInstance();
  }

  public boolean hasMqttDisconnected() {
    return this.bodyCase_ == 3;
  }

  public MqttDisconnected getMqttDisconnected() {
    return this.bodyCase_ == 3 ? (MqttDisconnected)this.body_ : MqttDisconnected.getDefaultInstance();
  }

  public MqttDisconnectedOrBuilder getMqttDisconnectedOrBuilder() {
    return this.bodyCase_ == 3 ? (MqttDisconnected)this.body_ : MqttDisconnected.getDefaultInstance();
  }

  public boolean hasMqttReady() {
    return this.bodyCase_ == 4;
  }

  public MqttReady getMqttReady() {
    return this.bodyCase_ == 4 ? (MqttReady)this.body_ : MqttReady.getDefaultInstance();
  }

  public MqttReadyOrBuilder getMqttReadyOrBuilder() {
    return this.bodyCase_ == 4 ? (MqttReady)this.body_ : MqttReady.getDefaultInstance();
  }

  public boolean hasFeatureGetResults() {
    return this.bodyCase_ == 5;
  }

  public FeatureGetResults getFeatureGetResults() {
    return this.bodyCase_ == 5 ? (FeatureGetResults)this.body_ : FeatureGetResults.getDefaultInstance();
  }

  public FeatureGetResultsOrBuilder2 getFeatureGetResultsOrBuilder() {
    return this.bodyCase_ == 5 ? (FeatureGetResults)this.body_ : FeatureGetResults.getDefaultInstance();
  }

  public boolean hasFeatureSetResults() {
    return this.bodyCase_ == 6;
  }

  public FeatureSetResults getFeatureSetResults() {
    return this.bodyCase_ == 6 ? (FeatureSetResults)this.body_ : FeatureSetResults.getDefaultInstance();
  }

  public FeatureSetResultsOrBuilder getFeatureSetResultsOrBuilder() {
    return this.bodyCase_ == 6 ? (FeatureSetResults)this.body_ : FeatureSetResults.getDefaultInstance();
  }

  public boolean hasScenelabsSelfLearning() {
    return this.bodyCase_ == 7;
  }

  public SceneLabsSelfLearning getScenelabsSelfLearning() {
    return this.bodyCase_ == 7 ? (SceneLabsSelfLearning)this.body_ : SceneLabsSelfLearning.getDefaultInstance();
  }

  public SetMessageOrBuilder getScenelabsSelfLearningOrBuilder() {
    return this.bodyCase_ == 7 ? (SceneLabsSelfLearning)this.body_ : SceneLabsSelfLearning.getDefaultInstance();
  }

  public boolean hasScenelabsEvent() {
    return this.bodyCase_ == 8;
  }

  public SceneLabsEvent getScenelabsEvent() {
    return this.bodyCase_ == 8 ? (SceneLabsEvent)this.body_ : SceneLabsEvent.getDefaultInstance();
  }

  public SceneLabsEventOrBuilder getScenelabsEventOrBuilder() {
    return this.bodyCase_ == 8 ? (SceneLabsEvent)this.body_ : SceneLabsEvent.getDefaultInstance();
  }

  public boolean hasRcSetResults() {
    return this.bodyCase_ == 9;
  }

  public RcSetResults getRcSetResults() {
    return this.bodyCase_ == 9 ? (RcSetResults)this.body_ : RcSetResults.getDefaultInstance();
  }

  public RcSetResultsOrBuilder getRcSetResultsOrBuilder() {
    return this.bodyCase_ == 9 ? (RcSetResults)this.body_ : RcSetResults.getDefaultInstance();
  }

  public boolean hasIkeyResponse() {
    return this.bodyCase_ == 10;
  }

  public IkeyResponse getIkeyResponse() {
    return this.bodyCase_ == 10 ? (IkeyResponse)this.body_ : IkeyResponse.getDefaultInstance();
  }

  public IkeyResponseOrBuilder getIkeyResponseOrBuilder() {
    return this.bodyCase_ == 10 ? (IkeyResponse)this.body_ : IkeyResponse.getDefaultInstance();
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;

  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    } else if (isInitialized == 0) {
      return false;
    } else {
      // Nothing in this message is checked, so the first call stores 1 and every call returns
      // true; this class never stores 0.
      this.memoizedIsInitialized = 1;
      return true;
    }
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // The header is written first, then the single active body, each as a length-delimited field
    // under its number; unknown fields go last, so they survive a parse-then-write round trip.
    if (this.header_ != null) {
      output.writeMessage(1, this.getHeader());
    }

    // At most one of these nine conditions can hold, since bodyCase_ has a single value.
    if (this.bodyCase_ == 2) {
      output.writeMessage(2, (MqttConnected)this.body_);
    }

    if (this.bodyCase_ == 3) {
      output.writeMessage(3, (MqttDisconnected)this.body_);
    }

    if (this.bodyCase_ == 4) {
      output.writeMessage(4, (MqttReady)this.body_);
    }

    if (this.bodyCase_ == 5) {
      output.writeMessage(5, (FeatureGetResults)this.body_);
    }

    if (this.bodyCase_ == 6) {
      output.writeMessage(6, (FeatureSetResults)this.body_);
    }

    if (this.bodyCase_ == 7) {
      output.writeMessage(7, (SceneLabsSelfLearning)this.body_);
    }

    if (this.bodyCase_ == 8) {
      output.writeMessage(8, (SceneLabsEvent)this.body_);
    }

    if (this.bodyCase_ == 9) {
      output.writeMessage(9, (RcSetResults)this.body_);
    }

    if (this.bodyCase_ == 10) {
      output.writeMessage(10, (IkeyResponse)this.body_);
    }

    this.unknownFields.writeTo(output);
  }

  public int getSerializedSize() {
    // -1 means not yet computed; once stored, the size is returned as is on later calls.
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    } else {
      size = 0;
      // Must count exactly the fields writeTo writes, under the same conditions: the length prefix
      // written when this message is nested in another comes from this value, so a mismatch would
      // corrupt the encoding.
      if (this.header_ != null) {
        size += CodedOutputStream.computeMessageSize(1, this.getHeader());
      }

      if (this.bodyCase_ == 2) {
        size += CodedOutputStream.computeMessageSize(2, (MqttConnected)this.body_);
      }

      if (this.bodyCase_ == 3) {
        size += CodedOutputStream.computeMessageSize(3, (MqttDisconnected)this.body_);
      }

      if (this.bodyCase_ == 4) {
        size += CodedOutputStream.computeMessageSize(4, (MqttReady)this.body_);
      }

      if (this.bodyCase_ == 5) {
        size += CodedOutputStream.computeMessageSize(5, (FeatureGetResults)this.body_);
      }

      if (this.bodyCase_ == 6) {
        size += CodedOutputStream.computeMessageSize(6, (FeatureSetResults)this.body_);
      }

      if (this.bodyCase_ == 7) {
        size += CodedOutputStream.computeMessageSize(7, (SceneLabsSelfLearning)this.body_);
      }

      if (this.bodyCase_ == 8) {
        size += CodedOutputStream.computeMessageSize(8, (SceneLabsEvent)this.body_);
      }

      if (this.bodyCase_ == 9) {
        size += CodedOutputStream.computeMessageSize(9, (RcSetResults)this.body_);
      }

      if (this.bodyCase_ == 10) {
        size += CodedOutputStream.computeMessageSize(10, (IkeyResponse)this.body_);
      }

      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }
  }

  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof NotifyMessage)) {
      // Objects of any other type are left to the base class comparison.
      return super.equals(obj);
    } else {
      NotifyMessage other = (NotifyMessage)obj;
      // Header presence is compared first, so an absent header and an explicit empty one are
      // unequal even though getHeader returns equal defaults for both.
      if (this.hasHeader() != other.hasHeader()) {
        return false;
      } else if (this.hasHeader() && !this.getHeader().equals(other.getHeader())) {
        return false;
      } else if (!this.getBodyCase().equals(other.getBodyCase())) {
        return false;
      } else {
        switch(this.bodyCase_) {
          case 2:
            if (!this.getMqttConnected().equals(other.getMqttConnected())) {
              return false;
            }
            break;
          case 3:
            if (!this.getMqttDisconnected().equals(other.getMqttDisconnected())) {
              return false;
            }
            break;
          case 4:
            if (!this.getMqttReady().equals(other.getMqttReady())) {
              return false;
            }
            break;
          case 5:
            if (!this.getFeatureGetResults().equals(other.getFeatureGetResults())) {
              return false;
            }
            break;
          case 6:
            if (!this.getFeatureSetResults().equals(other.getFeatureSetResults())) {
              return false;
            }
            break;
          case 7:
            if (!this.getScenelabsSelfLearning().equals(other.getScenelabsSelfLearning())) {
              return false;
            }
            break;
          case 8:
            if (!this.getScenelabsEvent().equals(other.getScenelabsEvent())) {
              return false;
            }
            break;
          case 9:
            if (!this.getRcSetResults().equals(other.getRcSetResults())) {
              return false;
            }
            break;
          case 10:
            if (!this.getIkeyResponse().equals(other.getIkeyResponse())) {
              return false;
            }
        }

        // Preserved unknown fields count, so two messages with the same known fields but different
        // unknown data are unequal.
        if (!this.unknownFields.equals(other.unknownFields)) {
          return false;
        } else {
          return true;
        }
      }
    }
  }

  public int hashCode() {
    // 0 means not yet computed; the result is stored in memoizedHashCode for later calls.
    int memoizedHashCode = this.memoizedHashCode;
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    } else {
      int hash = getDescriptor().hashCode() + 779;
      // Each set field folds its number and value into the running hash.
      if (this.hasHeader()) {
        // Each part mixed in here (the header, then the active body) is also a part equals
        // compares, so equal messages produce equal hashes.
        hash = HashCodes.mix(hash, 37, 1, 53) + this.getHeader().hashCode();
      }
      switch(this.bodyCase_) {
        case 2:
          hash = HashCodes.mix(hash, 37, 2, 53) + this.getMqttConnected().hashCode();
          break;
        case 3:
          hash = HashCodes.mix(hash, 37, 3, 53) + this.getMqttDisconnected().hashCode();
          break;
        case 4:
          hash = HashCodes.mix(hash, 37, 4, 53) + this.getMqttReady().hashCode();
          break;
        case 5:
          hash = HashCodes.mix(hash, 37, 5, 53) + this.getFeatureGetResults().hashCode();
          break;
        case 6:
          hash = HashCodes.mix(hash, 37, 6, 53) + this.getFeatureSetResults().hashCode();
          break;
        case 7:
          hash = HashCodes.mix(hash, 37, 7, 53) + this.getScenelabsSelfLearning().hashCode();
          break;
        case 8:
          hash = HashCodes.mix(hash, 37, 8, 53) + this.getScenelabsEvent().hashCode();
          break;
        case 9:
          hash = HashCodes.mix(hash, 37, 9, 53) + this.getRcSetResults().hashCode();
          break;
        case 10:
          hash = HashCodes.mix(hash, 37, 10, 53) + this.getIkeyResponse().hashCode();
          break;
        default:
          break;
      }

      // Unknown fields are folded in last, matching equals, which also compares them.
      hash = this.unknownFields.hashCode() + hash * 29;
      this.memoizedHashCode = hash;
      return hash;
    }
  }

  public static NotifyMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    // The byte-buffer, ByteString and byte-array forms go straight to PARSER and throw only
    // InvalidProtocolBufferException, while the stream forms below go through parseWithIOException
    // and can also throw plain IOException.
    return PARSER.parseFrom(data);
  }

  public static NotifyMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static NotifyMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static NotifyMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static NotifyMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static NotifyMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static NotifyMessage parseFrom(InputStream input) throws IOException {
    // Reads the stream to its end as a single message.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static NotifyMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static NotifyMessage parseDelimitedFrom(InputStream input) throws IOException {
    // The delimited form reads a varint length first and then exactly that many bytes, so several
    // messages can be read back to back from one stream.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static NotifyMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static NotifyMessage parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static NotifyMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public NotifyMessageBuilder newBuilderForType() {
    return newBuilder();
  }

  public static NotifyMessageBuilder newBuilder() {
    // Starts from the empty default, so the builder begins with no header and no body.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static NotifyMessageBuilder newBuilder(NotifyMessage prototype) {
    NotifyMessageBuilder builder = DEFAULT_INSTANCE.toBuilder();
    // The prototype's set fields are merged over the empty builder.
    builder.mergeFrom(prototype);
    return builder;
  }

  public NotifyMessageBuilder toBuilder() {
    NotifyMessageBuilder builder;
    // The default instance skips mergeFrom, since it holds nothing to copy.
    if (this == DEFAULT_INSTANCE) {
      builder = new NotifyMessageBuilder();
    } else {
      builder = new NotifyMessageBuilder();
      builder.mergeFrom(this);
    }

    return builder;
  }

  public NotifyMessageBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    NotifyMessageBuilder builder = new NotifyMessageBuilder(parent);
    // bodyCase is set to 0 explicitly, so the new builder starts with no body selected.
    builder.bodyCase = 0;
    access$200();
    return builder;
  }

  public static NotifyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<NotifyMessage> parser() {
    return PARSER;
  }

  public Parser<NotifyMessage> getParserForType() {
    return PARSER;
  }

  public NotifyMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    // Called by the library when it needs a fresh instance; returns an empty message equal in
    // content to DEFAULT_INSTANCE but a separate object.
    return new NotifyMessage();
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  static {
    // Built with the private no-argument constructor, so the default instance has no header, no
    // body and bodyCase_ 0.
    DEFAULT_INSTANCE = new NotifyMessage();
    PARSER = new NotifyMessageParser();
  }

  /**
   * Names the active body; each constant's number is the field number it selects, and BODY_NOT_SET
   * carries 0, the value bodyCase_ holds when no body is set.
   */
  public static enum BodyCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
    MQTT_CONNECTED(2),
    MQTT_DISCONNECTED(3),
    MQTT_READY(4),
    FEATURE_GET_RESULTS(5),
    FEATURE_SET_RESULTS(6),
    SCENELABS_SELF_LEARNING(7),
    SCENELABS_EVENT(8),
    RC_SET_RESULTS(9),
    IKEY_RESPONSE(10),
    BODY_NOT_SET(0);

    private final int value;

    private BodyCase(int value) {
      this.value = value;
    }

    @Deprecated
    public static NotifyMessage.BodyCase valueOf(int value) {
      // Kept only as an alias that forwards to forNumber.
      return forNumber(value);
    }

    public static NotifyMessage.BodyCase forNumber(int value) {
      switch(value) {
        case 0:
          return BODY_NOT_SET;
        // 1 is the header's number, which is not a body, so it maps to null like any other number
        // outside 0 and 2 to 10.
        case 1:
        default:
          return null;
        case 2:
          return MQTT_CONNECTED;
        case 3:
          return MQTT_DISCONNECTED;
        case 4:
          return MQTT_READY;
        case 5:
          return FEATURE_GET_RESULTS;
        case 6:
          return FEATURE_SET_RESULTS;
        case 7:
          return SCENELABS_SELF_LEARNING;
        case 8:
          return SCENELABS_EVENT;
        case 9:
          return RC_SET_RESULTS;
        case 10:
          return IKEY_RESPONSE;
      }
    }

    public int getNumber() {
      // Returns the field number, so for each value 0 or 2 through 10, getBodyCase().getNumber()
      // gives back bodyCase_.
      return this.value;
    }
  }
}
