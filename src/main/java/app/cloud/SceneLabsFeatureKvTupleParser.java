/*
 * Reads a SceneLabsFeatureKvTuple from a coded stream through the message's stream constructor;
 * AbstractParser derives its other parse methods from this one.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.SceneLabsFeatureKvTuple;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SceneLabsFeatureKvTupleParser
        extends
        AbstractParser {

  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new SceneLabsFeatureKvTuple(input, extensionRegistry, null);
  }
}
