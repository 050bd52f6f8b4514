/*
 * Maps a wire number to its RcFeatureId constant by delegating to RcFeatureId.forNumber, so
 * protobuf can resolve enum values.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.RcFeatureId;
import com.google.protobuf.Internal;

public final class RcFeatureIdMap
implements Internal.EnumLiteMap {
@Override
public final Internal.EnumLite findValueByNumber(int n) {
return RcFeatureId.forNumber(n);
}
}
