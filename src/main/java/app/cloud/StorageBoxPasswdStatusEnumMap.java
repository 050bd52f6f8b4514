/*
 * Looks up StorageBoxPasswdStatus values by wire number through forNumber, for protobuf enum
 * handling.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.StorageBoxPasswdStatus;
import com.google.protobuf.Internal;

public final class StorageBoxPasswdStatusEnumMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return StorageBoxPasswdStatus.forNumber(i);
    }
}
