/*
 * Reads a LockSoundList from a coded stream by handing it to the message's stream constructor;
 * AbstractParser builds its other parse methods on this one.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.LockSoundList;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class LockSoundListParser
        extends
        AbstractParser {

  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new LockSoundList(input, extensionRegistry, null);
  }
}
