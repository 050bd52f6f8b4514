/*
 * Marker interface for FeatureSet readers; it adds nothing to MessageOrBuilder.
 */
package app.cloud;

import com.google.protobuf.MessageOrBuilder;

public interface FeatureSetOrBuilder
extends MessageOrBuilder {
}
