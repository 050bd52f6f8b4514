/*
 * Builds FeatureGet messages that hold a repeated list of feature-name strings. The list can be
 * edited directly, merged in from another FeatureGet, or parsed from a CodedInputStream. The list
 * is copy-on-write: bit 0 of bitField means featureNames is a private mutable copy. Paths that
 * hand the list to a built message or adopt another message's list leave that bit clear, so the
 * next edit copies first. mergeFrom(Message) and mergeFromStream both go through mergeFeatureGet,
 * and buildPartial gives the current list to the new message without copying it. The reflective
 * overrides only cast the superclass result back to this builder type.
 */
package app.cloud;

import com.google.protobuf.ProtocolStringList;
import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.FeatureGet;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class FeatureGetBuilder extends GeneratedMessageV3.Builder implements FeatureGetOrBuilder {
    /**
     * Bit 0 set means featureNames is a LazyStringArrayList this builder alone owns and may
     * mutate. Clear means it may be the shared EMPTY list, an unmodifiable view, or another
     * message's list.
     */
    public int bitField;
    /**
     * Starts as the shared immutable LazyStringArrayList.EMPTY and is not mutated until
     * ensureFeatureNamesIsMutable or mergeFeatureGet has copied it.
     */
    public LazyStringList featureNames;

    public FeatureGetBuilder() {
        this.featureNames = LazyStringArrayList.EMPTY;
        FeatureGet.initClass();
    }

    /**
     * Builder attached to a parent, which BuilderParentAccess.of adapts from a plain Object; it
     * starts with the same shared empty list and bit 0 clear.
     */
    public FeatureGetBuilder(Object builderParent) {
        super(BuilderParentAccess.of(builderParent));
        this.featureNames = LazyStringArrayList.EMPTY;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (FeatureGetBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final Message build() {
        // Delegates to buildPartial and only adds the initialization check, throwing the library's
        // uninitialized-message exception if the built message reports false.
        FeatureGet buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw newUninitializedMessageException((Message) buildPartial);
    }

    @Override
    public final FeatureGet buildPartial() {
        FeatureGet featureGet = new FeatureGet(this, null);
        // If the builder owns a mutable list, it freezes that list as an unmodifiable view and
        // clears bit 0. The built message and the builder then share one list, and a later add or
        // set copies it instead of changing the built message.
        if ((this.bitField & 1) != 0) {
            this.featureNames = this.featureNames.getUnmodifiableView();
            this.bitField &= -2;
        }
        // Hands over the list without copying; when bit 0 was already clear, the list was already
        // shared or immutable.
        featureGet.featureNames_ = this.featureNames;
        onBuilt();
        return featureGet;
    }

    /**
     * super.clear() runs first so the base builder state is reset too, then the list goes back to
     * the shared empty one with bit 0 cleared.
     */
    public final void resetFields() {
        super.clear();
        this.featureNames = LazyStringArrayList.EMPTY;
        // -2 is ~1, so only bit 0 is cleared and any other bits stay as they were.
        this.bitField &= -2;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (FeatureGetBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (FeatureGetBuilder) super.clone();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return FeatureGet.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return FeatureProto.featureGetDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return FeatureProto.featureGetFieldAccessorTable.ensureFieldAccessorsInitialized(FeatureGet.class, FeatureGetBuilder.class);
    }

    /**
     * Always true here, so build only fails if the built message itself reports otherwise.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Parse errors escape as undeclared throwables through mergeFromStream's sneakyThrow.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (FeatureGetBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (FeatureGetBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i10, Object obj) {
        return (FeatureGetBuilder) super.setRepeatedField(fieldDescriptor, i10, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (FeatureGetBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (FeatureGetBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    /**
     * A FeatureGet is merged field by field through mergeFeatureGet; any other Message goes to the
     * superclass's reflective merge.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof FeatureGet) {
            mergeFeatureGet((FeatureGet) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    /**
     * Appends the other message's names after this builder's own, so builder [a] merged with [b,
     * c] gives [a, b, c], and duplicates are kept. The default instance is skipped outright
     * because merging it would change nothing.
     */
    public final void mergeFeatureGet(FeatureGet featureGet) {
        if (featureGet == FeatureGet.getDefaultInstance()) {
            return;
        }
        if (!featureGet.featureNames_.isEmpty()) {
            // When this builder has no names yet, it adopts the other message's list by reference
            // instead of copying it. It clears bit 0 so any later edit copies the list rather than
            // altering that message.
            if (this.featureNames.isEmpty()) {
                this.featureNames = featureGet.featureNames_;
                this.bitField &= -2;
            } else {
                // A non-empty list that is not owned here (an unmodifiable view left by
                // buildPartial, or an adopted list) is copied before addAll runs.
                if ((this.bitField & 1) == 0) {
                    this.featureNames = new LazyStringArrayList(this.featureNames);
                    this.bitField |= 1;
                }
                this.featureNames.addAll(featureGet.featureNames_);
            }
            onChanged();
        }
        // Unknown fields are merged and onChanged fires even when the incoming name list was
        // empty.
        mergeUnknownFields(featureGet.getUnknownFields());
        onChanged();
    }

    /**
     * Parses one FeatureGet from the stream and merges it into this builder. If parsing fails with
     * InvalidProtocolBufferException, whatever was read before the error is still merged.
     * unwrapIOException then rethrows the underlying IOException if there is one, or else the
     * protocol exception itself. sneakyThrow lets these checked exceptions escape a method that
     * declares none.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            FeatureGet unfinished = null;
            FeatureGet parsed;
            try {
                try {
                    parsed = (FeatureGet) FeatureGet.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e10) {
                    unfinished = (FeatureGet) e10.getUnfinishedMessage();
                    throw e10.unwrapIOException();
                }
            } catch (Throwable th) {
                if (unfinished != null) {
                    mergeFeatureGet(unfinished);
                }
                throw th;
            }
            if (parsed != null) {
                mergeFeatureGet(parsed);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns a read-only view, so callers cannot edit the builder's list through it.
     */
    public ProtocolStringList getFeatureNamesList() {
        return this.featureNames.getUnmodifiableView();
    }

    public int getFeatureNamesCount() {
        return this.featureNames.size();
    }

    /**
     * index must be in 0..getFeatureNamesCount()-1.
     */
    public String getFeatureNames(int index) {
        return this.featureNames.get(index);
    }

    /**
     * Replaces the name at an index that must already exist. Null is rejected before the list is
     * copied, so a rejected call leaves the builder unchanged.
     */
    public FeatureGetBuilder setFeatureNames(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFeatureNamesIsMutable();
        this.featureNames.set(index, value);
        onChanged();
        return this;
    }

    /**
     * Appends to the end. Null is rejected before any copy, and the first add after construction,
     * build, clear or adoption copies the list first.
     */
    public FeatureGetBuilder addFeatureNames(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFeatureNamesIsMutable();
        this.featureNames.add(value);
        onChanged();
        return this;
    }

    /**
     * Drops the list entirely; a list already shared with a built message is left untouched.
     */
    public FeatureGetBuilder clearFeatureNames() {
        this.featureNames = LazyStringArrayList.EMPTY;
        this.bitField &= ~1;
        onChanged();
        return this;
    }

    /**
     * The first mutation after construction, build, clear or adoption copies the current list into
     * a new LazyStringArrayList and sets bit 0. Later mutations reuse that copy.
     */
    private void ensureFeatureNamesIsMutable() {
        if ((this.bitField & 1) == 0) {
            this.featureNames = new LazyStringArrayList(this.featureNames);
            this.bitField |= 1;
        }
    }
}
