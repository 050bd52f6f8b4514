/*
 * Parses one MessageHeader from a coded stream through that message's parsing constructor; the
 * other AbstractParser parse methods funnel into this one.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.MessageHeader;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MessageHeaderParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new MessageHeader(input, extensionRegistry, null);
  }
  
}
