// Stand-in for the Flutter embedding's io.flutter.plugin.common.BasicMessageChannel (host program, not served).
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** A named channel whose messages are encoded with a {@link MessageCodec} and carried by a {@link BinaryMessenger}. */
public final class BasicMessageChannel<T> {
    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec<T> codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(T message) {
        send(message, null);
    }

    public void send(T message, final Reply<T> callback) {
        messenger.send(name, codec.encodeMessage(message),
                callback == null ? null : reply -> {
                    try {
                        callback.reply(codec.decodeMessage(reply));
                    } catch (RuntimeException e) {
                        // As the embedding does: a failing reply handler is logged, not thrown back to the sender.
                        System.err.println("BasicMessageChannel#" + name + ": failed to handle message reply: " + e);
                    }
                });
    }

    public void setMessageHandler(final MessageHandler<T> handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            try {
                handler.onMessage(codec.decodeMessage(message),
                        value -> reply.reply(codec.encodeMessage(value)));
            } catch (RuntimeException e) {
                System.err.println("BasicMessageChannel#" + name + ": failed to handle message: " + e);
                reply.reply(null);
            }
        });
    }

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }
}
