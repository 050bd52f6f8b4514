/*
 * Accumulates the fields of an IkeyResponse: a result code kept as its raw enum number, a server
 * code, a message string and a oneof named data whose V1 member is number 4. Values come from
 * setters, from merging another IkeyResponse, or from a stream that is parsed into a whole message
 * and then merged. Merging treats zero codes and an empty message in the source as unset, so they
 * never overwrite values already held here. buildPartial copies the fields into a new IkeyResponse
 * and includes the V1 value only when dataCase is 4.
 */
package com.fenvevia.dlc.cloud;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import app.cloud.IkeyProto;
import app.cloud.IkeyV1Builder;

public final class IkeyResponseBuilder extends GeneratedMessageV3.Builder implements IkeyResponseOrBuilder {
    /**
     * Raw wire number of the result code. getCode maps it to IkeyResultCode, so a number with no
     * matching constant is kept rather than rejected.
     */
    public int code_;
    /**
     * Oneof member in use: 4 for V1, 0 for none.
     */
    public int dataCase;
    public IkeyV1 v1;
    /**
     * Holds either a String or a ByteString. getMessage and getMessageBytes convert on demand and
     * cache the converted form back in this field.
     */
    public Object message_;
    public int serverCode_;

    public IkeyResponseBuilder() {
        this.dataCase = 0;
        this.code_ = 0;
        // message_ must start non-null, because getMessage casts anything that is not a String to
        // ByteString. A null here would throw NullPointerException on the first read.
        this.message_ = "";
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return IkeyProto.ikeyResponseDescriptor;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return IkeyProto.ikeyResponseFieldAccessorTable.ensureFieldAccessorsInitialized(IkeyResponse.class, IkeyResponseBuilder.class);
    }

