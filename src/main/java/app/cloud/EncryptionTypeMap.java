/*
 * Maps a wire number to its EncryptionType constant by delegating to EncryptionType.forNumber.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.EncryptionType;
import com.google.protobuf.Internal;

public final class EncryptionTypeMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return EncryptionType.forNumber(number);
    }
}
