/*
 * Parser that turns a coded input stream into an RcFeatureValue message.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.RcFeatureValue;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class FeatureValueParser2 extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The message's own constructor does all the reading, using the registry to resolve
        // extensions.
        return new RcFeatureValue(input, extensionRegistry, null);
    }
}
