/*
 * Parser that turns a coded input stream into a FeatureSetResults message.
 */
package app.cloud;

import com.fenvevia.dlc.cloud.FeatureSetResults;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class FeatureSetResultsParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The message's own constructor does all the reading, using the registry to resolve
        // extensions.
        return new FeatureSetResults(input, extensionRegistry, null);
    }
}
