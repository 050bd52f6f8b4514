/*
 * Builds MqttConnected messages, which declare no fields of their own, so the builder's only state
 * is the unknown-field set kept by the superclass. A stream merge parses through
 * MqttConnected.PARSER and folds the result in with mergeFromConnected, which carries over only
 * unknown fields. build and buildPartial each construct a new MqttConnected from this builder and
 * call onBuilt.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.MqttConnected;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class MqttConnectedBuilder extends GeneratedMessageV3.Builder implements MqttReadyOrBuilder {
    public MqttConnectedBuilder() {
        MqttConnected.access$200();
    }

    /**
     * The parent object goes through BuilderParentAccess.of to the superclass; there are no fields
     * to initialise.
     */
    public MqttConnectedBuilder(Object parent) {
        super(BuilderParentAccess.of(parent));
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return MqttConnected.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        // MqttProto takes this descriptor as the first message type of its file descriptor.
        return MqttProto.mqttConnectedDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // MqttProto builds the table with no field names; here it is bound to the message and
        // builder classes once, then reused.
        return MqttProto.mqttConnectedFieldAccessorTable.ensureFieldAccessorsInitialized(MqttConnected.class, MqttConnectedBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No fields means nothing can be missing, so this returns true.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final Message build() {
        // Unlike the other builders, build constructs the message itself instead of calling
        // buildPartial; the two paths perform the same steps, so a change to one should be made to
        // the other.
        MqttConnected result = new MqttConnected(this, null);
        onBuilt();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    @Override
    public final MqttConnected buildPartial() {
        MqttConnected result = new MqttConnected(this, null);
        onBuilt();
        return result;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Same-type messages use the unknown-field merge below; other Message types go through the
        // reflective superclass merge.
        if (message instanceof MqttConnected) {
            mergeFromConnected((MqttConnected) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    public final void mergeFromConnected(MqttConnected other) {
        // Merging the shared default instance is skipped entirely, with no onChanged call.
        if (other == MqttConnected.getDefaultInstance()) {
            return;
        }
        // Unknown fields are the only data a message of this type can carry, so they are all that
        // is merged.
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (MqttConnectedBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (MqttConnectedBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (MqttConnectedBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (MqttConnectedBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (MqttConnectedBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (MqttConnectedBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (MqttConnectedBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Only superclass state exists, so nothing else needs resetting.
        super.clear();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (MqttConnectedBuilder) super.clone();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        MqttConnected parsedMessage = null;
        try {
            // Parsing completes before merging, so the builder changes once per call.
            parsedMessage = (MqttConnected) MqttConnected.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            // the partially parsed message is still merged before rethrowing
            parsedMessage = (MqttConnected) e.getUnfinishedMessage();
            // unwrapIOException returns the wrapped IOException if there is one; rethrow lets it
            // leave this method without a throws clause.
            throw rethrow(e.unwrapIOException());
        } finally {
            // Runs on success and before the rethrown exception leaves, so partially parsed
            // unknown fields are kept either way.
            if (parsedMessage != null) {
                mergeFromConnected(parsedMessage);
            }
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure removes the cast at runtime; the return type only lets the call site be written
        // as a throw statement.
        throw (T) thrown;
    }
}
