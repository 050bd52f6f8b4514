/*
 * Read-side interface of the tuple builder; it adds nothing to MessageOrBuilder.
 */
package app.cloud;

import com.google.protobuf.MessageOrBuilder;

public interface FeatureKvTupleOrBuilder extends
    MessageOrBuilder {
}
