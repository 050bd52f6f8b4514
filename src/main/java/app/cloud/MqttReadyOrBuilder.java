/*
 * Empty interface giving MqttReady views one common MessageOrBuilder type.
 */
package app.cloud;

import com.google.protobuf.MessageOrBuilder;

public interface MqttReadyOrBuilder extends MessageOrBuilder {
}
