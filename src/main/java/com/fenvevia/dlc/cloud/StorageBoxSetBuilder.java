/*
 * Mutable builder for StorageBoxSet, combining an action number with a one-of params value that is
 * a password set, clear or reset message. Data comes in through the typed setters, through
 * mergeFrom with another message, or from wire bytes via mergeFromStream, which hands the parsed
 * message to mergeStorageBoxSet. buildPartial then copies the action and the selected params into
 * a new StorageBoxSet. paramsCase_ and params_ must change together, because the getters cast
 * params_ by paramsCase_ alone. The action is stored as a raw int, so numbers with no matching
 * enum constant are kept and reported as UNRECOGNIZED.
 */
package com.fenvevia.dlc.cloud;

import app.cloud.StorageBoxDescriptors;
import app.cloud.StorageBoxPasswdClearBuilder;
import app.cloud.StorageBoxPasswdResetBuilder;
import app.cloud.StorageBoxPasswdSetBuilder;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class StorageBoxSetBuilder extends GeneratedMessageV3.Builder<StorageBoxSetBuilder> implements MessageOrBuilder {
    /**
     * Raw action number, where 0 is the cleared value. mergeStorageBoxSet never copies a zero
     * action, and setActionValue accepts any int.
     */
    public int action_;
    // 2 = passwd set, 3 = passwd clear, 4 = passwd reset
    public int paramsCase_;
    /**
     * Holds the password message selected by paramsCase_ and is null when paramsCase_ is 0. The
     * getters cast it without checking its type.
     */
    public GeneratedMessageV3 params_;

    /**
     * Binds the StorageBoxSet descriptor to the message and builder classes so the inherited
     * reflective setters and clearers can find each field.
     */
    @Override
    public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return StorageBoxDescriptors.internal_static_vehicle_StorageBoxSet_fieldAccessorTable.ensureFieldAccessorsInitialized(StorageBoxSet.class, StorageBoxSetBuilder.class);
    }

    /**
     * Starts with action 0 and no params selected.
     */
    public StorageBoxSetBuilder() {
        paramsCase_ = 0;
        action_ = 0;
        StorageBoxSet.access$200();
    }

    public StorageBoxSetBuilder(Object parent) {
        super(BuilderParentAccess.of(parent));
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return StorageBoxDescriptors.internal_static_vehicle_StorageBoxSet_descriptor;
    }

    /**
     * Resets the base builder's state, then the action and params, so a reused builder matches a
     * new one.
     */
    @Override
    public final StorageBoxSetBuilder clear() {
        super.clear();
        action_ = 0;
        paramsCase_ = 0;
        params_ = null;
        return this;
    }

    @Override
    public final StorageBoxSet getDefaultInstanceForType() {
        return StorageBoxSet.getDefaultInstance();
    }

    @Override
    public final StorageBoxSet build() {
        StorageBoxSet result = buildPartial();
        if (result.isInitialized()) {
            return result;
        } else {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
    }

    /**
     * Shares the params object with the result instead of copying it. params_ is carried over only
     * for cases 2, 3 and 4, while action_ and the case number are copied unconditionally, and
     * onBuilt then notifies the base class.
     */
    @Override
    public final StorageBoxSet buildPartial() {
        StorageBoxSet result = new StorageBoxSet(this, null);
        result.action_ = action_;
        if (paramsCase_ == 2) {
            result.params_ = params_;
        }
        if (paramsCase_ == 3) {
            result.params_ = params_;
        }
        if (paramsCase_ == 4) {
            result.params_ = params_;
        }
        result.paramsCase_ = paramsCase_;
        onBuilt();
        return result;
    }

    @Override
    public final StorageBoxSetBuilder clone() {
        return ((StorageBoxSetBuilder) super.clone());
    }

    @Override
    public final StorageBoxSetBuilder setField(com.google.protobuf.Descriptors.FieldDescriptor field, java.lang.Object value) {
        return ((StorageBoxSetBuilder) super.setField(field, value));
    }

    @Override
    public final StorageBoxSetBuilder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
        return ((StorageBoxSetBuilder) super.clearField(field));
    }

    @Override
    public final StorageBoxSetBuilder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return ((StorageBoxSetBuilder) super.clearOneof(oneof));
    }

    @Override
    public final StorageBoxSetBuilder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index, java.lang.Object value) {
        return ((StorageBoxSetBuilder) super.setRepeatedField(field, index, value));
    }

    @Override
    public final StorageBoxSetBuilder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, java.lang.Object value) {
        return ((StorageBoxSetBuilder) super.addRepeatedField(field, value));
    }

    @Override
    public final StorageBoxSetBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        return ((StorageBoxSetBuilder) super.setUnknownFields(unknownFields));
    }

    @Override
    public final StorageBoxSetBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return ((StorageBoxSetBuilder) super.mergeUnknownFields(unknownFields));
    }

    /**
     * A StorageBoxSet goes through the typed merge; any other message uses the base class's
     * descriptor-based merge.
     */
    @Override
    public final StorageBoxSetBuilder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof StorageBoxSet) {
            mergeStorageBoxSet((StorageBoxSet) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public final StorageBoxSetBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * If parsing fails, whatever was read before the error is merged in the finally block and the
     * error is rethrown as an IOException. The builder can therefore end up partly updated after a
     * throw.
     */
    public final void mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        StorageBoxSet parsedSet = null;
        try {
            parsedSet = (StorageBoxSet) StorageBoxSet.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedSet = (StorageBoxSet) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedSet != null) {
                mergeStorageBoxSet(parsedSet);
            }
        }
    }

    /**
     * A nonzero action overwrites the held one. Params of the kind already held are merged into
     * the held value, while params of another kind replace it. For example, a held PasswdSet
     * becomes other's PasswdClear, with paramsCase_ set to 3, when other carries a clear.
     */
    public final void mergeStorageBoxSet(StorageBoxSet other) {
        // Identity check against the shared default instance: merging it changes nothing and fires
        // no onChanged.
        if (other == StorageBoxSet.getDefaultInstance()) return;
        // Zero counts as unset here, so an incoming zero action never clears an action already
        // held.
        if (other.action_ != 0) {
            action_ = other.getActionValue();
            onChanged();
        }
        switch (other.getParamsCase()) {
            case PASSWD_SET: {
                StorageBoxPasswdSet passwdSet = other.getPasswdSet();
                // A held default PasswdSet carries nothing, so it is replaced, just as when the
                // held params are absent or of another kind.
                if (paramsCase_ == 2 && params_ != StorageBoxPasswdSet.getDefaultInstance()) {
                    StorageBoxPasswdSetBuilder passwdSetBuilder = StorageBoxPasswdSet.newBuilder((StorageBoxPasswdSet) params_);
                    passwdSetBuilder.mergePasswdSet(passwdSet);
                    params_ = passwdSetBuilder.buildPartial();
                } else {
                    params_ = passwdSet;
                }
                onChanged();
                paramsCase_ = 2;
                break;
            }
            case PASSWD_CLEAR: {
                StorageBoxPasswdClear passwdClear = other.getPasswdClear();
                if (paramsCase_ == 3 && params_ != StorageBoxPasswdClear.getDefaultInstance()) {
                    StorageBoxPasswdClearBuilder passwdClearBuilder = StorageBoxPasswdClear.newBuilder((StorageBoxPasswdClear) params_);
                    passwdClearBuilder.mergeFromClear(passwdClear);
                    params_ = passwdClearBuilder.buildPartial();
                } else {
                    params_ = passwdClear;
                }
                onChanged();
                paramsCase_ = 3;
                break;
            }
            case PASSWD_RESET: {
                StorageBoxPasswdReset passwdReset = other.getPasswdReset();
                if (paramsCase_ == 4 && params_ != StorageBoxPasswdReset.getDefaultInstance()) {
                    StorageBoxPasswdResetBuilder passwdResetBuilder = StorageBoxPasswdReset.newBuilder((StorageBoxPasswdReset) params_);
                    passwdResetBuilder.mergeFromReset(passwdReset);
                    params_ = passwdResetBuilder.buildPartial();
                } else {
                    params_ = passwdReset;
                }
                onChanged();
                paramsCase_ = 4;
                break;
            }
            // When other has no params, the current params and case stay as they are.
            default:
                break;
        }
        // Carries over unknown fields so data outside this schema is not lost in the merge.
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    public int getActionValue() {
        return this.action_;
    }

    /**
     * Stores the number without checking it against the enum; getAction is where unknown numbers
     * appear as UNRECOGNIZED.
     */
    public StorageBoxSetBuilder setActionValue(int value) {
        this.action_ = value;
        onChanged();
        return this;
    }

    /**
     * valueOf yields null for a number with no constant, and that case is reported as UNRECOGNIZED
     * rather than null.
     */
    public StorageBoxPasswdAction getAction() {
        StorageBoxPasswdAction result = StorageBoxPasswdAction.valueOf(this.action_);
        return result == null ? StorageBoxPasswdAction.UNRECOGNIZED : result;
    }

    /**
     * Stores the constant's number, which getActionValue then returns; a null argument throws
     * before anything changes.
     */
    public StorageBoxSetBuilder setAction(StorageBoxPasswdAction value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.action_ = value.getNumber();
        onChanged();
        return this;
    }

    public StorageBoxSetBuilder clearAction() {
        this.action_ = 0;
        onChanged();
        return this;
    }

    /**
     * Returns the default instance rather than null when params are absent or of another kind;
     * hasPasswdSet tells an unset value from an empty one.
     */
    public StorageBoxPasswdSet getPasswdSet() {
        return this.paramsCase_ == 2 ? (StorageBoxPasswdSet) this.params_ : StorageBoxPasswdSet.getDefaultInstance();
    }

    /**
     * Selects case 2, replacing any clear or reset params held before.
     */
    public StorageBoxSetBuilder setPasswdSet(StorageBoxPasswdSet value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.paramsCase_ = 2;
        this.params_ = value;
        onChanged();
        return this;
    }

    public boolean hasPasswdSet() {
        return this.paramsCase_ == 2;
    }

    /**
     * Acts only when a PasswdSet is held; other params kinds are left in place, and onChanged
     * fires only when something was removed.
     */
    public StorageBoxSetBuilder clearPasswdSet() {
        if (this.paramsCase_ == 2) {
            this.paramsCase_ = 0;
            this.params_ = null;
            onChanged();
        }
        return this;
    }

    public StorageBoxPasswdSetBuilder getPasswdSetBuilder() {
        // The field is kept as a plain message here, so no nested builder is handed out.
        throw new UnsupportedOperationException("setPasswdSet with a built StorageBoxPasswdSet");
    }

    /**
     * Maps paramsCase_ to the StorageBoxSet.ParamsCase enum that mergeStorageBoxSet switches on.
     */
    public StorageBoxSet.ParamsCase getParamsCase() {
        return StorageBoxSet.ParamsCase.forNumber(this.paramsCase_);
    }

    /**
     * Unlike the per-kind clear methods, this drops whichever params are held and always fires
     * onChanged.
     */
    public StorageBoxSetBuilder clearParams() {
        this.paramsCase_ = 0;
        this.params_ = null;
        onChanged();
        return this;
    }

    /**
     * Default instance unless a PasswdClear is held; hasPasswdClear separates the two cases.
     */
    public StorageBoxPasswdClear getPasswdClear() {
        return this.paramsCase_ == 3 ? (StorageBoxPasswdClear) this.params_ : StorageBoxPasswdClear.getDefaultInstance();
    }

    public StorageBoxSetBuilder setPasswdClear(StorageBoxPasswdClear value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.paramsCase_ = 3;
        this.params_ = value;
        onChanged();
        return this;
    }

    public boolean hasPasswdClear() {
        return this.paramsCase_ == 3;
    }

    /**
     * Acts only when a PasswdClear is held; set or reset params stay.
     */
    public StorageBoxSetBuilder clearPasswdClear() {
        if (this.paramsCase_ == 3) {
            this.paramsCase_ = 0;
            this.params_ = null;
            onChanged();
        }
        return this;
    }

    public StorageBoxPasswdClearBuilder getPasswdClearBuilder() {
        // The field is kept as a plain message here, so no nested builder is handed out.
        throw new UnsupportedOperationException("setPasswdClear with a built StorageBoxPasswdClear");
    }

    /**
     * Default instance unless a PasswdReset is held.
     */
    public StorageBoxPasswdReset getPasswdReset() {
        return this.paramsCase_ == 4 ? (StorageBoxPasswdReset) this.params_ : StorageBoxPasswdReset.getDefaultInstance();
    }

    /**
     * Selects case 4, replacing any set or clear params.
     */
    public StorageBoxSetBuilder setPasswdReset(StorageBoxPasswdReset value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.paramsCase_ = 4;
        this.params_ = value;
        onChanged();
        return this;
    }

    public boolean hasPasswdReset() {
        return this.paramsCase_ == 4;
    }

    /**
     * Acts only when a PasswdReset is held; set or clear params stay.
     */
    public StorageBoxSetBuilder clearPasswdReset() {
        if (this.paramsCase_ == 4) {
            this.paramsCase_ = 0;
            this.params_ = null;
            onChanged();
        }
        return this;
    }

    public StorageBoxPasswdResetBuilder getPasswdResetBuilder() {
        // The field is kept as a plain message here, so no nested builder is handed out.
        throw new UnsupportedOperationException("setPasswdReset with a built StorageBoxPasswdReset");
    }
}
