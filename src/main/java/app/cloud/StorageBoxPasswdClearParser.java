/*
 * Parses a StorageBoxPasswdClear by handing the coded stream and extension registry to its parsing
 * constructor; AbstractParser builds its other parse methods, such as parseFrom, on this one.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.StorageBoxPasswdClear;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class StorageBoxPasswdClearParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new StorageBoxPasswdClear(codedInputStream, extensionRegistryLite, null);
    }
}
