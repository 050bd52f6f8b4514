/*
 * Looks up FeatureSetResultCode constants by wire number for enum handling, delegating to
 * forNumber.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.FeatureSetResultCode;
import com.google.protobuf.Internal;

public final class FeatureSetResultCodeMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return FeatureSetResultCode.forNumber(number);
    }
}
