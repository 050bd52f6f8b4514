/*
 * Builds MqttReady messages; this builder keeps no fields of its own, only unknown fields. Merging
 * another MqttReady, directly or by parsing one from a stream, copies its unknown fields in.
 * Building creates the message from this builder's state and marks the builder as built. The
 * remaining overrides forward to the inherited reflective methods and cast the result back to this
 * builder type.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.MqttReady;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class MqttReadyBuilder extends GeneratedMessageV3.Builder implements MqttReadyOrBuilder2 {
    public MqttReadyBuilder() {
        MqttReady.access$200();
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (MqttReadyBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final void mergeFromReady(MqttReady mqttReady) {
        // The default instance is skipped by identity. Any other message, even one with no unknown
        // fields, is merged and fires onChanged.
        if (mqttReady != MqttReady.getDefaultInstance()) {
            super.mergeUnknownFields(mqttReady.getUnknownFields());
            onChanged();
        }
    }

    @Override
    public final Message build() {
        // Unlike buildPartial, this adds an initialization check. onBuilt runs before that check,
        // so the builder counts as built even when the exception is thrown.
        MqttReady mqttReady = new MqttReady(this, null);
        onBuilt();
        if (mqttReady.isInitialized()) {
            return mqttReady;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(mqttReady);
    }

    @Override
    public final MqttReady buildPartial() {
        MqttReady mqttReady = new MqttReady(this, null);
        onBuilt();
        return mqttReady;
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            MqttReady mqttReady = null;
            MqttReady mqttReady2;
            try {
                try {
                    // A read failure keeps the partly parsed message for the merge in the catch
                    // below. The rethrown exception is the underlying IOException when one caused
                    // the failure.
                    mqttReady2 = (MqttReady) MqttReady.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    mqttReady = (MqttReady) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Keep whatever was parsed before the failure.
                if (mqttReady != null) {
                    mergeFromReady(mqttReady);
                }
                throw th;
            }
            if (mqttReady2 != null) {
                mergeFromReady(mqttReady2);
            }
        } catch (Throwable th) {
            // Checked exceptions pass through unwrapped although none are declared.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (MqttReadyBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return MqttReady.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return MqttProto.mqttReadyDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MqttProto.mqttReadyFieldAccessorTable.ensureFieldAccessorsInitialized(MqttReady.class, MqttReadyBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (MqttReadyBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (MqttReadyBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (MqttReadyBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Only inherited state such as unknown fields needs resetting, since this builder has no
        // fields of its own.
        super.clear();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (MqttReadyBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (MqttReadyBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (MqttReadyBuilder) super.clone();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // An MqttReady takes the typed merge; any other message goes through the inherited
        // reflective merge.
        if (message instanceof MqttReady) {
            mergeFromReady((MqttReady) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    public MqttReadyBuilder(Object builderParent) {
        // The parent object is adapted through BuilderParentAccess.of before it reaches the
        // inherited constructor.
        super(BuilderParentAccess.of(builderParent));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
