/*
 * Marker interface for the StorageBoxPasswdClear builder; it adds nothing beyond MessageOrBuilder.
 */
package app.cloud;

import com.google.protobuf.MessageOrBuilder;

public interface StorageBoxPasswdClearOrBuilder extends MessageOrBuilder {
}
