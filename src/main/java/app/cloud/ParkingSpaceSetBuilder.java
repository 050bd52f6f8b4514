/*
 * Builds ParkingSpaceSet protobuf messages from three int values: parkingAngle, parkingSpaceX and
 * parkingSpaceY. Values come in through the setters, mergeParkingSpaceSet or mergeFromStream, and
 * are held in public fields. buildPartial copies them into a new message. During a merge a zero
 * field counts as unset, so it never overwrites a value already held.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.ParkingSpaceSet;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class ParkingSpaceSetBuilder
extends GeneratedMessageV3.Builder
implements MessageOrBuilder {
/**
 * All three fields start at 0, which mergeParkingSpaceSet also treats as unset.
 */
public int parkingAngle;
public int parkingSpaceX;
public int parkingSpaceY;

public ParkingSpaceSetBuilder() {
// The flag returned by alwaysUseFieldBuilders is not used.
ParkingSpaceSet.alwaysUseFieldBuilders();
}

public ParkingSpaceSetBuilder(Object builderParent) {
// Constructor for a builder linked to a parent, which is wrapped by BuilderParentAccess.of.
super(BuilderParentAccess.of(builderParent));
}

@Override
public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
return ParkingProto.parkingSpaceSetFieldAccessorTable.ensureFieldAccessorsInitialized(ParkingSpaceSet.class, ParkingSpaceSetBuilder.class);
}

@Override
public final GeneratedMessageV3.Builder clear() {
// Base-class state, such as unknown fields, is reset first, then the three ints are zeroed.
super.clear();
this.parkingAngle = 0;
this.parkingSpaceX = 0;
this.parkingSpaceY = 0;
return this;
}

@Override
public final Descriptors.Descriptor getDescriptorForType() {
return ParkingProto.parkingSpaceSetDescriptor;
}

@Override
public final Message getDefaultInstanceForType() {
return ParkingSpaceSet.getDefaultInstance();
}

@Override
public final Message build() {
ParkingSpaceSet parkingSpaceSet = this.buildPartial();
// This builder's isInitialized always returns true; build throws only if the message reports
// itself uninitialized.
if (parkingSpaceSet.isInitialized()) {
return parkingSpaceSet;
}
throw ParkingSpaceSetBuilder.newUninitializedMessageException(parkingSpaceSet);
}

@Override
public final ParkingSpaceSet buildPartial() {
ParkingSpaceSet parkingSpaceSet = new ParkingSpaceSet(this, null);
// The ints are copied by value, so later setter calls leave the built message unchanged.
parkingSpaceSet.parkingAngle_ = this.parkingAngle;
parkingSpaceSet.parkingSpaceX_ = this.parkingSpaceX;
parkingSpaceSet.parkingSpaceY_ = this.parkingSpaceY;
this.onBuilt();
return parkingSpaceSet;
}

@Override
public final GeneratedMessageV3.Builder clone() {
return (ParkingSpaceSetBuilder)super.clone();
}

@Override
public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
return (ParkingSpaceSetBuilder)super.setField(fieldDescriptor, object);
}

@Override
public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
return (ParkingSpaceSetBuilder)super.clearField(fieldDescriptor);
}

@Override
public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
return (ParkingSpaceSetBuilder)super.clearOneof(oneofDescriptor);
}

@Override
public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int n, Object object) {
return (ParkingSpaceSetBuilder)super.setRepeatedField(fieldDescriptor, n, object);
}

@Override
public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
return (ParkingSpaceSetBuilder)super.addRepeatedField(fieldDescriptor, object);
}

@Override
public final AbstractMessage.Builder mergeFrom(Message message) {
// Only ParkingSpaceSet takes the typed path; other Message types use the reflective merge of the
// base class.
if (message instanceof ParkingSpaceSet) {
this.mergeParkingSpaceSet((ParkingSpaceSet)message);
} else {
super.mergeFrom(message);
}
return this;
}

