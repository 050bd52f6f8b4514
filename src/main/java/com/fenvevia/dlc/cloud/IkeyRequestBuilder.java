/*
 * Accumulates the fields of an IkeyRequest and produces the message through buildPartial or build.
 * The request has one oneof, data, and the only member handled here is V1. dataCase holds the
 * selected member number (1 for V1, 0 for none), v1 holds its value, and each accessor checks
 * dataCase before it trusts v1. Input arrives through setters, through merging another
 * IkeyRequest, or through a stream that is parsed into a whole message and then merged. Mutators
 * call onChanged so that a parent builder, if one is attached, sees the change.
 */
package com.fenvevia.dlc.cloud;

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

public final class IkeyRequestBuilder extends GeneratedMessageV3.Builder implements IkeyRequestOrBuilder {
    /**
     * Number of the oneof member in use: 1 means v1 is set and 0 means no member. For any value
     * other than 1, getV1 ignores v1.
     */
    public int dataCase;
    /**
     * Value for V1, meaningful only while dataCase is 1; it is reset to null whenever the oneof is
     * cleared.
     */
    public IkeyV1 v1;

    public IkeyRequestBuilder() {
        this.dataCase = 0;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return IkeyProto.ikeyRequestDescriptor;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return IkeyProto.ikeyRequestFieldAccessorTable.ensureFieldAccessorsInitialized(IkeyRequest.class, IkeyRequestBuilder.class);
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * Takes the typed path for an IkeyRequest and falls back to the base class's descriptor-driven
     * merge for any other message type.
     */
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof IkeyRequest) {
            mergeFromIkeyRequest((IkeyRequest) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    // Merges the parsed message, or the partially parsed one when parsing fails.
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Stays null if the parser throws before producing anything, and in that case the finally
        // block merges nothing.
        IkeyRequest ikeyRequest = null;
        try {
            ikeyRequest = (IkeyRequest) IkeyRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            ikeyRequest = (IkeyRequest) e.getUnfinishedMessage();
            // The finally block merges the partial result before this IOException leaves, so
            // fields read before the bad bytes stay in this builder.
            throw e.unwrapIOException();
        } finally {
            if (ikeyRequest != null) {
                mergeFromIkeyRequest(ikeyRequest);
            }
        }
    }

    public final void mergeFromIkeyRequest(IkeyRequest ikeyRequest) {
        // Identity check: merging the shared default instance, which has nothing set, returns
        // early and skips even the onChanged calls.
        if (ikeyRequest == IkeyRequest.getDefaultInstance()) {
            return;
        }

        switch (ikeyRequest.getDataCase()) {
            case V1:
                IkeyV1 v1 = ikeyRequest.getV1();

                // Replaces the value when this builder holds no V1 yet, or holds only the empty
                // default. Otherwise the incoming V1 is merged into a builder seeded with the
                // current value, and the partial build is kept.
                if (this.dataCase != 1 || this.v1 == IkeyV1.getDefaultInstance()) {
                    this.v1 = v1;
                } else {
                    IkeyV1Builder mergeFromIkeyV1 = IkeyV1.newBuilder(this.v1);
                    mergeFromIkeyV1.mergeFrom(v1);
                    this.v1 = mergeFromIkeyV1.buildPartial();
                }
                onChanged();
                this.dataCase = 1;
                break;
            // A source with no data set leaves this builder's oneof as it was.
            default:
                break;
        }
        // The source's unknown fields are merged even when its data case matched nothing above.
        super.mergeUnknownFields(ikeyRequest.getUnknownFields());
        onChanged();
    }

    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        // The oneof state lives in this class, so it is reset here after the base class clears its
        // own state.
        this.dataCase = 0;
        this.v1 = null;
        return this;
    }

    public final GeneratedMessageV3.Builder clone() {
        return (IkeyRequestBuilder) super.clone();
    }

    public final Message getDefaultInstanceForType() {
        return IkeyRequest.getDefaultInstance();
    }

    public final Message build() {
        IkeyRequest buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    public final IkeyRequest buildPartial() {
        // The message receives the V1 value only when V1 is selected, so a leftover v1 never
        // reaches a request whose dataCase is 0.
        IkeyRequest ikeyRequest = new IkeyRequest(this, null);
        if (this.dataCase == 1) {
            ikeyRequest.data_ = this.v1;
        }
        ikeyRequest.dataCase_ = this.dataCase;
        onBuilt();
        return ikeyRequest;
    }

    public IkeyRequestBuilder(Object parent) {
        super(BuilderParentAccess.of(parent));
    }

    /**
     * These overrides delegate to the base builder's descriptor-driven field access and only
     * narrow the returned type to this builder.
     */
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (IkeyRequestBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (IkeyRequestBuilder) super.clearField(fieldDescriptor);
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (IkeyRequestBuilder) super.setField(fieldDescriptor, obj);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (IkeyRequestBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (IkeyRequestBuilder) super.setUnknownFields(unknownFieldSet);
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (IkeyRequestBuilder) super.clearOneof(oneofDescriptor);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (IkeyRequestBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    /**
     * Stream merges go through mergeFromStream, so a parse failure still leaves the fields read so
     * far merged.
     */
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public IkeyV1 getV1() {
        // Never returns null: when V1 is not selected, the default IkeyV1 instance is returned
        // instead of the stored field.
        return this.dataCase == 1 ? (IkeyV1) this.v1 : IkeyV1.getDefaultInstance();
    }

    public IkeyRequestBuilder setV1(IkeyV1 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Setting the case here means hasV1 and getDataCase report V1 immediately.
        this.dataCase = 1;
        this.v1 = value;
        onChanged();
        return this;
    }

    public boolean hasV1() {
        return this.dataCase == 1;
    }

    public IkeyRequestBuilder clearV1() {
        // Acts only when V1 is the selected member, so with no data set it changes nothing and
        // does not call onChanged.
        if (this.dataCase == 1) {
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

    public IkeyRequest.DataCase getDataCase() {
        return IkeyRequest.DataCase.forNumber(this.dataCase);
    }

    public IkeyRequestBuilder clearData() {
        // Unlike clearV1, this resets the oneof whatever member is selected and always calls
        // onChanged.
        this.dataCase = 0;
        this.v1 = null;
        onChanged();
        return this;
    }
}
