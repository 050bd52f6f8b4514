/*
 * Read-side interface of the header builder; it adds nothing to MessageOrBuilder.
 */
package app.cloud;

import com.google.protobuf.MessageOrBuilder;

public interface MessageHeaderOrBuilder extends
    MessageOrBuilder {
}
