package app.cloud;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public abstract class LockSoundProto {
    public static final Descriptors.FileDescriptor descriptor;
    public static final Descriptors.Descriptor lockSoundAudioDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable lockSoundAudioFieldAccessorTable;
    public static final Descriptors.Descriptor lockSoundListDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable lockSoundListFieldAccessorTable;

    static {
        String[] strArr = {"\n\"vehicle/components/LockSound.proto\u0012\u0007vehicle\"h\n\u000eLockSoundAudio\u0012)\n\u0004type\u0018\u0001 \u0001(\u000e2\u001b.vehicle.LockSoundAudioType\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012\u000b\n\u0003url\u0018\u0003 \u0001(\t\u0012\u0010\n\bselected\u0018\u0004 \u0001(\b\"6\n\rLockSoundList\u0012%\n\u0004list\u0018\u0001 \u0003(\u000b2\u0017.vehicle.LockSoundAudio*Z\n\u0012LockSoundAudioType\u0012\u0016\n\u0012MEDIA_TYPE_INVALID\u0010\u0000\u0012\u0015\n\u0011MEDIA_TYPE_SYSTEM\u0010\u0001\u0012\u0015\n\u0011MEDIA_TYPE_CUSTOM\u0010\u0002B\u0015\n\u0011com.byd.dlc.cloudP\u0001b\u0006proto3"};
        Descriptors.FileDescriptor fileDescriptorInternalBuildGeneratedFileFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[0]);
        descriptor = fileDescriptorInternalBuildGeneratedFileFrom;
        Descriptors.Descriptor descriptor2 = fileDescriptorInternalBuildGeneratedFileFrom.getMessageTypes().get(0);
        lockSoundAudioDescriptor = descriptor2;
        lockSoundAudioFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"Type", "Name", "Url", "Selected"});
        Descriptors.Descriptor descriptor3 = descriptor.getMessageTypes().get(1);
        lockSoundListDescriptor = descriptor3;
        lockSoundListFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor3, new String[]{"List"});
    }
}
