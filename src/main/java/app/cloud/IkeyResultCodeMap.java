/*
 * Lets protobuf map a raw wire number to an IkeyResultCode by delegating to forNumber.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.IkeyResultCode;
import com.google.protobuf.Internal;

public final class IkeyResultCodeMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return IkeyResultCode.forNumber(number);
    }
}
