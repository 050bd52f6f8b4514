/*
 * Parses a SetMessage by passing the coded stream and extension registry straight to SetMessage's
 * parsing constructor; AbstractParser derives its other parse methods from this one.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.SetMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SetMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new SetMessage(codedInputStream, extensionRegistryLite, null);
    }
}
