/*
 * Declares no members. It only ties the tuple builder to MessageOrBuilder.
 */
package app.cloud;

import com.google.protobuf.MessageOrBuilder;

public interface RcFeatureKvTupleOrBuilder extends MessageOrBuilder {
}
