/*
 * Maps a wire number to its RcVersion constant through RcVersion.forNumber, so protobuf can decode
 * that enum.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.RcVersion;
import com.google.protobuf.Internal;

public final class RcVersionLiteMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return RcVersion.forNumber(i);
    }
}
