/*
 * Declares no members of its own beyond protobuf's read-only MessageOrBuilder interface.
 */
package app.cloud;

import com.google.protobuf.MessageOrBuilder;

public interface SetMessageOrBuilder extends MessageOrBuilder {
}
