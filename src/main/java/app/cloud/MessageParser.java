/*
 * Reads the imported Message type from a coded stream through its stream constructor;
 * AbstractParser builds its other parse methods on this one.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.Message;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MessageParser
        extends
        AbstractParser {

  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new Message(input, extensionRegistry, null);
  }
}
