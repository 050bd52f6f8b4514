// Stand-in for the Flutter embedding's io.flutter.embedding.engine.dart.DartExecutor (host program, not served).
// No Dart runs here. The executor is the messenger between the platform side (plugins) and the Dart side, which
// tests and the start command play through dartMessenger(): messages travel by channel name, in both directions.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> platformHandlers = new ConcurrentHashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new ConcurrentHashMap<>();
    private volatile BiFunction<String, ByteBuffer, ByteBuffer> dartFallback;
    private final BinaryMessenger dartSide = new BinaryMessenger() {
        @Override
        public void send(String channel, ByteBuffer message) {
            send(channel, message, null);
        }

        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            deliver(platformHandlers, channel, message, callback);
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            register(dartHandlers, channel, handler);
        }
    };

    /** No Dart runs: the entry point is taken and nothing starts. */
    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /** The Dart end of the channels (stand-in only): what the Dart app sends and listens to. */
    public BinaryMessenger dartMessenger() {
        return dartSide;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BiFunction<String, ByteBuffer, ByteBuffer> fallback = dartFallback;
        if (fallback != null && !dartHandlers.containsKey(channel)) {
            ByteBuffer reply = fallback.apply(channel, received(message));
            if (callback != null) {
                callback.reply(received(reply));
            }
            return;
        }
        deliver(dartHandlers, channel, message, callback);
    }

    /** Stand-in only: the Dart side's answer (channel, message) -> reply to messages on channels it has no handler on. */
    public void setDartFallbackHandler(BiFunction<String, ByteBuffer, ByteBuffer> fallback) {
        dartFallback = fallback;
    }

    /** Stand-in only: the channels that the platform side (the plugins) handles. */
    public Set<String> platformChannels() {
        return new TreeSet<>(platformHandlers.keySet());
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        register(platformHandlers, channel, handler);
    }

    private static void register(Map<String, BinaryMessageHandler> handlers, String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    private static void deliver(Map<String, BinaryMessageHandler> handlers, String channel, ByteBuffer message,
                                BinaryReply callback) {
        BinaryMessageHandler handler = handlers.get(channel);
        BinaryReply reply = callback == null ? r -> { } : r -> callback.reply(received(r));
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(received(message), reply);
        }
    }

    /** The bytes a sender wrote (up to its position), as the receiver reads them: from position 0. */
    private static ByteBuffer received(ByteBuffer sent) {
        if (sent == null) {
            return null;
        }
        ByteBuffer written = sent.duplicate();
        written.flip();
        ByteBuffer copy = ByteBuffer.allocateDirect(written.remaining());
        copy.put(written);
        copy.flip();
        return copy.order(ByteOrder.LITTLE_ENDIAN);
    }

    public static class DartEntrypoint {
        private DartEntrypoint() {
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint();
        }
    }
}
