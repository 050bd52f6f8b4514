// Stand-in for the Flutter embedding's io.flutter.plugin.common.StandardMethodCodec (host program, not served).
// Method calls and their replies in the standard message format (see StandardMessageCodec): a call is the method's
// name followed by its arguments; a reply (an envelope) is the byte 0 and the result, or the byte 1 and an error's
// code, message and details.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class StandardMethodCodec implements MethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();

    private static final int SUCCESS = 0;
    private static final int ERROR = 1;

    private final StandardMessageCodec values = StandardMessageCodec.INSTANCE;

    private StandardMethodCodec() {
    }

    @Override
    public ByteBuffer encodeMethodCall(MethodCall call) {
        return encode(null, call.method, call.arguments);
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer message) {
        Object name = values.readValue(message);
        Object arguments = values.readValue(message);
        if (!(name instanceof String)) {
            throw new IllegalArgumentException("A method call starts with its name, not " + name);
        }
        finished(message);
        return new MethodCall((String) name, arguments);
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return encode(SUCCESS, result);
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        return encode(ERROR, errorCode, errorMessage, errorDetails);
    }

    /** The result of a success envelope; an error envelope is thrown as a FlutterException. */
    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        int kind = envelope.hasRemaining() ? envelope.get() : -1;
        if (kind == SUCCESS) {
            Object result = values.readValue(envelope);
            finished(envelope);
            return result;
        }
        if (kind == ERROR) {
            Object code = values.readValue(envelope);
            Object message = values.readValue(envelope);
            Object details = values.readValue(envelope);
            finished(envelope);
            if (code instanceof String && (message == null || message instanceof String)) {
                throw new FlutterException((String) code, (String) message, details);
            }
            throw new IllegalArgumentException("An error envelope holds a text code and message, not " + code + ", " + message);
        }
        throw new IllegalArgumentException("A reply starts with 0 (success) or 1 (error), not " + kind);
    }

    /** The envelope's kind byte (none if null), then each part as a standard value. */
    private ByteBuffer encode(Integer kind, Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (kind != null) {
            out.write(kind);
        }
        for (Object part : parts) {
            values.writeValue(out, part);
        }
        return StandardMessageCodec.written(out);
    }

    private static void finished(ByteBuffer message) {
        if (message.hasRemaining()) {
            throw new IllegalArgumentException(message.remaining() + " bytes follow the method call or reply");
        }
    }
}