    public final boolean isInitialized() {
        return true;
    }

    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof IkeyResponse) {
            mergeFromIkeyResponse((IkeyResponse) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    // Merges the parsed message, or the partially parsed one when parsing fails.
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // Stays null if the parser throws before producing anything, so nothing is merged in that
        // case.
        IkeyResponse ikeyResponse = null;
        try {
            ikeyResponse = (IkeyResponse) IkeyResponse.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            ikeyResponse = (IkeyResponse) e.getUnfinishedMessage();
            // The finally block merges the partial response before this IOException propagates.
            throw e.unwrapIOException();
        } finally {
            if (ikeyResponse != null) {
                mergeFromIkeyResponse(ikeyResponse);
            }
        }
    }

    public final void mergeFromIkeyResponse(IkeyResponse ikeyResponse) {
        if (ikeyResponse == IkeyResponse.getDefaultInstance()) {
            return;
        }
        // Zero counts as unset for the code, so a source with code 0 cannot reset a non-zero code
        // here. For example, holding 5 and merging 0 keeps 5, while merging 2 gives 2.
        if (ikeyResponse.code_ != 0) {
            this.code_ = ikeyResponse.getCodeValue();
            onChanged();
        }
        // The same zero-means-unset rule applies to the server code.
        if (ikeyResponse.getServerCode() != 0) {
            this.serverCode_ = ikeyResponse.getServerCode();
            onChanged();
        }
        // An empty source message leaves the current one in place. Otherwise the raw field is
        // taken as is, so a ByteString stays undecoded.
        if (!ikeyResponse.getMessage().isEmpty()) {
            this.message_ = ikeyResponse.message_;
            onChanged();
        }
        switch (ikeyResponse.getDataCase()) {
            case V1:
                IkeyV1 v1 = ikeyResponse.getV1();
                // Replaces the value when V1 is not the selected member or is only the default
                // instance. Otherwise the incoming V1 is merged into a builder seeded with the
                // current one.
                if (this.dataCase != 4 || this.v1 == IkeyV1.getDefaultInstance()) {
                    this.v1 = v1;
                } else {
                    IkeyV1Builder mergeFromIkeyV1 = IkeyV1.newBuilder(this.v1);
                    mergeFromIkeyV1.mergeFrom(v1);
                    this.v1 = mergeFromIkeyV1.buildPartial();
                }
                onChanged();
                this.dataCase = 4;
                break;
            // A source with no data leaves this builder's oneof untouched.
            case DATA_NOT_SET:
                break;
            default:
                break;
        }
        // The source's unknown fields are merged regardless of which fields above were copied.
        super.mergeUnknownFields(ikeyResponse.getUnknownFields());
        onChanged();
    }

    /**
     * Returns each field to its constructor default, with message_ set back to the empty string
     * rather than null so later getMessage calls keep working.
     */
    public final void clearFields() {
        super.clear();
        this.code_ = 0;
        this.serverCode_ = 0;
        this.message_ = "";
        this.dataCase = 0;
        this.v1 = null;
    }

    public final GeneratedMessageV3.Builder clone() {
        return (IkeyResponseBuilder) super.clone();
    }

    public final Message getDefaultInstanceForType() {
        return IkeyResponse.getDefaultInstance();
    }

    public final Message build() {
        IkeyResponse buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    public final IkeyResponse buildPartial() {
        // Fields are copied by reference, and message_ goes across in whichever form, String or
        // ByteString, it currently holds.
        IkeyResponse ikeyResponse = new IkeyResponse(this, null);
        ikeyResponse.code_ = this.code_;
        ikeyResponse.serverCode_ = this.serverCode_;
        ikeyResponse.message_ = this.message_;
        // data_ is filled only for case 4, while dataCase_ is copied unconditionally so the
        // message reports the same case as the builder.
        if (this.dataCase == 4) {
            ikeyResponse.data_ = this.v1;
        }
        ikeyResponse.dataCase_ = this.dataCase;
        onBuilt();
        return ikeyResponse;
    }

    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    public IkeyResponseBuilder(Object parent) {
        super(BuilderParentAccess.of(parent));
        // The nested-builder constructor still needs the empty-string default for message_; the
        // int fields already default to 0.
        this.message_ = "";
    }

    /**
     * These overrides delegate to the base builder's descriptor-driven access and only narrow the
     * return type to this builder.
     */
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (IkeyResponseBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (IkeyResponseBuilder) super.clearField(fieldDescriptor);
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (IkeyResponseBuilder) super.setField(fieldDescriptor, obj);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (IkeyResponseBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (IkeyResponseBuilder) super.setUnknownFields(unknownFieldSet);
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (IkeyResponseBuilder) super.clearOneof(oneofDescriptor);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (IkeyResponseBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    /**
     * Routes stream input through mergeFromStream, so a failed parse still merges what was read.
     */
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public int getCodeValue() {
        return this.code_;
    }

    /**
     * Stores any int without checking it against IkeyResultCode; getCode later reports numbers
     * with no constant as UNRECOGNIZED.
     */
    public IkeyResponseBuilder setCodeValue(int value) {
        this.code_ = value;
        onChanged();
        return this;
    }

    public IkeyResultCode getCode() {
        // valueOf returns null for a number that no constant carries, and that null becomes
        // UNRECOGNIZED. getCodeValue still returns the stored number.
        IkeyResultCode result = IkeyResultCode.valueOf(this.code_);
        return result == null ? IkeyResultCode.UNRECOGNIZED : result;
    }

    public IkeyResponseBuilder setCode(IkeyResultCode value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The enum is stored as its wire number, the same form that merging and buildPartial use.
        this.code_ = value.getNumber();
        onChanged();
        return this;
    }

    public IkeyResponseBuilder clearCode() {
        this.code_ = 0;
        onChanged();
        return this;
    }

    public int getServerCode() {
        return this.serverCode_;
    }

    public IkeyResponseBuilder setServerCode(int value) {
        this.serverCode_ = value;
        onChanged();
        return this;
    }

    public IkeyResponseBuilder clearServerCode() {
        this.serverCode_ = 0;
        onChanged();
        return this;
    }

    public String getMessage() {
        Object ref = this.message_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // The first read after a ByteString was stored decodes it as UTF-8 and caches the String,
        // so later calls skip the decode.
        String s = ((ByteString) ref).toStringUtf8();
        this.message_ = s;
        return s;
    }

    public ByteString getMessageBytes() {
        Object ref = this.message_;
        if (ref instanceof String) {
            // The reverse conversion: the UTF-8 encoding is cached so that repeated byte reads
            // reuse it.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.message_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public IkeyResponseBuilder setMessage(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.message_ = value;
        onChanged();
        return this;
    }

    public IkeyResponseBuilder setMessageBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejecting invalid UTF-8 here keeps the later decode in getMessage exact.
        if (!Internal.isValidUtf8(value)) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        this.message_ = value;
        onChanged();
        return this;
    }

    public IkeyResponseBuilder clearMessage() {
        this.message_ = "";
        onChanged();
        return this;
    }

    public IkeyV1 getV1() {
        // Falls back to the default IkeyV1 when another member or no member is selected, so
        // callers never get null.
        return this.dataCase == 4 ? (IkeyV1) this.v1 : IkeyV1.getDefaultInstance();
    }

    public IkeyResponseBuilder setV1(IkeyV1 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.dataCase = 4;
        this.v1 = value;
        onChanged();
        return this;
    }

    public boolean hasV1() {
        return this.dataCase == 4;
    }

    public IkeyResponseBuilder clearV1() {
        // Does nothing unless V1 is selected, and in that case onChanged is not called.
        if (this.dataCase == 4) {
            this.dataCase = 0;
            this.v1 = null;
            onChanged();
        }
        return this;
    }

    public IkeyV1Builder getV1Builder() {
        // The field is kept as a plain message here, so no nested builder is handed out.
        throw new UnsupportedOperationException("setV1 with a built IkeyV1");
    }

    public IkeyResponse.DataCase getDataCase() {
        return IkeyResponse.DataCase.forNumber(this.dataCase);
    }

    public IkeyResponseBuilder clearData() {
        // Clears the oneof whatever member is selected.
        this.dataCase = 0;
        this.v1 = null;
        onChanged();
        return this;
    }
}
