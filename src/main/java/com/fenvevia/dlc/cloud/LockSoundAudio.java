/*
 * Holds one lock-sound audio entry as a protobuf message with four fields: a raw enum number for
 * its type, a name, a URL and a selected flag. Bytes come in through the static parseFrom
 * overloads, which hand them to PARSER, and PARSER reaches the streaming constructor, which reads
 * tags one by one and keeps any it does not know in unknownFields. Output goes through writeTo and
 * getSerializedSize, which use the same rules to skip fields that hold their default value. The
 * name and url fields switch lazily between String and ByteString form as their getters are
 * called, and size and hash are cached after they are first computed. New values are built through
 * a LockSoundAudioBuilder obtained from toBuilder or newBuilder.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.LockSoundAudioBuilder;
import app.cloud.LockSoundAudioOrBuilder;
import app.cloud.LockSoundAudioParser;
import app.cloud.LockSoundProto;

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

public final class LockSoundAudio extends GeneratedMessageV3 implements LockSoundAudioOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int TYPE_FIELD_NUMBER = 1;
   /**
    * Kept as a raw int rather than the enum, so a number outside LockSoundAudioType survives a
    * parse and write round trip; getType maps such numbers to UNRECOGNIZED.
    */
   public int type_;
   public static final int NAME_FIELD_NUMBER = 2;
   /**
    * Holds either a String or a ByteString, depending on which getter ran last. It is volatile so
    * that when one thread swaps the form, other threads see the swap.
    */
   public volatile Object name_;
   public static final int URL_FIELD_NUMBER = 3;
   /**
    * Holds either a String or a ByteString, with the same lazy swapping as name_.
    */
   public volatile Object url_;
   public static final int SELECTED_FIELD_NUMBER = 4;
   public boolean selected_;
   /**
    * -1 means not yet checked, 1 means initialized and 0 means not; isInitialized reads and sets
    * this value.
    */
   private byte memoizedIsInitialized;
   /**
    * A shared message with every field at its default. newBuilder starts from it, and toBuilder
    * compares against it by identity.
    */
   private static final LockSoundAudio DEFAULT_INSTANCE = new LockSoundAudio();
   public static final Parser<LockSoundAudio> PARSER = new LockSoundAudioParser();

   /**
    * Delegates to the library check, which throws IllegalArgumentException when the bytes are not
    * valid UTF-8.
    */
   public static void checkNameUtf8(ByteString string) {
      AbstractMessageLite.checkByteStringIsUtf8(string);
   }

   public static void checkUrlUtf8(ByteString string) {
      AbstractMessageLite.checkByteStringIsUtf8(string);
   }

   public static boolean shouldForceBuilderInitialization() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
   }

   public static LockSoundAudio getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Applies the proto3 defaults: type 0 (MEDIA_TYPE_INVALID) and empty strings. selected_ keeps
    * the Java default of false.
    */
   private LockSoundAudio() {
      this.memoizedIsInitialized = -1;
      this.type_ = 0;
      this.name_ = "";
      this.url_ = "";
   }

   /**
    * super(builder) takes the builder's unknown fields. None of the four data fields is assigned
    * in this constructor.
    */
   private LockSoundAudio(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   @Override
   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new LockSoundAudio();
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Each tag is (field number << 3) | wire type. Field 1 as a varint gives 8, field 2 as
    * length-delimited gives 18, field 3 gives 26, and field 4 as a varint gives 32. A tag of 0
    * means the input has ended.
    */
   private LockSoundAudio(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any byte is read.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         boolean done = false;

         try {
            // The loop stops on tag 0, or when parseUnknownField returns false because it met an
            // end-group tag.
            while(!done) {
               int tag = input.readTag();
               if (tag != 0) {
                  if (tag == 8) {
                     // Any number is accepted as it stands, without checking it against
                     // LockSoundAudioType.
                     this.type_ = input.readEnum();
                     continue;
                  }

                  if (tag == 18) {
                     // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid
                     // UTF-8, so a bad name aborts the whole parse. If a field repeats, the later
                     // value overwrites the earlier one.
                     String s = input.readStringRequireUtf8();
                     this.name_ = s;
                     continue;
                  }

                  if (tag == 26) {
                     String s = input.readStringRequireUtf8();
                     this.url_ = s;
                     continue;
                  }

                  if (tag == 32) {
                     this.selected_ = input.readBool();
                     continue;
                  }

                  // Unknown tags are kept in unknownFields, so writeTo can emit them again
                  // unchanged.
                  if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     continue;
                  }
               }

               done = true;
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so the caller can inspect what
            // was read.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // This runs on both success and failure, so unknownFields is set even on the
            // unfinished message carried by an exception.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return LockSoundProto.lockSoundAudioDescriptor;
   }

   @Override
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return LockSoundProto.lockSoundAudioFieldAccessorTable.ensureFieldAccessorsInitialized(LockSoundAudio.class, LockSoundAudioBuilder.class);
   }

   public int getTypeValue() {
      return this.type_;
   }

   /**
    * valueOf(int) returns null for any number outside 0 to 2. For example, with type_ = 7, getType
    * gives UNRECOGNIZED while getTypeValue still returns 7.
    */
   public LockSoundAudioType getType() {
      LockSoundAudioType result = LockSoundAudioType.valueOf(this.type_);
      return result == null ? LockSoundAudioType.UNRECOGNIZED : result;
   }

   /**
    * On the first call, decodes the ByteString as UTF-8 and stores the String back into name_, so
    * later calls return it without decoding.
    */
   public String getName() {
      Object ref = this.name_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.name_ = s;
         return s;
      }
   }

   /**
    * The reverse of getName: encodes the String once and caches the ByteString in name_.
    */
   public ByteString getNameBytes() {
      Object ref = this.name_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.name_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Decodes url_ once and caches the String, the same way getName does.
    */
   public String getUrl() {
      Object ref = this.url_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.url_ = s;
         return s;
      }
   }

   /**
    * Encodes url_ once and caches the ByteString, the same way getNameBytes does.
    */
   public ByteString getUrlBytes() {
      Object ref = this.url_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.url_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public boolean getSelected() {
      return this.selected_;
   }

   @Override
   public final boolean isInitialized() {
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

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // A field holding its default value (type 0, an empty string, false) is not written. A
      // default message therefore encodes to nothing but its unknown fields.
      if (this.type_ != LockSoundAudioType.MEDIA_TYPE_INVALID.getNumber()) {
         output.writeEnum(1, this.type_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
         GeneratedMessageV3.writeString(output, 2, this.name_);
      }

      if (!GeneratedMessageV3.isStringEmpty(this.url_)) {
         GeneratedMessageV3.writeString(output, 3, this.url_);
      }

      if (this.selected_) {
         output.writeBool(4, this.selected_);
      }

      // Unknown fields are written last, so tags kept from parsing are passed through.
      this.unknownFields.writeTo(output);
   }

   @Override
   public int getSerializedSize() {
      // -1 means the size has not been computed. The conditions here must match writeTo exactly.
      // Example: type_ = 1 takes 2 bytes (tag and varint), name "ab" takes 4 (tag, length and 2
      // bytes), and selected = true takes 2, for a total of 8.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.type_ != LockSoundAudioType.MEDIA_TYPE_INVALID.getNumber()) {
            size += CodedOutputStream.computeEnumSize(1, this.type_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
            size += GeneratedMessageV3.computeStringSize(2, this.name_);
         }

         if (!GeneratedMessageV3.isStringEmpty(this.url_)) {
            size += GeneratedMessageV3.computeStringSize(3, this.url_);
         }

         if (this.selected_) {
            size += CodedOutputStream.computeBoolSize(4, this.selected_);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof LockSoundAudio)) {
         return super.equals(obj);
      } else {
         LockSoundAudio other = (LockSoundAudio)obj;
         if (this.type_ != other.type_) {
            return false;
         } else if (!this.getName().equals(other.getName())) {
            return false;
         } else if (!this.getUrl().equals(other.getUrl())) {
            return false;
         } else if (this.getSelected() != other.getSelected()) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   @Override
   public int hashCode() {
      // A cached value of 0 means not yet computed. The descriptor hash is mixed in first, then
      // each field number with its value, then the unknown fields. All four fields are included
      // even when they hold defaults.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = hash * 19 + getDescriptor().hashCode();
         hash = hash * 37 + 1;
         hash = hash * 53 + this.type_;
         hash = hash * 37 + 2;
         hash = hash * 53 + this.getName().hashCode();
         hash = hash * 37 + 3;
         hash = hash * 53 + this.getUrl().hashCode();
         hash = hash * 37 + 4;
         hash = hash * 53 + Internal.hashBoolean(this.getSelected());
         hash = hash * 29 + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * Every byte-source overload delegates to PARSER. The stream overloads below go through
    * parseWithIOException and declare IOException instead.
    */
   public static LockSoundAudio parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static LockSoundAudio parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static LockSoundAudio parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static LockSoundAudio parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static LockSoundAudio parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static LockSoundAudio parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static LockSoundAudio parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static LockSoundAudio parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first, then parses exactly that many bytes as one message.
    */
   public static LockSoundAudio parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static LockSoundAudio parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static LockSoundAudio parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static LockSoundAudio parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static Parser<LockSoundAudio> parser() {
      return PARSER;
   }

   @Override
   public Parser<LockSoundAudio> getParserForType() {
      return PARSER;
   }

   @Override
   public LockSoundAudioBuilder newBuilderForType() {
      return newBuilder();
   }

   public static LockSoundAudioBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Starts from an empty builder and merges the prototype's fields into it.
    */
   public static LockSoundAudioBuilder newBuilder(LockSoundAudio prototype) {
      LockSoundAudioBuilder builder = DEFAULT_INSTANCE.toBuilder();
      builder.mergeFrom(prototype);
      return builder;
   }

   @Override
   public LockSoundAudioBuilder toBuilder() {
      LockSoundAudioBuilder builder = null;
      // The default instance has nothing to copy, so mergeFrom is skipped for it.
      if (this == DEFAULT_INSTANCE) {
         builder = new LockSoundAudioBuilder();
      } else {
         builder = new LockSoundAudioBuilder();
         builder.mergeFrom(this);
      }

      return builder;
   }

   @Override
   public LockSoundAudioBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      // Makes a builder tied to a parent message and resets the fields to their defaults.
      LockSoundAudioBuilder builder = new LockSoundAudioBuilder(parent);
      builder.type_ = 0;
      builder.name_ = "";
      builder.url_ = "";
      shouldForceBuilderInitialization();
      return builder;
   }

   @Override
   public LockSoundAudio getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * This public constructor gives LockSoundAudioParser access to the private streaming
    * constructor. The third argument only makes the signature distinct.
    */
   public LockSoundAudio(CodedInputStream input, ExtensionRegistryLite extensionRegistry, LockSoundAudioParser unused) throws InvalidProtocolBufferException {
      this(input, extensionRegistry);
   }

   /**
    * This public constructor lets LockSoundAudioParser reach the private builder constructor. The
    * second argument only makes the signature distinct.
    */
   public LockSoundAudio(GeneratedMessageV3.Builder builder, LockSoundAudioParser unused) {
      this(builder);
   }
}
