/*
 * Declares no members. It only ties the result builder to MessageOrBuilder.
 */
package app.cloud;

import com.google.protobuf.MessageOrBuilder;

public interface FeatureSetResultOrBuilder extends MessageOrBuilder {
}
