/*
 * Read-side interface for RcSetResults builders; declares no methods of its own.
 */
package app.cloud;

import com.google.protobuf.MessageOrBuilder;

public interface RcSetResultsOrBuilder extends MessageOrBuilder {
}
