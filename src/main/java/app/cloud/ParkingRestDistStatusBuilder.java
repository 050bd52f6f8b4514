/*
 * Builds ParkingRestDistStatus protobuf messages from four scalar values: networkSignal, restDist,
 * speed and gear. Values arrive through the typed setters, mergeStatus or mergeFromStream, and are
 * held in public fields. buildPartial copies them into a new message, and build adds an
 * initialization check. Merging treats zero as unset, so a zero field in the incoming message
 * never overwrites the current value.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.BuilderParentAccess;
import com.fenvevia.dlc.cloud.ParkingRestDistStatus;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class ParkingRestDistStatusBuilder
extends GeneratedMessageV3.Builder
implements MessageOrBuilder {
/**
 * Each scalar holds 0 or 0.0 until it is set, and zero is also the value that mergeStatus skips as
 * unset.
 */
public int networkSignal;
public int restDist;
public double speed;
public int gear;

public ParkingRestDistStatusBuilder() {
// The value returned by alwaysUseFieldBuilders is ignored.
ParkingRestDistStatus.alwaysUseFieldBuilders();
}

public ParkingRestDistStatusBuilder(Object builderParent) {
// Constructor for a builder linked to a parent, which is wrapped by BuilderParentAccess.of.
super(BuilderParentAccess.of(builderParent));
}

@Override
public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
return ParkingProto.parkingRestDistStatusFieldAccessorTable.ensureFieldAccessorsInitialized(ParkingRestDistStatus.class, ParkingRestDistStatusBuilder.class);
}

@Override
public final GeneratedMessageV3.Builder clear() {
this.clearFields();
return this;
}

public final void clearFields() {
// Resets the base-class state, such as unknown fields, before zeroing the four scalars.
super.clear();
this.networkSignal = 0;
this.restDist = 0;
this.speed = 0.0;
this.gear = 0;
}

@Override
public final Descriptors.Descriptor getDescriptorForType() {
return ParkingProto.parkingRestDistStatusDescriptor;
}

@Override
public final Message getDefaultInstanceForType() {
return ParkingRestDistStatus.getDefaultInstance();
}

@Override
public final Message build() {
ParkingRestDistStatus parkingRestDistStatus = this.buildPartial();
// isInitialized on this builder always returns true, and build throws only when the message itself
// reports that it is uninitialized.
if (parkingRestDistStatus.isInitialized()) {
return parkingRestDistStatus;
}
throw ParkingRestDistStatusBuilder.newUninitializedMessageException(parkingRestDistStatus);
}

@Override
public final ParkingRestDistStatus buildPartial() {
ParkingRestDistStatus parkingRestDistStatus = new ParkingRestDistStatus(this, null);
// The scalars are copied by value, so setters called after building do not affect the returned
// message.
parkingRestDistStatus.networkSignal_ = this.networkSignal;
parkingRestDistStatus.restDist_ = this.restDist;
parkingRestDistStatus.speed_ = this.speed;
parkingRestDistStatus.gear_ = this.gear;
this.onBuilt();
return parkingRestDistStatus;
}

@Override
public final GeneratedMessageV3.Builder clone() {
return (ParkingRestDistStatusBuilder)super.clone();
}

@Override
public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
return (ParkingRestDistStatusBuilder)super.setField(fieldDescriptor, object);
}

@Override
public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
return (ParkingRestDistStatusBuilder)super.clearField(fieldDescriptor);
}

@Override
public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
return (ParkingRestDistStatusBuilder)super.clearOneof(oneofDescriptor);
}

@Override
public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int n, Object object) {
return (ParkingRestDistStatusBuilder)super.setRepeatedField(fieldDescriptor, n, object);
}

@Override
public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
return (ParkingRestDistStatusBuilder)super.addRepeatedField(fieldDescriptor, object);
}

@Override
public final AbstractMessage.Builder mergeFrom(Message message) {
// A same-type message takes the typed merge path; any other Message falls back to the reflective
// merge in the base class.
if (message instanceof ParkingRestDistStatus) {
this.mergeStatus((ParkingRestDistStatus)message);
} else {
super.mergeFrom(message);
}
return this;
}

