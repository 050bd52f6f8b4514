/*
 * Builds MqttDisconnected messages that carry one int reason code. The code can be set directly,
 * merged from another MqttDisconnected, or parsed from a CodedInputStream. Both mergeFrom
 * overloads go through mergeDisconnected, which copies only a non-zero code. As a result, 0 acts
 * as unset and never overwrites a code already present. buildPartial copies the current code into
 * a new message, so later edits to the builder do not reach messages already built. The reflective
 * overrides only cast the superclass result back to this builder type.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.MqttDisconnected;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class MqttDisconnectedBuilder extends GeneratedMessageV3.Builder implements MqttDisconnectedOrBuilder {
    /**
     * 0 is both the starting value and what clear and clearReasonCode restore; any other int is
     * stored as given.
     */
    public int reasonCode;

    public MqttDisconnectedBuilder() {
        MqttDisconnected.initClass();
    }

    /**
     * Builder attached to a parent, adapted by BuilderParentAccess.of; reasonCode starts at 0,
     * Java's int default.
     */
    public MqttDisconnectedBuilder(Object builderParent) {
        super(BuilderParentAccess.of(builderParent));
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (MqttDisconnectedBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final Message build() {
        // Delegates to buildPartial and throws the library's uninitialized-message exception only
        // if the built message reports that it is not initialized.
        MqttDisconnected buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw newUninitializedMessageException((Message) buildPartial);
    }

    @Override
    public final MqttDisconnected buildPartial() {
        MqttDisconnected mqttDisconnected = new MqttDisconnected(this, null);
        // An int copy, so the message keeps this value whatever the builder does afterwards.
        mqttDisconnected.reasonCode_ = this.reasonCode;
        onBuilt();
        return mqttDisconnected;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (MqttDisconnectedBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (MqttDisconnectedBuilder) super.clone();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return MqttDisconnected.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return MqttProto.mqttDisconnectedDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MqttProto.mqttDisconnectedFieldAccessorTable.ensureFieldAccessorsInitialized(MqttDisconnected.class, MqttDisconnectedBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Always true here, so build fails only if the built message itself reports otherwise.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (MqttDisconnectedBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (MqttDisconnectedBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i10, Object obj) {
        return (MqttDisconnectedBuilder) super.setRepeatedField(fieldDescriptor, i10, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (MqttDisconnectedBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (MqttDisconnectedBuilder) super.clearOneof(oneofDescriptor);
    }

    /**
     * super.clear() resets the base builder state first, then the code goes back to 0.
     */
    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        this.reasonCode = 0;
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A MqttDisconnected is merged through mergeDisconnected; any other Message goes to the
        // superclass's reflective merge.
        if (message instanceof MqttDisconnected) {
            mergeDisconnected((MqttDisconnected) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    /**
     * For example, builder code 7 merged with a message of code 3 becomes 3, while merging a
     * message of code 0 leaves it at 7. The default instance is skipped because merging it would
     * change nothing.
     */
    public final void mergeDisconnected(MqttDisconnected mqttDisconnected) {
        if (mqttDisconnected == MqttDisconnected.getDefaultInstance()) {
            return;
        }
        if (mqttDisconnected.getReasonCode() != 0) {
            this.reasonCode = mqttDisconnected.getReasonCode();
            onChanged();
        }
        // Unknown fields are merged and onChanged fires even when the code was 0 and left alone.
        mergeUnknownFields(mqttDisconnected.getUnknownFields());
        onChanged();
    }

    /**
     * Parses one MqttDisconnected from the stream and merges it in. On
     * InvalidProtocolBufferException, the partly read message is still merged before
     * unwrapIOException rethrows the underlying IOException or the protocol exception itself.
     * sneakyThrow lets the checked exception escape undeclared.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            MqttDisconnected unfinished = null;
            MqttDisconnected parsed;
            try {
                try {
                    parsed = (MqttDisconnected) MqttDisconnected.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e10) {
                    unfinished = (MqttDisconnected) e10.getUnfinishedMessage();
                    throw e10.unwrapIOException();
                }
            } catch (Throwable th) {
                if (unfinished != null) {
                    mergeDisconnected(unfinished);
                }
                throw th;
            }
            // A successful parse replaces the code only when the parsed code is non-zero,
            // following mergeDisconnected.
            if (parsed != null) {
                mergeDisconnected(parsed);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public int getReasonCode() {
        return this.reasonCode;
    }

    /**
     * Any int, including 0 and negatives, is stored as given. A 0 set here cannot be told apart
     * from clearReasonCode, and a later merge treats it as unset.
     */
    public MqttDisconnectedBuilder setReasonCode(int value) {
        this.reasonCode = value;
        onChanged();
        return this;
    }

    public MqttDisconnectedBuilder clearReasonCode() {
        this.reasonCode = 0;
        onChanged();
        return this;
    }
}
