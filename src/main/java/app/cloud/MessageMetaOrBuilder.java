/*
 * Declares no members beyond protobuf's MessageOrBuilder API; MessageMetaBuilder implements it.
 */
package app.cloud;

import com.google.protobuf.MessageOrBuilder;

public interface MessageMetaOrBuilder extends MessageOrBuilder {
}