public final void mergeParkingSpaceSet(ParkingSpaceSet parkingSpaceSet) {
// Merging the default instance, checked by identity, returns at once without touching unknown
// fields or calling onChanged.
if (parkingSpaceSet == ParkingSpaceSet.getDefaultInstance()) {
return;
}
// For example, with the current values angle 90, X 10 and Y 20, merging angle 0, X 15 and Y 0
// gives angle 90, X 15 and Y 20. Zero cannot be written by a merge.
if (parkingSpaceSet.getParkingAngle() != 0) {
this.parkingAngle = parkingSpaceSet.getParkingAngle();
this.onChanged();
}
if (parkingSpaceSet.getParkingSpaceX() != 0) {
this.parkingSpaceX = parkingSpaceSet.getParkingSpaceX();
this.onChanged();
}
if (parkingSpaceSet.getParkingSpaceY() != 0) {
this.parkingSpaceY = parkingSpaceSet.getParkingSpaceY();
this.onChanged();
}
// Unknown fields always merge, and onChanged runs again even if no scalar changed.
this.mergeUnknownFields(parkingSpaceSet.getUnknownFields());
this.onChanged();
}

@Override
public final boolean isInitialized() {
return true;
}

@Override
public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
this.mergeFromStream(codedInputStream, extensionRegistryLite);
return this;
}

public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
try {
ParkingSpaceSet parsedParkingSpaceSet = null;
try {
// parsePartialFrom does not check initialization before the result is merged.
parsedParkingSpaceSet = (ParkingSpaceSet)ParkingSpaceSet.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
}
catch (InvalidProtocolBufferException invalidProtocolBufferException) {
// The partial message is kept so the finally block still merges it, and the IOException wrapped in
// the parse error is thrown in place of the error.
parsedParkingSpaceSet = (ParkingSpaceSet)invalidProtocolBufferException.getUnfinishedMessage();
throw invalidProtocolBufferException.unwrapIOException();
}
finally {
// Whatever was read, even partially, is merged before any exception propagates
if (parsedParkingSpaceSet != null) {
this.mergeParkingSpaceSet(parsedParkingSpaceSet);
}
}
}
catch (Throwable throwable) {
// rethrowUnchecked lets the checked IOException escape without a throws clause.
throw rethrowUnchecked(throwable);
}
}

@Override
public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
return (ParkingSpaceSetBuilder)super.setUnknownFields(unknownFieldSet);
}

@Override
public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
return (ParkingSpaceSetBuilder)super.mergeUnknownFields(unknownFieldSet);
}

// Rethrows a checked exception without declaring it.
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
// Erasure removes the cast, so the same throwable is rethrown and nothing is returned.
throw (T) thrown;
}

  public int getParkingAngle() {
    return this.parkingAngle;
  }

  /**
   * Any int is accepted, negatives included; no range or unit check is made.
   */
  public ParkingSpaceSetBuilder setParkingAngle(int value) {
    this.parkingAngle = value;
    onChanged();
    return this;
  }

  public ParkingSpaceSetBuilder clearParkingAngle() {
    this.parkingAngle = 0;
    onChanged();
    return this;
  }

  public int getParkingSpaceX() {
    return this.parkingSpaceX;
  }

  public ParkingSpaceSetBuilder setParkingSpaceX(int value) {
    this.parkingSpaceX = value;
    onChanged();
    return this;
  }

  public ParkingSpaceSetBuilder clearParkingSpaceX() {
    this.parkingSpaceX = 0;
    onChanged();
    return this;
  }

  public int getParkingSpaceY() {
    return this.parkingSpaceY;
  }

  public ParkingSpaceSetBuilder setParkingSpaceY(int value) {
    this.parkingSpaceY = value;
    onChanged();
    return this;
  }

  public ParkingSpaceSetBuilder clearParkingSpaceY() {
    this.parkingSpaceY = 0;
    onChanged();
    return this;
  }
}
