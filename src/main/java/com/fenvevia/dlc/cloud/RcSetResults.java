/*
 * Holds a message with an enum code in field 1 and a repeated list of RcSetResult messages in
 * field 2, built on protobuf's GeneratedMessageV3. Instances come either from the stream-reading
 * constructor, reached through PARSER and the static parseFrom methods, or from an
 * RcSetResultsBuilder. writeTo and getSerializedSize must agree on which fields are emitted, and
 * both skip a zero code. getSerializedSize and hashCode cache their results in inherited memo
 * fields, so the public fields must not change once either has run.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.RcSetResultOrBuilder;
import app.cloud.RcSetResultsBuilder;
import app.cloud.RcSetResultsOrBuilder;
import app.cloud.RcSetResultsParser;
import app.cloud.RemoteControlProto;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RcSetResults extends GeneratedMessageV3
  implements RcSetResultsOrBuilder
{
  public static final int CODE_FIELD_NUMBER = 1;
  public static final int RESULTS_FIELD_NUMBER = 2;
  private static final long serialVersionUID = 0L;
  /**
   * Shared empty message with code 0 and no results; toBuilder treats it specially.
   */
  private static final RcSetResults DEFAULT_INSTANCE = new RcSetResults();
  public static final Parser<RcSetResults> PARSER = new RcSetResultsParser();
  /**
   * -1 means not yet checked and 1 means initialized; set by isInitialized.
   */
  private byte memoizedIsInitialized;
  /**
   * Raw wire number of the code, kept even when no RcSetResultCode constant matches it, so the
   * number survives a re-serialize.
   */
  public int code_;
  public List<RcSetResult> results_;
  
  /**
   * Public entry that forwards to the private stream-reading constructor.
   */
  public RcSetResults(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite, RcSetResultsParser paramParser)
    throws InvalidProtocolBufferException
  {
    this(paramCodedInputStream, paramExtensionRegistryLite);
  }
  
  /**
   * Public entry that forwards to the private builder-based constructor.
   */
  public RcSetResults(GeneratedMessageV3.Builder paramBuilder, RcSetResultsParser paramParser)
  {
    this(paramBuilder);
  }
  
  /**
   * Exposes the runtime's alwaysUseFieldBuilders flag; newBuilderForType checks it to decide
   * whether to create the results field builder up front.
   */
  public static boolean access$200()
  {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }
  
  public static boolean access$600()
  {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }
  
  private RcSetResults(GeneratedMessageV3.Builder<?> paramBuilder)
  {
    super(paramBuilder);
    this.memoizedIsInitialized = -1;
  }
  
  /**
   * Sets the proto3 defaults that the parsing constructor relies on by calling this() first, so
   * fields absent from the input keep code 0 and an empty list.
   */
  private RcSetResults()
  {
    this.memoizedIsInitialized = -1;
    this.code_ = 0;
    this.results_ = Collections.emptyList();
  }
  
  public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter paramUnusedPrivateParameter)
  {
    return new RcSetResults();
  }
  
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }
  
  private RcSetResults(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    this();
    if (paramExtensionRegistryLite == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder();
    // Bit 0 of j records that results_ was replaced by a mutable list; k becomes 1 to end the
    // loop.
    int j = 0;
    int k = 0;
    try
    {
      while (k == 0)
      {
        // readTag returns 0 at end of input; a tag is field number times 8 plus wire type, so 8 is
        // field 1 as a varint and 18 is field 2 as length-delimited (2*8+2).
        int i = paramCodedInputStream.readTag();
        switch (i)
        {
        case 0: 
          k = 1;
          break;
        case 8: 
          // A later occurrence overwrites an earlier one, so the last code in the stream wins.
          this.code_ = paramCodedInputStream.readEnum();
          break;
        case 18: 
          // The list is created only on the first element, so a message with no results keeps the
          // shared empty list.
          if ((j & 0x1) == 0)
          {
            this.results_ = new ArrayList();
            j |= 0x1;
          }
          this.results_.add(paramCodedInputStream.readMessage(RcSetResult.parser(), paramExtensionRegistryLite));
          break;
        default: 
          // Unknown tags are kept in localBuilder so writeTo can emit them again; a false return
          // stops reading.
          if (!parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, i)) {
            k = 1;
          }
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      // Attaches the partly filled message to the exception so callers can see what was read
      // before the failure.
      throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
    }
    catch (IOException localIOException)
    {
      throw new InvalidProtocolBufferException(localIOException).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on success and failure alike, so a created list is frozen and unknownFields is set
      // even when the parse throws.
      if ((j & 0x1) != 0) {
        this.results_ = Collections.unmodifiableList(this.results_);
      }
      this.unknownFields = localBuilder.build();
      makeExtensionsImmutable();
    }
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return RemoteControlProto.rcSetResultsDescriptor;
  }
  
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return RemoteControlProto.rcSetResultsFieldAccessorTable.ensureFieldAccessorsInitialized(RcSetResults.class, RcSetResultsBuilder.class);
  }
  
  public int getCodeValue()
  {
    return this.code_;
  }
  
  public RcSetResultCode getCode()
  {
    // An unknown number such as 99 comes back null from valueOf and is reported as UNRECOGNIZED,
    // while getCodeValue still returns 99.
    RcSetResultCode localRcSetResultCode = RcSetResultCode.valueOf(this.code_);
    return localRcSetResultCode == null ? RcSetResultCode.UNRECOGNIZED : localRcSetResultCode;
  }
  
  public List<RcSetResult> getResultsList()
  {
    // Returns the field without copying; after a parse that read elements, it is an unmodifiable
    // view.
    return this.results_;
  }
  
  public List<? extends RcSetResultOrBuilder> getResultsOrBuilderList()
  {
    return this.results_;
  }
  
  public int getResultsCount()
  {
    return this.results_.size();
  }
  
  public RcSetResult getResults(int paramInt)
  {
    return (RcSetResult)this.results_.get(paramInt);
  }
  
  public RcSetResultOrBuilder getResultsOrBuilder(int paramInt)
  {
    return (RcSetResultOrBuilder)this.results_.get(paramInt);
  }
  
  public final boolean isInitialized()
  {
    // The first call stores 1, so every later call returns true from the cache.
    byte b = this.memoizedIsInitialized;
    if (b == 1) {
      return true;
    }
    if (b == 0) {
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // A code of 0 (RC_FEATURE_SET_OK) is the proto3 default and is not written; a reader gets it
    // back from the default.
    if (this.code_ != RcSetResultCode.RC_FEATURE_SET_OK.getNumber()) {
      paramCodedOutputStream.writeEnum(1, this.code_);
    }
    // Results are written in list order, each as a length-prefixed nested message under field 2,
    // followed by any preserved unknown fields.
    for (int i = 0; i < this.results_.size(); i++) {
      paramCodedOutputStream.writeMessage(2, this.results_.get(i));
    }
    this.unknownFields.writeTo(paramCodedOutputStream);
  }
  
  public int getSerializedSize()
  {
    int i = this.memoizedSize;
    // memoizedSize holds -1 until the first computation, and the total stays cached after that.
    if (i != -1) {
      return i;
    }
    i = 0;
    // Mirrors writeTo field by field; e.g. code 17 with no results and no unknown fields gives 2
    // bytes, one for the tag and one for the varint 17.
    if (this.code_ != RcSetResultCode.RC_FEATURE_SET_OK.getNumber()) {
      i += CodedOutputStream.computeEnumSize(1, this.code_);
    }
    for (int j = 0; j < this.results_.size(); j++) {
      i += CodedOutputStream.computeMessageSize(2, this.results_.get(j));
    }
    i += this.unknownFields.getSerializedSize();
    this.memoizedSize = i;
    return i;
  }
  
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof RcSetResults)) {
      // Objects of other types fall back to the superclass comparison.
      return super.equals(paramObject);
    }
    RcSetResults localRcSetResults = (RcSetResults)paramObject;
    boolean bool = true;
    // Codes are compared as raw numbers, so two different unrecognized numbers are not equal.
    bool = (bool) && (this.code_ == localRcSetResults.code_);
    bool = (bool) && (getResultsList().equals(localRcSetResults.getResultsList()));
    bool = (bool) && (this.unknownFields.equals(localRcSetResults.unknownFields));
    return bool;
  }
  
  public int hashCode()
  {
    // 0 marks a hash not yet computed, so a hash that works out to 0 is recomputed on each call.
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    }
    // Seeds with the descriptor hash, then mixes in each field number with its value; the code is
    // always mixed in, but results count only when the list is non-empty.
    int i = 779;
    i = i + getDescriptor().hashCode();
    i = 53 * (37 * i + 1) + this.code_;
    if (getResultsCount() > 0)
    {
      i = 53 * (37 * i + 2);
      i += getResultsList().hashCode();
    }
    i = 29 * i + this.unknownFields.hashCode();
    this.memoizedHashCode = i;
    return i;
  }
  
  public static RcSetResults parseFrom(ByteBuffer paramByteBuffer)
    throws InvalidProtocolBufferException
  {
    return (RcSetResults)PARSER.parseFrom(paramByteBuffer);
  }
  
  public static RcSetResults parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (RcSetResults)PARSER.parseFrom(paramByteBuffer, paramExtensionRegistryLite);
  }
  
  public static RcSetResults parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return (RcSetResults)PARSER.parseFrom(paramByteString);
  }
  
  public static RcSetResults parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (RcSetResults)PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
  }
  
  public static RcSetResults parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return (RcSetResults)PARSER.parseFrom(paramArrayOfByte);
  }
  
  public static RcSetResults parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (RcSetResults)PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
  }
  
  public static RcSetResults parseFrom(InputStream paramInputStream)
    throws IOException
  {
    return (RcSetResults)GeneratedMessageV3.parseWithIOException(PARSER, paramInputStream);
  }
  
  public static RcSetResults parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return (RcSetResults)GeneratedMessageV3.parseWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
  }
  
  public static RcSetResults parseDelimitedFrom(InputStream paramInputStream)
    throws IOException
  {
    // Reads a varint length prefix first, so several messages can be read one after another from
    // one stream.
    return (RcSetResults)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, paramInputStream);
  }
  
  public static RcSetResults parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return (RcSetResults)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, paramInputStream, paramExtensionRegistryLite);
  }
  
  public static RcSetResults parseFrom(CodedInputStream paramCodedInputStream)
    throws IOException
  {
    return (RcSetResults)GeneratedMessageV3.parseWithIOException(PARSER, paramCodedInputStream);
  }
  
  public static RcSetResults parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return (RcSetResults)GeneratedMessageV3.parseWithIOException(PARSER, paramCodedInputStream, paramExtensionRegistryLite);
  }
  
  public static RcSetResultsBuilder newBuilder()
  {
    // Starts from the default instance, so the builder begins with code 0 and no results.
    return DEFAULT_INSTANCE.toBuilder();
  }
  
  public static RcSetResultsBuilder newBuilder(RcSetResults paramRcSetResults)
  {
    RcSetResultsBuilder localRcSetResultsBuilder = DEFAULT_INSTANCE.toBuilder();
    // Copies the given message's fields into the fresh builder.
    localRcSetResultsBuilder.mergeFrom(paramRcSetResults);
    return localRcSetResultsBuilder;
  }
  
  public RcSetResultsBuilder toBuilder()
  {
    RcSetResultsBuilder localRcSetResultsBuilder;
    // The default instance has nothing to merge, so a plain new builder is returned.
    if (this == DEFAULT_INSTANCE) {
      localRcSetResultsBuilder = new RcSetResultsBuilder();
    } else {
      localRcSetResultsBuilder = new RcSetResultsBuilder();
      localRcSetResultsBuilder.mergeFrom(this);
    }
    return localRcSetResultsBuilder;
  }
  
  public RcSetResultsBuilder newBuilderForType()
  {
    return newBuilder();
  }
  
  public RcSetResultsBuilder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent)
  {
    // Builder tied to a parent for nested editing; its fields are reset to the defaults by hand.
    RcSetResultsBuilder localRcSetResultsBuilder = new RcSetResultsBuilder(paramBuilderParent);
    localRcSetResultsBuilder.code_ = 0;
    localRcSetResultsBuilder.results_ = Collections.emptyList();
    if (access$200()) {
      localRcSetResultsBuilder.ensureResultsBuilder();
    }
    return localRcSetResultsBuilder;
  }
  
  public static RcSetResults getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Parser<RcSetResults> parser()
  {
    return PARSER;
  }
  
  public Parser<RcSetResults> getParserForType()
  {
    return PARSER;
  }
  
  public RcSetResults getDefaultInstanceForType()
  {
    return DEFAULT_INSTANCE;
  }
}
