/*
 * Maps a numeric wire value to its RcSetResultCode constant for protobuf enum lookups.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.RcSetResultCode;
import com.google.protobuf.Internal;

public final class RcSetResultCodeMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return RcSetResultCode.forNumber(number);
    }
}
