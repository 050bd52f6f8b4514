// Stand-in for the Flutter embedding's io.flutter.plugin.common.EventChannel (host program, not served).
// A stream of events from the platform side to Dart. Dart opens the stream with the method call "listen" on the
// channel (and may close it with "cancel"); from then on the handler's sink sends each event to Dart on the same
// channel name, as a success envelope of the standard method codec.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public final class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Answers Dart's listen and cancel calls with this handler; null stops answering them. */
    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : new Stream(handler));
    }

    /** The channel's stream: open from a listen call until a cancel call; a new listen call replaces the sink. */
    private final class Stream implements BinaryMessenger.BinaryMessageHandler {
        private final StreamHandler handler;
        /** The sink handed out for the open stream; a sink of a closed stream sends nothing. */
        private volatile EventSink open;

        Stream(StreamHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
            StandardMethodCodec codec = StandardMethodCodec.INSTANCE;
            MethodCall call = codec.decodeMethodCall(message);
            switch (call.method) {
                case "listen":
                    EventSink sink = new EventSink() {
                        @Override
                        public void success(Object event) {
                            if (open == this) {
                                messenger.send(name, codec.encodeSuccessEnvelope(event));
                            }
                        }
                    };
                    open = sink;
                    try {
                        handler.onListen(call.arguments, sink);
                    } catch (RuntimeException e) {
                        open = null;
                        reply.reply(codec.encodeErrorEnvelope("error", "onListen failed: " + e, null));
                        return;
                    }
                    reply.reply(codec.encodeSuccessEnvelope(null));
                    break;
                case "cancel":
                    boolean wasOpen = open != null;
                    open = null;
                    if (wasOpen) {
                        handler.onCancel(call.arguments);
                    }
                    reply.reply(codec.encodeSuccessEnvelope(null));
                    break;
                default:
                    reply.reply(null);
            }
        }
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);
    }
}
