/*
 * Common read view implemented by RcSetResultBuilder; it declares no methods of its own.
 */
package app.cloud;

import com.google.protobuf.MessageOrBuilder;

public interface RcSetResultOrBuilder extends MessageOrBuilder {
}
