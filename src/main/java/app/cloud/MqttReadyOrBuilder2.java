package app.cloud;

import com.google.protobuf.MessageOrBuilder;

/**
 * Marker interface that adds no methods to MessageOrBuilder for the ready builder.
 */
public interface MqttReadyOrBuilder2 extends MessageOrBuilder {
}
