/*
 * Holds one scene event as an immutable Protocol Buffers message with three proto3 fields: an enum
 * number, a transaction id and a scene id. Instances come either from PARSER, through the stream
 * constructor, or from SceneLabsEventBuilder, through the builder constructor. toBuilder and the
 * newBuilder methods go the other way, from a message to a builder. writeTo and getSerializedSize
 * both skip any field holding its default (0 or the empty string), so the two must stay in step.
 * getSerializedSize and hashCode store their first result in memoizedSize and memoizedHashCode.
 * Fields the parser does not recognise are kept in unknownFields, and are written out, compared
 * and hashed along with the known ones.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.SceneLabsEventBuilder;
import app.cloud.SceneLabsEventOrBuilder;
import app.cloud.SceneLabsEventParser;
import app.cloud.SceneLabsProto;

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

/**
 * A change to a scene: what happened, the transaction it belongs to and the scene's id
 * (SceneLabs.proto, message 3).
 */
public final class SceneLabsEvent extends GeneratedMessageV3 implements SceneLabsEventOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int EVENT_TYPE_FIELD_NUMBER = 1;
    /**
     * Raw wire number, kept even when SceneLabsEventType has no constant for it, so an unknown
     * number survives a parse-and-write round trip unchanged.
     */
    public int eventType_;
    public static final int TRANSACTION_ID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; each getter converts to its form and caches it.
     */
    public volatile Object transactionId_;
    public static final int SCENE_ID_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString; each getter converts to its form and caches it.
     */
    public volatile Object sceneId_;
    /**
     * -1 means not yet checked; 1 records true and 0 records false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Shared message with every field at its default. toBuilder skips copying from it, and both
     * newBuilder methods start from it.
     */
    private static final SceneLabsEvent DEFAULT_INSTANCE = new SceneLabsEvent();
    public static final Parser<SceneLabsEvent> PARSER = new SceneLabsEventParser();

    private SceneLabsEvent(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private SceneLabsEvent() {
        this.eventType_ = 0;
        this.transactionId_ = "";
        this.sceneId_ = "";
    }

    // Used by the builder; the parser argument only selects this overload.
    public SceneLabsEvent(GeneratedMessageV3.Builder builder, SceneLabsEventParser parser) {
        this(builder);
    }

    // Used by the parser; the parser argument only selects this overload.
    public SceneLabsEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry, SceneLabsEventParser parser) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    private SceneLabsEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starting from the defaults makes any field missing from the input read as 0 or the empty
        // string.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which case 0 turns into the end of the
                // loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag is the field number shifted left by 3, ORed with the wire type. So 8
                    // is field 1 as a varint (1 << 3 | 0), 18 is field 2 length-delimited (2 << 3
                    // | 2), and 26 is field 3 (3 << 3 | 2). If a field appears twice, its last
                    // value wins.
                    case 8:
                        this.eventType_ = input.readEnum();
                        break;
                    case 18:
                        // Invalid UTF-8 throws InvalidProtocolBufferException, handled below. The
                        // value is stored as a String, so the String getters return it without
                        // converting.
                        this.transactionId_ = input.readStringRequireUtf8();
                        break;
                    case 26:
                        this.sceneId_ = input.readStringRequireUtf8();
                        break;
                    default:
                        // False means an end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far, so a caller can inspect the partial message through
            // the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even a partial message ends up with a built
            // unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    // Exposes alwaysUseFieldBuilders to builders declared outside this class.
    public static boolean access$200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    @Override
    public Object newInstance(UnusedPrivateParameter unused) {
        return new SceneLabsEvent();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return SceneLabsProto.internal_static_vehicle_SceneLabsEvent_descriptor;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return SceneLabsProto.internal_static_vehicle_SceneLabsEvent_fieldAccessorTable.ensureFieldAccessorsInitialized(SceneLabsEvent.class, SceneLabsEventBuilder.class);
    }

    public int getEventTypeValue() {
        return this.eventType_;
    }

    public SceneLabsEventType getEventType() {
        SceneLabsEventType result = SceneLabsEventType.valueOf(this.eventType_);
        // A number without a constant, such as 9, gives UNRECOGNIZED here instead of null, while
        // getEventTypeValue still returns 9.
        return result == null ? SceneLabsEventType.UNRECOGNIZED : result;
    }

    public String getTransactionId() {
        Object ref = this.transactionId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.transactionId_ = s;
        return s;
    }

    public ByteString getTransactionIdBytes() {
        Object ref = this.transactionId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.transactionId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public String getSceneId() {
        Object ref = this.sceneId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.sceneId_ = s;
        return s;
    }

    public ByteString getSceneIdBytes() {
        Object ref = this.sceneId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.sceneId_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // No field is checked, so the first call records 1 and returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // INVALID_SCENE_TYPE has number 0, the proto3 default, and is left off the wire. A parser
        // that finds no field 1 restores the same 0.
        if (this.eventType_ != SceneLabsEventType.INVALID_SCENE_TYPE.getNumber()) {
            output.writeEnum(1, this.eventType_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.transactionId_)) {
            GeneratedMessageV3.writeString(output, 2, this.transactionId_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.sceneId_)) {
            GeneratedMessageV3.writeString(output, 3, this.sceneId_);
        }
        // Unknown fields are written last, after the known fields in field-number order.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // The size must count exactly what writeTo writes. For example, eventType 2 with both ids
        // empty gives computeEnumSize(1, 2) = 2 bytes: one tag byte and one value byte.
        size = 0;
        if (this.eventType_ != SceneLabsEventType.INVALID_SCENE_TYPE.getNumber()) {
            size += CodedOutputStream.computeEnumSize(1, this.eventType_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.transactionId_)) {
            size += GeneratedMessageV3.computeStringSize(2, this.transactionId_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.sceneId_)) {
            size += GeneratedMessageV3.computeStringSize(3, this.sceneId_);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SceneLabsEvent)) {
            // Objects that are not SceneLabsEvent fall back to the superclass comparison.
            return super.equals(obj);
        }
        SceneLabsEvent other = (SceneLabsEvent) obj;
        if (this.eventType_ != other.eventType_) {
            return false;
        }
        // The comparison is on decoded text, so a String-held id and a ByteString-held id with the
        // same text are equal. The getters may also swap the cached form as a side effect.
        if (!getTransactionId().equals(other.getTransactionId())) {
            return false;
        }
        if (!getSceneId().equals(other.getSceneId())) {
            return false;
        }
        return this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that works out to exactly 0 is recomputed on every
        // call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 41;
        // Seeding with the descriptor's hash ties the result to this message type. Each field then
        // adds 37 * hash + its field number and 53 * hash + its value, and the arithmetic wraps on
        // int overflow.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + EVENT_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + this.eventType_;
        hash = (37 * hash) + TRANSACTION_ID_FIELD_NUMBER;
        hash = (53 * hash) + getTransactionId().hashCode();
        hash = (37 * hash) + SCENE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getSceneId().hashCode();
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    public static SceneLabsEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SceneLabsEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SceneLabsEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static SceneLabsEvent parseFrom(InputStream input) throws IOException {
        // Reads the whole stream as one message, and a failure of the stream itself surfaces as
        // IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    @Override
    public SceneLabsEventBuilder newBuilderForType() {
        return newBuilder();
    }

    public static SceneLabsEventBuilder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder skips the merge, so this returns a builder with every field
        // at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SceneLabsEventBuilder newBuilder(SceneLabsEvent prototype) {
        SceneLabsEventBuilder builder = DEFAULT_INSTANCE.toBuilder();
        // Copies the prototype's field values into the fresh builder.
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public SceneLabsEventBuilder toBuilder() {
        SceneLabsEventBuilder builder = new SceneLabsEventBuilder();
        // The default instance has nothing to copy.
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public SceneLabsEventBuilder newBuilderForType(BuilderParent parent) {
        SceneLabsEventBuilder builder = new SceneLabsEventBuilder(parent);
        // Sets the defaults explicitly, because this path does not go through toBuilder.
        builder.eventType_ = 0;
        builder.transactionId_ = "";
        builder.sceneId_ = "";
        return builder;
    }

    public static SceneLabsEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public SceneLabsEvent getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SceneLabsEvent> parser() {
        return PARSER;
    }

    @Override
    public Parser<SceneLabsEvent> getParserForType() {
        return PARSER;
    }
}
