// Stand-in for the Flutter embedding's io.flutter.plugin.common.BinaryMessenger (host program, not served).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** Sends binary messages on named channels and takes the handlers that answer them. */
public interface BinaryMessenger {
    void send(String channel, ByteBuffer message);

    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
