/*
 * Looks up LockSoundAudioType constants by wire number for protobuf's enum handling, returning
 * whatever forNumber yields.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.LockSoundAudioType;
import com.google.protobuf.Internal;

public final class LockSoundAudioTypeMap implements Internal.EnumLiteMap {
  @Override
  public final Internal.EnumLite findValueByNumber(int number) {
    return LockSoundAudioType.forNumber(number);
  }
}
