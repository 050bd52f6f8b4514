/*
 * Protobuf message holding two byte fields, an HMAC as field 1 and content as field 2, with its
 * wire reading, writing, sizing and equality built on GeneratedMessageV3. The static parseFrom and
 * parseDelimitedFrom overloads hand bytes to PARSER, which reaches the private stream constructor;
 * that constructor walks the tags, fills hmac_ and content_, and keeps any other field in
 * unknownFields. writeTo and getSerializedSize both skip empty fields, so the two must stay in
 * step or the declared size will not match the bytes written. Edited copies come from
 * EncryptMessageBuilder through toBuilder or newBuilder.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.EncryptMessageBuilder;
import app.cloud.EncryptMessageParser;
import app.cloud.MessageDescriptors;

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

public final class EncryptMessage extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 2;
    public static final Parser<EncryptMessage> PARSER = new EncryptMessageParser();
    public static final int HMAC_FIELD_NUMBER = 1;
    /**
     * Shared empty instance returned by getDefaultInstance; toBuilder compares against it by
     * identity to skip a pointless merge.
     */
    private static final EncryptMessage DEFAULT_INSTANCE = new EncryptMessage();
    private static final long serialVersionUID = 0L;
    public ByteString hmac_;
    public ByteString content_;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = (byte) -1;

    /**
     * The parser argument is ignored; this overload lets EncryptMessageParser reach the private
     * stream constructor.
     */
    public EncryptMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite,
                          EncryptMessageParser encryptMessageParser) throws InvalidProtocolBufferException {
        this(codedInputStream, extensionRegistryLite);
    }

    // Exposes alwaysUseFieldBuilders to builders declared outside this class.
    public static boolean access$200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static EncryptMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MessageDescriptors.internal_static_vehicle_EncryptMessage_descriptor;
    }

    public static EncryptMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static EncryptMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static EncryptMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static Parser<EncryptMessage> parser() {
        return PARSER;
    }

    /**
     * Compares HMAC, then content, then unknown fields; an object of another type is passed to
     * GeneratedMessageV3.equals instead of returning false here.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EncryptMessage)) {
            return super.equals(obj);
        }
        EncryptMessage encryptMessage = (EncryptMessage) obj;
        if (!getHmac().equals(encryptMessage.getHmac())) {
            return false;
        }
        if (!getContent().equals(encryptMessage.getContent())) {
            return false;
        }
        return this.unknownFields.equals(encryptMessage.unknownFields);
    }

    public ByteString getContent() {
        return this.content_;
    }

    public ByteString getHmac() {
        return this.hmac_;
    }

    public Parser<EncryptMessage> getParserForType() {
        return PARSER;
    }

    /**
     * The result is cached in memoizedSize, with -1 meaning not computed. Example: a 32-byte HMAC
     * costs 1 tag byte + 1 length byte + 32 = 34, and 200 bytes of content cost 1 + 2 (200 needs a
     * two-byte varint) + 200 = 203, so the total is 237 plus the unknown fields.
     */
    public int getSerializedSize() {
        int computeBytesSize;
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Empty fields add nothing, matching writeTo, so a message with both fields empty and no
        // unknown fields has size 0.
        if (this.hmac_.isEmpty()) {
            computeBytesSize = 0;
        } else {
            computeBytesSize = 0 + CodedOutputStream.computeBytesSize(1, this.hmac_);
        }
        if (!this.content_.isEmpty()) {
            computeBytesSize += CodedOutputStream.computeBytesSize(2, this.content_);
        }
        int serializedSize = computeBytesSize + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Cached in memoizedHashCode with 0 meaning not computed, so a hash that really is 0 is
     * recomputed on each call. The formula mixes the descriptor, each field number with its value,
     * and the unknown fields, which are the same parts equals compares, so equal messages hash
     * alike.
     */
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = ((((((((((getDescriptor().hashCode() + 779) * 37) + 1) * 53) + getHmac().hashCode())
                * 37) + 2) * 53) + getContent().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    public FieldAccessorTable internalGetFieldAccessorTable() {
        return MessageDescriptors.internal_static_vehicle_EncryptMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(EncryptMessage.class,
                EncryptMessageBuilder.class);
    }

    /**
     * The message has no required fields, so the first call sets the cache to 1 and the result is
     * true.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public Object newInstance(UnusedPrivateParameter unusedPrivateParameter) {
        return new EncryptMessage();
    }

    /**
     * Writes field 1 before field 2, then the unknown fields. Empty byte strings are not written,
     * and on reading back the constructor's ByteString.EMPTY defaults supply them again.
     */
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!this.hmac_.isEmpty()) {
            codedOutputStream.writeBytes(1, this.hmac_);
        }
        if (!this.content_.isEmpty()) {
            codedOutputStream.writeBytes(2, this.content_);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    public EncryptMessage(Builder builder, EncryptMessageParser encryptMessageParser) {
        this(builder);
    }

    /**
     * Starts from an empty builder and merges the given message in, giving an editable copy of it.
     */
    public static EncryptMessageBuilder newBuilder(EncryptMessage encryptMessage) {
        EncryptMessageBuilder encryptMessageBuilder = DEFAULT_INSTANCE.toBuilder();
        encryptMessageBuilder.mergeFromEncryptMessage(encryptMessage);
        return encryptMessageBuilder;
    }

    public static EncryptMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    private EncryptMessage(Builder<?> builder) {
        super(builder);
    }

    public static EncryptMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static EncryptMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public EncryptMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The default instance has nothing to copy, so it gets a bare builder; any other instance is
     * merged into a new one.
     */
    public EncryptMessageBuilder toBuilder() {
        EncryptMessageBuilder encryptMessageBuilder;
        if (this == DEFAULT_INSTANCE) {
            encryptMessageBuilder = new EncryptMessageBuilder();
        } else {
            encryptMessageBuilder = new EncryptMessageBuilder();
            encryptMessageBuilder.mergeFromEncryptMessage(this);
        }
        return encryptMessageBuilder;
    }

    public static EncryptMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public EncryptMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Both fields start as ByteString.EMPTY, which is what an absent field reads as after parsing
     * and what the default instance holds.
     */
    private EncryptMessage() {
        ByteString byteString = ByteString.EMPTY;
        this.hmac_ = byteString;
        this.content_ = byteString;
    }

    public static EncryptMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    /**
     * Builder tied to a parent, with both fields preset to empty byte strings.
     */
    public EncryptMessageBuilder newBuilderForType(BuilderParent builderParent) {
        EncryptMessageBuilder encryptMessageBuilder = new EncryptMessageBuilder(builderParent);
        ByteString byteString = ByteString.EMPTY;
        encryptMessageBuilder.hmac = byteString;
        encryptMessageBuilder.content = byteString;
        access$200();
        return encryptMessageBuilder;
    }

    public static EncryptMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    public static EncryptMessage parseFrom(InputStream inputStream) throws IOException {
        return parseWithIOException(PARSER, inputStream);
    }

    /**
     * A null registry skips the loop and throws NullPointerException before any byte is read.
     */
    private EncryptMessage(CodedInputStream codedInputStream,
                           ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistryLite != null) {
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // readTag returns 0 at end of input. Tag 10 is field 1 with the
                        // length-delimited wire type (1 << 3 | 2) and tag 18 is field 2 (2 << 3 |
                        // 2); if a field appears twice, the later value overwrites the earlier.
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 10) {
                                this.hmac_ = codedInputStream.readBytes();
                                continue;
                            }
                            if (readTag == 18) {
                                this.content_ = codedInputStream.readBytes();
                                continue;
                            }
                            // Any other tag is stored in the unknown-field builder. The loop ends
                            // when parseUnknownField returns false or when tag 0 is read.
                            if (parseUnknownField(codedInputStream, builder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so callers can recover what was read
                        // before the failure; a plain IOException is wrapped first so it can carry
                        // the message too.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(
                                e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Unknown fields are built even when parsing throws, so the unfinished message
                    // attached to the exception carries them.
                    this.unknownFields = builder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = builder.build();
            makeExtensionsImmutable();
            return;
        }
        throw new NullPointerException();
    }

    public static EncryptMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static EncryptMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseWithIOException(PARSER, codedInputStream);
    }

    public static EncryptMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }
}
