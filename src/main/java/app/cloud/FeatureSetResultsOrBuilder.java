/*
 * Declares no members. It only ties the results builder to MessageOrBuilder.
 */
package app.cloud;

import com.google.protobuf.MessageOrBuilder;

public interface FeatureSetResultsOrBuilder extends MessageOrBuilder {
}
