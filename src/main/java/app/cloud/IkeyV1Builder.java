/*
 * Collects the values for an IkeyV1 protobuf message: a vin text field and two byte-string fields,
 * nounce and encrypt. Values arrive through the typed setters, through mergeFrom from another
 * IkeyV1, or by parsing a coded stream, which decodes a whole message and then merges it in.
 * buildPartial copies the three fields into a new IkeyV1, and build adds an initialization check
 * on the result. The generic reflective setters and clearers defer to the protobuf base builder,
 * which uses the descriptor and accessor table held by IkeyProto.
 */
package app.cloud;

import com.google.protobuf.Internal;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.IkeyV1;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class IkeyV1Builder extends GeneratedMessageV3.Builder implements IkeyV1OrBuilder {
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (IkeyV1Builder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final Message build() {
        IkeyV1 ikeyV1BuildPartial = buildPartial();
        // buildPartial does no checking, so this check throws instead of returning a message that
        // reports itself incomplete.
        if (ikeyV1BuildPartial.isInitialized()) {
            return ikeyV1BuildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException((Message) ikeyV1BuildPartial);
    }

    /**
     * Holds either a String or a UTF-8 ByteString; getVin and getVinBytes convert between the two
     * on demand and cache the converted form back here.
     */
    public Object vin_;
    /**
     * Defaults to ByteString.EMPTY, the value mergeFrom treats as unset for this field and for
     * encrypt_.
     */
    public ByteString nounce_;
    public ByteString encrypt_;

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // An IkeyV1 takes the typed field-by-field merge below; any other message goes through the
        // base class's descriptor-driven merge.
        if (message instanceof IkeyV1) {
            mergeFrom((IkeyV1) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    /**
     * Starts every field at empty text or empty bytes, the same defaults clearFields restores.
     */
    public IkeyV1Builder() {
        this.vin_ = "";
        ByteString byteString = ByteString.EMPTY;
        this.nounce_ = byteString;
        this.encrypt_ = byteString;
    }

    /**
     * Attaches this builder to a parent builder wrapped by BuilderParentAccess, which the base
     * class tells about changes.
     */
    public IkeyV1Builder(Object builderParent) {
        super(BuilderParentAccess.of(builderParent));
        this.vin_ = "";
        ByteString byteString = ByteString.EMPTY;
        this.nounce_ = byteString;
        this.encrypt_ = byteString;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return IkeyV1.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return IkeyProto.ikeyV1Descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared accessor table to the message and builder classes; reflective calls
        // such as setField go through it.
        return IkeyProto.ikeyV1FieldAccessorTable.ensureFieldAccessorsInitialized(IkeyV1.class, IkeyV1Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Returns a constant true, so this builder has no required-field check of its own.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        // Parses a whole message from the stream and merges it in; parseFromStream describes what
        // happens on malformed input.
        parseFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (IkeyV1Builder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (IkeyV1Builder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (IkeyV1Builder) super.setUnknownFields(unknownFieldSet);
    }

    public final void clearFields() {
        // Resets the base builder state, including unknown fields, before the three defaults are
        // restored.
        super.clear();
        this.vin_ = "";
        ByteString byteString = ByteString.EMPTY;
        this.nounce_ = byteString;
        this.encrypt_ = byteString;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (IkeyV1Builder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (IkeyV1Builder) super.clearOneof(oneofDescriptor);
    }

    public final void mergeFrom(IkeyV1 ikeyV1) {
        // Merging the shared default instance would add nothing, so it returns early without
        // calling onChanged.
        if (ikeyV1 == IkeyV1.getDefaultInstance()) {
            return;
        }
        // A non-empty vin replaces this builder's value; the raw vin_ object is copied as it is,
        // String or ByteString, with no conversion.
        if (!ikeyV1.getVin().isEmpty()) {
            this.vin_ = ikeyV1.vin_;
            onChanged();
        }
        // A byte field is skipped only when it is the shared EMPTY instance; merging a message
        // whose nounce holds 4 bytes replaces the current nounce outright rather than appending to
        // it.
        if (ikeyV1.getNounce() != ByteString.EMPTY) {
            ByteString nounce = ikeyV1.getNounce();
            // Calling getClass on a null reference throws NullPointerException, so this acts as a
            // null check before the assignment.
            nounce.getClass();
            this.nounce_ = nounce;
            onChanged();
        }
        if (ikeyV1.getEncrypt() != ByteString.EMPTY) {
            ByteString encrypt = ikeyV1.getEncrypt();
            encrypt.getClass();
            this.encrypt_ = encrypt;
            onChanged();
        }
        // Unknown fields are merged in rather than replaced, and onChanged runs even when no known
        // field changed.
        mergeUnknownFields(ikeyV1.getUnknownFields());
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (IkeyV1Builder) super.mergeUnknownFields(unknownFieldSet);
    }

    public final void parseFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            IkeyV1 parsePartialFrom;
            IkeyV1 ikeyV1 = null;
            try {
                try {
                    // parsePartialFrom skips initialization checks, so a message with missing
                    // parts still comes back here.
                    parsePartialFrom = (IkeyV1) IkeyV1.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // The decoder keeps whatever it read before failing; it is saved so the outer
                    // handler can merge it before the error propagates.
                    ikeyV1 = (IkeyV1) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the failure came from the stream,
                    // otherwise the protocol exception itself.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Fields read before the error are merged, so the builder holds a partly parsed
                // message even though the call throws.
                if (ikeyV1 != null) {
                    mergeFrom(ikeyV1);
                }
                throw th;
            }
            if (parsePartialFrom != null) {
                mergeFrom(parsePartialFrom);
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, a checked IOException included, although
            // this method declares no exceptions.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (IkeyV1Builder) super.clone();
    }

    @Override
    public final IkeyV1 buildPartial() {
        // The new message receives the builder's current field objects; later setter calls assign
        // new references here and leave the built message unchanged.
        IkeyV1 ikeyV1 = new IkeyV1(this, null);
        ikeyV1.vin_ = this.vin_;
        ikeyV1.nounce_ = this.nounce_;
        ikeyV1.encrypt_ = this.encrypt_;
        onBuilt();
        return ikeyV1;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public String getVin() {
        // After setVinBytes with UTF-8 bytes, the first call decodes them and stores the String
        // back in vin_, so later calls return it directly.
        Object ref = this.vin_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.vin_ = s;
        return s;
    }

    public ByteString getVinBytes() {
        Object ref = this.vin_;
        if (ref instanceof String) {
            // Encodes the String once and caches the ByteString, so repeated calls reuse the same
            // bytes until vin changes.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.vin_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public IkeyV1Builder setVin(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.vin_ = value;
        onChanged();
        return this;
    }

    public IkeyV1Builder setVinBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8, so bytes stored through this setter decode
        // cleanly in getVin.
        if (!Internal.isValidUtf8(value)) {
            throw new IllegalArgumentException("Byte string is not UTF-8.");
        }
        this.vin_ = value;
        onChanged();
        return this;
    }

    public IkeyV1Builder clearVin() {
        this.vin_ = "";
        onChanged();
        return this;
    }

    public ByteString getNounce() {
        return this.nounce_;
    }

    public IkeyV1Builder setNounce(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Any non-null value is accepted, an empty one included, and the reference is stored as
        // given.
        this.nounce_ = value;
        onChanged();
        return this;
    }

    public IkeyV1Builder clearNounce() {
        this.nounce_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public ByteString getEncrypt() {
        return this.encrypt_;
    }

    public IkeyV1Builder setEncrypt(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Any non-null value is accepted, an empty one included, and the reference is stored as
        // given.
        this.encrypt_ = value;
        onChanged();
        return this;
    }

    public IkeyV1Builder clearEncrypt() {
        this.encrypt_ = ByteString.EMPTY;
        onChanged();
        return this;
    }
}
