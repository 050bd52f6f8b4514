/*
 * Reads a SceneLabsEvent from a coded stream through the message's stream constructor;
 * AbstractParser derives its other parse methods from this one.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.SceneLabsEvent;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SceneLabsEventParser
        extends
        AbstractParser {

  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new SceneLabsEvent(input, extensionRegistry, null);
  }
}
