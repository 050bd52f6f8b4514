/*
 * Maps a wire number to its StorageBoxPasswdAction constant for protobuf enum lookups by
 * delegating to StorageBoxPasswdAction.forNumber.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.StorageBoxPasswdAction;
import com.google.protobuf.Internal;

public final class StorageBoxPasswdActionMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return StorageBoxPasswdAction.forNumber(i);
    }
}