/**
 * For example, with the current restDist at 120 and an incoming status of restDist 0 and speed
 * 2.5, restDist stays 120 and speed becomes 2.5. Merging can never reset a value to zero; only the
 * clear methods and clear() do that.
 */
public final void mergeStatus(ParkingRestDistStatus parkingRestDistStatus) {
if (parkingRestDistStatus == ParkingRestDistStatus.getDefaultInstance()) {
return;
}
if (parkingRestDistStatus.getNetworkSignal() != 0) {
this.networkSignal = parkingRestDistStatus.getNetworkSignal();
this.onChanged();
}
if (parkingRestDistStatus.getRestDist() != 0) {
this.restDist = parkingRestDistStatus.getRestDist();
this.onChanged();
}
// The check uses a primitive comparison, so -0.0 equals 0.0 and is skipped, while NaN is unequal
// to 0.0 and is copied.
if (parkingRestDistStatus.getSpeed() != 0.0) {
this.speed = parkingRestDistStatus.getSpeed();
this.onChanged();
}
if (parkingRestDistStatus.getGear() != 0) {
this.gear = parkingRestDistStatus.getGear();
this.onChanged();
}
// Unknown fields are merged, and onChanged runs once more, even when every incoming scalar was
// zero.
this.mergeUnknownFields(parkingRestDistStatus.getUnknownFields());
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
ParkingRestDistStatus parsedStatus = null;
try {
// Parsing skips the initialization check, so a partly filled message is merged as it is.
parsedStatus = (ParkingRestDistStatus)ParkingRestDistStatus.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
}
catch (InvalidProtocolBufferException invalidProtocolBufferException) {
// On a parse error the partly read message is kept for the finally block, and the IOException
// wrapped in the error is thrown instead.
parsedStatus = (ParkingRestDistStatus)invalidProtocolBufferException.getUnfinishedMessage();
throw invalidProtocolBufferException.unwrapIOException();
}
finally {
// Whatever was read, even partially, is merged before any exception propagates
if (parsedStatus != null) {
this.mergeStatus(parsedStatus);
}
}
}
catch (Throwable throwable) {
// A checked exception escapes here undeclared through rethrowUnchecked.
throw rethrowUnchecked(throwable);
}
}

@Override
public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
return (ParkingRestDistStatusBuilder)super.setUnknownFields(unknownFieldSet);
}

@Override
public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
return (ParkingRestDistStatusBuilder)super.mergeUnknownFields(unknownFieldSet);
}

// Rethrows a checked exception without declaring it.
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
// Erasure makes the cast a no-op, so the original throwable is thrown unchanged and no
// RuntimeException is ever returned.
throw (T) thrown;
}

  public int getNetworkSignal() {
    return this.networkSignal;
  }

  /**
   * No range check is made: any int, including negatives, is stored as given.
   */
  public ParkingRestDistStatusBuilder setNetworkSignal(int value) {
    this.networkSignal = value;
    onChanged();
    return this;
  }

  public ParkingRestDistStatusBuilder clearNetworkSignal() {
    this.networkSignal = 0;
    onChanged();
    return this;
  }

  public int getRestDist() {
    return this.restDist;
  }

  public ParkingRestDistStatusBuilder setRestDist(int value) {
    this.restDist = value;
    onChanged();
    return this;
  }

  public ParkingRestDistStatusBuilder clearRestDist() {
    this.restDist = 0;
    onChanged();
    return this;
  }

  public double getSpeed() {
    return this.speed;
  }

  /**
   * NaN and the infinities are stored unchanged; of these, a later merge into another builder
   * copies all three, since none compares equal to 0.0.
   */
  public ParkingRestDistStatusBuilder setSpeed(double value) {
    this.speed = value;
    onChanged();
    return this;
  }

  public ParkingRestDistStatusBuilder clearSpeed() {
    this.speed = 0D;
    onChanged();
    return this;
  }

  public int getGear() {
    return this.gear;
  }

  public ParkingRestDistStatusBuilder setGear(int value) {
    this.gear = value;
    onChanged();
    return this;
  }

  public ParkingRestDistStatusBuilder clearGear() {
    this.gear = 0;
    onChanged();
    return this;
  }
}
