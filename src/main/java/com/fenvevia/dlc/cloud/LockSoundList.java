/*
 * Wraps a repeated field 1 whose entries are LockSoundAudio messages. The streaming constructor
 * appends each nested message in wire order to an ArrayList it creates on the first match, then
 * replaces that list with an unmodifiable view in its finally block. With no entries, list_ stays
 * the shared empty list. writeTo and getSerializedSize emit the entries in order, followed by the
 * unknown fields, and the size is cached. equals and hashCode compare the whole list in order, and
 * builders come from toBuilder or newBuilder.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.LockSoundAudioOrBuilder;
import app.cloud.LockSoundListBuilder;
import app.cloud.LockSoundListParser;
import app.cloud.LockSoundProto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LockSoundList extends GeneratedMessageV3 implements MessageOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int LIST_FIELD_NUMBER = 1;
   /**
    * Starts as Collections.emptyList() and becomes an unmodifiable view after a parse that found
    * entries. The getters return this same object, not a copy.
    */
   public List<LockSoundAudio> list_;
   /**
    * -1 means not yet checked and 1 means true. isInitialized sets this on its first call.
    */
   private byte memoizedIsInitialized;
   private static final LockSoundList DEFAULT_INSTANCE = new LockSoundList();
   /**
    * Used by every parseFrom overload, and also passed to parser() callers as the reader for this
    * message.
    */
   public static final Parser<LockSoundList> PARSER = new LockSoundListParser();

   public static boolean shouldForceBuilderInitialization() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
   }

   /**
    * Returns the same library flag as shouldForceBuilderInitialization.
    */
   public static boolean shouldUseFieldBuilders() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
   }

   public static LockSoundList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private LockSoundList() {
      this.memoizedIsInitialized = -1;
      // The shared immutable empty list, so a message without entries allocates no list of its
      // own.
      this.list_ = Collections.emptyList();
   }

   private LockSoundList(GeneratedMessageV3.Builder<?> builder) {
      // super(builder) takes the builder's unknown fields. list_ is not assigned in this
      // constructor.
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   @Override
   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new LockSoundList();
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   private LockSoundList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         boolean done = false;
         // Records whether list_ has been swapped for a private ArrayList. Without that swap, the
         // first add would hit the immutable empty list and throw UnsupportedOperationException.
         boolean mutable_initialized = false;

         try {
            while(!done) {
               int tag = input.readTag();
               if (tag != 0) {
                  // 10 is (1 << 3) | 2, meaning field 1 with the length-delimited wire type.
                  if (tag == 10) {
                     if (!mutable_initialized) {
                        this.list_ = new ArrayList<>();
                        mutable_initialized = true;
                     }

                     // readMessage reads the length prefix, then parses that many bytes with
                     // LockSoundAudio's parser and the same registry. A failure inside one entry
                     // aborts the whole list, and the unfinished message keeps the entries read
                     // before it.
                     this.list_.add(input.readMessage(LockSoundAudio.parser(), extensionRegistry));
                     continue;
                  }

                  // Tags other than 10 are kept in unknownFields so they are written out again
                  // later.
                  if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     continue;
                  }
               }

               done = true;
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled list message to the exception for the caller.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // Wraps the list only if it was replaced. Because this runs in finally, the unfinished
            // message carried by an exception also ends up with a read-only list.
            if (mutable_initialized) {
               this.list_ = Collections.unmodifiableList(this.list_);
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return LockSoundProto.lockSoundListDescriptor;
   }

   @Override
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return LockSoundProto.lockSoundListFieldAccessorTable.ensureFieldAccessorsInitialized(LockSoundList.class, LockSoundListBuilder.class);
   }

   public List<LockSoundAudio> getListList() {
      return this.list_;
   }

   /**
    * Returns the same list object, viewed through the OrBuilder interface.
    */
   public List<? extends LockSoundAudioOrBuilder> getListOrBuilderList() {
      return this.list_;
   }

   public int getListCount() {
      return this.list_.size();
   }

   /**
    * Throws IndexOutOfBoundsException for an index outside 0 to getListCount() - 1.
    */
   public LockSoundAudio getList(int index) {
      return this.list_.get(index);
   }

   public LockSoundAudioOrBuilder getListOrBuilder(int index) {
      return this.list_.get(index);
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
      // Writes one length-delimited field 1 per entry, in list order. An empty list writes only
      // the unknown fields.
      for(int i = 0; i < this.list_.size(); ++i) {
         output.writeMessage(1, this.list_.get(i));
      }

      this.unknownFields.writeTo(output);
   }

   @Override
   public int getSerializedSize() {
      // -1 means not computed. Each entry adds one tag byte, a length varint and its own size; for
      // example, an entry of 4 bytes adds 1 + 1 + 4 = 6. The unknown fields' size is added after
      // the loop.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;

         for(int i = 0; i < this.list_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(1, this.list_.get(i));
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
      } else if (!(obj instanceof LockSoundList)) {
         return super.equals(obj);
      } else {
         LockSoundList other = (LockSoundList)obj;
         // Compares the lists element by element with LockSoundAudio.equals, so both order and
         // length matter.
         if (!this.getListList().equals(other.getListList())) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   @Override
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = hash * 19 + getDescriptor().hashCode();
         // The list is mixed into the hash only when it has entries. An empty list leaves only the
         // descriptor and unknown-field terms.
         if (this.getListCount() > 0) {
            hash = hash * 37 + 1;
            hash = hash * 53 + this.getListList().hashCode();
         }

         hash = hash * 29 + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public static LockSoundList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static LockSoundList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static LockSoundList parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static LockSoundList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static LockSoundList parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static LockSoundList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static LockSoundList parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static LockSoundList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static LockSoundList parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static LockSoundList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static LockSoundList parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static LockSoundList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static Parser<LockSoundList> parser() {
      return PARSER;
   }

   @Override
   public Parser<LockSoundList> getParserForType() {
      return PARSER;
   }

   @Override
   public LockSoundListBuilder newBuilderForType() {
      return newBuilder();
   }

   public static LockSoundListBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Starts from an empty builder and merges the prototype's entries into it.
    */
   public static LockSoundListBuilder newBuilder(LockSoundList prototype) {
      LockSoundListBuilder builder = DEFAULT_INSTANCE.toBuilder();
      builder.mergeFrom(prototype);
      return builder;
   }

   @Override
   public LockSoundListBuilder toBuilder() {
      LockSoundListBuilder builder = null;
      // The default instance holds no entries, so mergeFrom is skipped for it.
      if (this == DEFAULT_INSTANCE) {
         builder = new LockSoundListBuilder();
      } else {
         builder = new LockSoundListBuilder();
         builder.mergeFrom(this);
      }

      return builder;
   }

   @Override
   public LockSoundListBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      // Gives a builder tied to a parent an empty list. When the library's alwaysUseFieldBuilders
      // flag is set, it also calls getListFieldBuilder immediately.
      LockSoundListBuilder builder = new LockSoundListBuilder(parent);
      builder.list_ = Collections.emptyList();
      if (shouldForceBuilderInitialization()) {
         builder.getListFieldBuilder();
      }
      return builder;
   }

   @Override
   public LockSoundList getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * This public constructor gives LockSoundListParser access to the private streaming
    * constructor. The third argument only makes the signature distinct.
    */
   public LockSoundList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, LockSoundListParser unused) throws InvalidProtocolBufferException {
      this(input, extensionRegistry);
   }

   /**
    * This public constructor lets LockSoundListParser reach the private builder constructor. The
    * second argument only makes the signature distinct.
    */
   public LockSoundList(GeneratedMessageV3.Builder builder, LockSoundListParser unused) {
      this(builder);
   }
}
