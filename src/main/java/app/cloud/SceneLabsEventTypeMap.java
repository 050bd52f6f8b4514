/*
 * Looks up SceneLabsEventType constants by wire number for protobuf's enum handling, returning
 * whatever forNumber yields.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.SceneLabsEventType;
import com.google.protobuf.Internal;

public final class SceneLabsEventTypeMap implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(int number) {
    return SceneLabsEventType.forNumber(number);
  }
}
