/*
 * Shared read-only type for IkeyV1Builder; it declares nothing beyond the generic protobuf
 * accessors.
 */
package app.cloud;

import com.google.protobuf.MessageOrBuilder;

public interface IkeyV1OrBuilder extends MessageOrBuilder {
}
