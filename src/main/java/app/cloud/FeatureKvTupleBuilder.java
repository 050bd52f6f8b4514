/*
 * Builds SceneLabsFeatureKvTuple messages, which hold a feature name and an optional
 * SceneLabsFeatureValue, on top of the protobuf GeneratedMessageV3.Builder base. The state lives
 * in two fields, and buildPartial copies both by reference into a new message; build adds the
 * initialization check on top. Data comes in through the typed setters, through mergeFrom of
 * another tuple, or through mergeFromStream, which parses a whole tuple with the message's PARSER
 * and then merges it. The name is held either as a String or as a UTF-8 ByteString, and each
 * getter converts it on demand and caches the converted form back into featureName_.
 */
package app.cloud;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.SceneLabsFeatureKvTuple;
import com.fenvevia.dlc.cloud.SceneLabsFeatureValue;
import com.fenvevia.dlc.cloud.SceneLabsFeatureValueBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class FeatureKvTupleBuilder extends
    GeneratedMessageV3.Builder implements
    FeatureKvTupleOrBuilder {
  /**
   * Holds either a String or a ByteString. getFeatureName and getFeatureNameBytes each swap it to
   * the form they return, so both forms always stand for the same text.
   */
  public Object featureName_;
  /**
   * Null means no value is set. hasFeatureValue tests for this, and getFeatureValue returns the
   * default instance in its place.
   */
  public SceneLabsFeatureValue featureValue_;

  public FeatureKvTupleBuilder() {
    // The name starts as the empty string, meaning unset, and the value starts absent, as with
    // the parent constructor.
    featureName_ = "";
    SceneLabsFeatureKvTuple.access$200();
  }

  public FeatureKvTupleBuilder(
      Object parent) {
    // Hands the result of BuilderParentAccess.of(parent) to the base builder constructor, and the
    // base sends its change notifications there.
    super(BuilderParentAccess.of(parent));
    featureName_ = "";
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors to the message and builder
    // classes on first use, and later calls reuse that binding.
    return SceneLabsProto.internal_static_vehicle_SceneLabsFeatureKvTuple_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SceneLabsFeatureKvTuple.class, FeatureKvTupleBuilder.class);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  /**
   * clear() delegates here, so both share one reset path. The base clear drops unknown fields, and
   * then both fields return to their unset state.
   */
  public final void resetFields() {
    super.clear();
    featureName_ = "";
    featureValue_ = null;
  }

  @Override
  public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor value, 
      Object value2) {
    return super.setField(value, value2);
  }
  @Override
  public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor value) {
    return super.clearField(value);
  }
  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return SceneLabsProto.internal_static_vehicle_SceneLabsFeatureKvTuple_descriptor;
  }

  @Override
  public Message getDefaultInstanceForType() {
    return SceneLabsFeatureKvTuple.getDefaultInstance();
  }

  @Override
  public Message build() {
    // buildPartial does the copying; build only adds the required-field check on the result.
    SceneLabsFeatureKvTuple result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public SceneLabsFeatureKvTuple buildPartial() {
    // The message gets the builder's field objects, not copies. They are a String, a ByteString or
    // a built message, all of them immutable, so later setter calls here replace references and
    // leave the returned tuple as it was.
    SceneLabsFeatureKvTuple result = new SceneLabsFeatureKvTuple(this, null);
    result.featureName_ = featureName_;
    result.featureValue_ = featureValue_;
    // onBuilt tells the base builder that a message was produced, so that a parent attached
    // through the second constructor is notified again on later changes.
    onBuilt();
    return result;
  }

  @Override
  public GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return super.setRepeatedField(field, index, value);
  }
  @Override
  public GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return super.addRepeatedField(field, value);
  }
  @Override
  public AbstractMessage.Builder mergeFrom(Message other) {
    // A typed tuple takes the field-by-field path below; any other Message goes through the base
    // class's reflective merge by descriptor.
    if (other instanceof SceneLabsFeatureKvTuple) {
      mergeFrom((SceneLabsFeatureKvTuple) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public void mergeFrom(SceneLabsFeatureKvTuple other) {
    // Merging the shared default instance would change nothing, so the method returns early
    // without marking the builder changed.
    if (other == SceneLabsFeatureKvTuple.getDefaultInstance()) return;
    // An empty name in other counts as unset and does not overwrite. For example, merging "" into
    // "speed" keeps "speed", while merging "rpm" replaces it.
    if (!other.getFeatureName().isEmpty()) {
      // Copies other's raw field, which may still be a ByteString; the getters convert it when
      // asked.
      featureName_ = other.featureName_;
      onChanged();
    }
    if (other.hasFeatureValue()) {
      SceneLabsFeatureValue value = other.getFeatureValue();
      // When both sides have a value, the two are merged field by field through a
      // SceneLabsFeatureValue builder instead of one replacing the other. buildPartial skips the
      // initialization check.
      if (featureValue_ != null) {
        SceneLabsFeatureValueBuilder valueBuilder = SceneLabsFeatureValue.newBuilder(featureValue_);
        valueBuilder.mergeFrom(value);
        featureValue_ = valueBuilder.buildPartial();
      } else {
        featureValue_ = value;
      }
      onChanged();
    }
    // Unknown fields from other are appended, so data this schema cannot read is carried through
    // the merge.
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  public void mergeFromStream(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    SceneLabsFeatureKvTuple parsedMessage = null;
    try {
      // Parses one complete tuple first and merges it afterwards, so on success all parsed fields
      // arrive in a single mergeFrom call.
      parsedMessage = SceneLabsFeatureKvTuple.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error, the partly read message is taken from the exception, and the finally
      // block merges it before the error propagates as an IOException. For example, a stream cut
      // off after the name still leaves that name in this builder.
      parsedMessage = (SceneLabsFeatureKvTuple) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
  }
  @Override
  public GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return super.clearOneof(oneof);
  }
  @Override
  public GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return super.setUnknownFields(unknownFields);
  }
  @Override
  public GeneratedMessageV3.Builder clone() {
    return super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
    final UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }

  /**
   * Decodes a ByteString name into a String once and caches it, so repeated calls do not decode
   * again.
   */
  public String getFeatureName() {
    Object ref = this.featureName_;
    if (ref instanceof String) {
      return (String) ref;
    }
    String s = ((ByteString) ref).toStringUtf8();
    this.featureName_ = s;
    return s;
  }

  public ByteString getFeatureNameBytes() {
    Object ref = this.featureName_;
    if (ref instanceof String) {
      // Encodes the name and caches the bytes in place of the String; a following getFeatureName
      // call decodes them again.
      ByteString b = ByteString.copyFromUtf8((String) ref);
      this.featureName_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public FeatureKvTupleBuilder setFeatureName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.featureName_ = value;
    onChanged();
    return this;
  }

  public FeatureKvTupleBuilder setFeatureNameBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects bytes that are not valid UTF-8, so a name set here decodes without loss in
    // getFeatureName.
    if (!Internal.isValidUtf8(value)) {
      throw new IllegalArgumentException("Byte string is not UTF-8.");
    }
    this.featureName_ = value;
    onChanged();
    return this;
  }

  public FeatureKvTupleBuilder clearFeatureName() {
    // The empty string is the unset marker, the same value a fresh builder starts with.
    this.featureName_ = "";
    onChanged();
    return this;
  }

  public boolean hasFeatureValue() {
    return this.featureValue_ != null;
  }

  /**
   * Never returns null: an absent value reads as the default SceneLabsFeatureValue, so use
   * hasFeatureValue to tell absent from default.
   */
  public SceneLabsFeatureValue getFeatureValue() {
    return this.featureValue_ == null ? SceneLabsFeatureValue.getDefaultInstance() : this.featureValue_;
  }

  public FeatureKvTupleBuilder setFeatureValue(SceneLabsFeatureValue value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.featureValue_ = value;
    onChanged();
    return this;
  }

  public FeatureKvTupleBuilder clearFeatureValue() {
    // Null, not the default instance, marks absence for hasFeatureValue and buildPartial.
    this.featureValue_ = null;
    onChanged();
    return this;
  }

  public SceneLabsFeatureValueBuilder getFeatureValueBuilder() {
    // The field is kept as a plain message here, so no nested builder is handed out.
    throw new UnsupportedOperationException("setFeatureValue with a built SceneLabsFeatureValue");
  }
}
