package com.fenvevia.dlc.cloud;

import app.cloud.FeatureKvTupleBuilder2;
import app.cloud.FeatureKvTupleOrBuilder2;
import app.cloud.FeatureKvTupleParser;
import app.cloud.FeatureProto;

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
import java.util.Objects;

/**
 * A feature name with an optional FeatureValue (Feature.proto, message 1).
 */
public final class FeatureKvTuple extends GeneratedMessageV3 implements FeatureKvTupleOrBuilder2 {
   private static final long serialVersionUID = 0L;
   public static final int FEATURE_NAME_FIELD_NUMBER = 1;
   /**
    * Holds either a String or a ByteString. Each getter converts to the form it returns and caches
    * it. Both forms hold the same text, so a race between getters only repeats the conversion.
    */
   public volatile Object featureName_;
   public static final int FEATURE_VALUE_FIELD_NUMBER = 2;
   public FeatureValue featureValue_;
   private byte memoizedIsInitialized;
   /**
    * This default instance is shared. toBuilder and newBuilder start from it and compare against
    * it by identity.
    */
   private static final FeatureKvTuple DEFAULT_INSTANCE = new FeatureKvTuple();
   public static final Parser<FeatureKvTuple> PARSER = new FeatureKvTupleParser();

   private FeatureKvTuple(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   private FeatureKvTuple() {
      this.memoizedIsInitialized = -1;
      // The name starts as "" so the getters never see null. featureValue_ stays null, which means
      // the value is absent.
      this.featureName_ = "";
   }

   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new FeatureKvTuple();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   private FeatureKvTuple(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry fails here, before any input is read.
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
         while (!done) {
            int tag = input.readTag();
            switch (tag) {
               // A tag of 0 means the input is used up and the message is complete.
               case 0:
                  done = true;
                  break;
               // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), so the name arrives as a
               // length-delimited string. Non-UTF-8 bytes fail the parse here.
               case 10:
                  this.featureName_ = input.readStringRequireUtf8();
                  break;
               // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). If the field appears more than
               // once, each later copy is merged into the earlier one instead of replacing it.
               case 18:
                  FeatureValueBuilder subBuilder = null;
                  if (this.featureValue_ != null) {
                     subBuilder = this.featureValue_.toBuilder();
                  }

                  this.featureValue_ = input.readMessage(FeatureValue.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeValue(this.featureValue_);
                     this.featureValue_ = subBuilder.buildPartial();
                  }
                  break;
               default:
                  // The call returns false on an end-group tag, which ends this message.
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // This runs on failure as well, so the partial message attached to the thrown exception
         // still carries the unknown fields read so far.
         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return FeatureProto.featureKvTupleDescriptor;
   }

   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return FeatureProto.featureKvTupleFieldAccessorTable.ensureFieldAccessorsInitialized(FeatureKvTuple.class, FeatureKvTupleBuilder2.class);
   }

   public String getFeatureName() {
      Object ref = this.featureName_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.featureName_ = s;
         return s;
      }
   }

   public ByteString getFeatureNameBytes() {
      Object ref = this.featureName_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.featureName_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public boolean hasFeatureValue() {
      return this.featureValue_ != null;
   }

   /**
    * An absent value reads as the default instance. Only hasFeatureValue tells absent apart from a
    * default value that was set.
    */
   public FeatureValue getFeatureValue() {
      return this.featureValue_ == null ? FeatureValue.getDefaultInstance() : this.featureValue_;
   }

   public FeatureValueOrBuilder getFeatureValueOrBuilder() {
      return this.getFeatureValue();
   }

   public final boolean isInitialized() {
      // No field is required, so the check always ends true and caches 1.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      // An empty name is not written, so it reads back as the "" default. Fields are written in
      // number order, with unknown fields last.
      if (!GeneratedMessageV3.isStringEmpty(this.featureName_)) {
         GeneratedMessageV3.writeString(output, 1, this.featureName_);
      }

      if (this.featureValue_ != null) {
         output.writeMessage(2, this.getFeatureValue());
      }

      this.unknownFields.writeTo(output);
   }

   public int getSerializedSize() {
      // -1 means the size has not been computed yet. The cached value is valid only because the
      // message is never changed after construction.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // These conditions must match writeTo exactly, or the size will disagree with the bytes
         // written.
         if (!GeneratedMessageV3.isStringEmpty(this.featureName_)) {
            size += GeneratedMessageV3.computeStringSize(1, this.featureName_);
         }

         if (this.featureValue_ != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getFeatureValue());
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof FeatureKvTuple)) {
         return super.equals(obj);
      } else {
         FeatureKvTuple other = (FeatureKvTuple)obj;
         // The names are compared as Strings, so it does not matter whether either side currently
         // holds a ByteString.
         if (!this.getFeatureName().equals(other.getFeatureName())) {
            return false;
         } else if (this.hasFeatureValue() != other.hasFeatureValue()) {
            return false;
         } else if (this.hasFeatureValue() && !this.getFeatureValue().equals(other.getFeatureValue())) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   public int hashCode() {
      // 0 means not computed yet. A hash that really comes out as 0 is recomputed on every call.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getFeatureName().hashCode();
         if (this.hasFeatureValue()) {
            hash = ProtoHashUtil.HashHelper.hashField(hash, 37, 2, 53);
            hash = hash + this.getFeatureValue().hashCode();
         }

         hash = hash * 29 + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public static FeatureKvTuple parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static FeatureKvTuple parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static FeatureKvTuple parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static FeatureKvTuple parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static FeatureKvTuple parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static FeatureKvTuple parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static FeatureKvTuple parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static FeatureKvTuple parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static FeatureKvTuple parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static FeatureKvTuple parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static FeatureKvTuple parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static FeatureKvTuple parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public FeatureKvTupleBuilder2 newBuilderForType() {
      return newBuilder();
   }

   public static FeatureKvTupleBuilder2 newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static FeatureKvTupleBuilder2 newBuilder(FeatureKvTuple prototype) {
      FeatureKvTupleBuilder2 builder = DEFAULT_INSTANCE.toBuilder();
      builder.mergeFromTuple(prototype);
      return builder;
   }

   public FeatureKvTupleBuilder2 toBuilder() {
      FeatureKvTupleBuilder2 builder = new FeatureKvTupleBuilder2();
      // The default instance has nothing to copy, so the merge is skipped.
      if (this != DEFAULT_INSTANCE) {
         builder.mergeFromTuple(this);
      }
      return builder;
   }

   public FeatureKvTupleBuilder2 newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      FeatureKvTupleBuilder2 builder = new FeatureKvTupleBuilder2(parent);
      // The builder starts with an empty name, which matches the message default.
      builder.featureName = "";
      return builder;
   }

   public static FeatureKvTuple getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<FeatureKvTuple> parser() {
      return PARSER;
   }

   public Parser<FeatureKvTuple> getParserForType() {
      return PARSER;
   }

   public FeatureKvTuple getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   // Entry point for building from outside this package.
   public FeatureKvTuple(GeneratedMessageV3.Builder builder, FeatureKvTupleParser parser) {
      this(builder);
   }

   // Entry point for the parser, which lives outside this package.
   public FeatureKvTuple(CodedInputStream input, ExtensionRegistryLite extensionRegistry, FeatureKvTupleParser parser) throws InvalidProtocolBufferException {
      this(input, extensionRegistry);
   }

   // Exposes alwaysUseFieldBuilders to builders declared outside this class.
   public static boolean access$200() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
   }
}
