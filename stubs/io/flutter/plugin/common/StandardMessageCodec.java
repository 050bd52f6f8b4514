// Stand-in for the Flutter embedding's io.flutter.plugin.common.StandardMessageCodec (host program, not served).
// Values travel in Flutter's standard binary format, which the Dart side reads and writes too: each value is a type
// byte and its body; sizes take 1, 3 or 5 bytes; numbers are little-endian; a double and the elements of a typed
// array start at a multiple of their width from the start of the message. The app's pigeon codecs add their own
// type bytes (128 and up) by overriding writeValue and readValueOfType and calling back into this class.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

    // The type bytes of the format.
    private static final int T_NULL = 0;
    private static final int T_TRUE = 1;
    private static final int T_FALSE = 2;
    private static final int T_INT32 = 3;
    private static final int T_INT64 = 4;
    private static final int T_BIG_HEX = 5;
    private static final int T_FLOAT64 = 6;
    private static final int T_UTF8 = 7;
    private static final int T_UINT8_LIST = 8;
    private static final int T_INT32_LIST = 9;
    private static final int T_INT64_LIST = 10;
    private static final int T_FLOAT64_LIST = 11;
    private static final int T_LIST = 12;
    private static final int T_MAP = 13;
    private static final int T_FLOAT32_LIST = 14;

    // A size below ONE_BYTE_LIMIT is that byte; the marker byte SIZE_16 is followed by 2 bytes, SIZE_32 by 4.
    private static final int ONE_BYTE_LIMIT = 254;
    private static final int SIZE_16 = 254;
    private static final int SIZE_32 = 255;

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeValue(out, message);
        return written(out);
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        Object value = readValue(message);
        if (message.hasRemaining()) {
            throw new IllegalArgumentException("Not one value: " + message.remaining() + " bytes follow it");
        }
        return value;
    }

    /** The bytes written, in a direct buffer whose position is after the last of them (the messenger reads up to it). */
    static ByteBuffer written(ByteArrayOutputStream out) {
        byte[] bytes = out.toByteArray();
        return ByteBuffer.allocateDirect(bytes.length).put(bytes);
    }

    /** Writes one value, its type byte first. Subclasses write their own types and hand the others back here. */
    protected void writeValue(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(T_NULL);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? T_TRUE : T_FALSE);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.write(T_INT32);
            putLittleEndian(out, ((Number) value).intValue(), 4);
        } else if (value instanceof Long) {
            out.write(T_INT64);
            putLittleEndian(out, (Long) value, 8);
        } else if (value instanceof Double || value instanceof Float) {
            out.write(T_FLOAT64);
            padTo(out, 8);
            putLittleEndian(out, Double.doubleToLongBits(((Number) value).doubleValue()), 8);
        } else if (value instanceof BigInteger) {
            out.write(T_BIG_HEX);
            putBlob(out, ((BigInteger) value).toString(16).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof CharSequence) {
            out.write(T_UTF8);
            putBlob(out, value.toString().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            out.write(T_UINT8_LIST);
            putBlob(out, (byte[]) value);
        } else if (value instanceof int[]) {
            int[] ints = (int[]) value;
            startArray(out, T_INT32_LIST, ints.length, 4);
            for (int n : ints) {
                putLittleEndian(out, n, 4);
            }
        } else if (value instanceof long[]) {
            long[] longs = (long[]) value;
            startArray(out, T_INT64_LIST, longs.length, 8);
            for (long n : longs) {
                putLittleEndian(out, n, 8);
            }
        } else if (value instanceof float[]) {
            float[] floats = (float[]) value;
            startArray(out, T_FLOAT32_LIST, floats.length, 4);
            for (float f : floats) {
                putLittleEndian(out, Float.floatToIntBits(f), 4);
            }
        } else if (value instanceof double[]) {
            double[] doubles = (double[]) value;
            startArray(out, T_FLOAT64_LIST, doubles.length, 8);
            for (double d : doubles) {
                putLittleEndian(out, Double.doubleToLongBits(d), 8);
            }
        } else if (value instanceof List) {
            List<?> items = (List<?>) value;
            out.write(T_LIST);
            putSize(out, items.size());
            for (Object item : items) {
                writeValue(out, item);
            }
        } else if (value instanceof Map) {
            Map<?, ?> entries = (Map<?, ?>) value;
            out.write(T_MAP);
            putSize(out, entries.size());
            for (Map.Entry<?, ?> entry : entries.entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("The standard message format has no type for "
                    + value.getClass().getName() + " (" + value + ")");
        }
    }

    /** Reads one value: its type byte, then its body through readValueOfType (which subclasses extend). */
    protected final Object readValue(ByteBuffer in) {
        in.order(ByteOrder.LITTLE_ENDIAN);
        if (!in.hasRemaining()) {
            throw new IllegalArgumentException("Message ends where a value should start (byte " + in.position() + ")");
        }
        return readValueOfType(in.get(), in);
    }

    /** Reads the body of a value whose type byte has been read. */
    protected Object readValueOfType(byte type, ByteBuffer in) {
        switch (type) {
            case T_NULL:
                return null;
            case T_TRUE:
                return Boolean.TRUE;
            case T_FALSE:
                return Boolean.FALSE;
            case T_INT32:
                return in.getInt();
            case T_INT64:
                return in.getLong();
            case T_BIG_HEX:
                return new BigInteger(new String(takeBlob(in), StandardCharsets.UTF_8), 16);
            case T_FLOAT64:
                skipTo(in, 8);
                return in.getDouble();
            case T_UTF8:
                return new String(takeBlob(in), StandardCharsets.UTF_8);
            case T_UINT8_LIST:
                return takeBlob(in);
            case T_INT32_LIST: {
                int[] ints = new int[takeSize(in)];
                skipTo(in, 4);
                for (int i = 0; i < ints.length; i++) {
                    ints[i] = in.getInt();
                }
                return ints;
            }
            case T_INT64_LIST: {
                long[] longs = new long[takeSize(in)];
                skipTo(in, 8);
                for (int i = 0; i < longs.length; i++) {
                    longs[i] = in.getLong();
                }
                return longs;
            }
            case T_FLOAT32_LIST: {
                float[] floats = new float[takeSize(in)];
                skipTo(in, 4);
                for (int i = 0; i < floats.length; i++) {
                    floats[i] = in.getFloat();
                }
                return floats;
            }
            case T_FLOAT64_LIST: {
                double[] doubles = new double[takeSize(in)];
                skipTo(in, 8);
                for (int i = 0; i < doubles.length; i++) {
                    doubles[i] = in.getDouble();
                }
                return doubles;
            }
            case T_LIST: {
                int count = takeSize(in);
                ArrayList<Object> items = new ArrayList<>(count);
                while (items.size() < count) {
                    items.add(readValue(in));
                }
                return items;
            }
            case T_MAP: {
                int count = takeSize(in);
                Map<Object, Object> entries = new HashMap<>();
                for (int i = 0; i < count; i++) {
                    Object key = readValue(in);
                    entries.put(key, readValue(in));
                }
                return entries;
            }
            default:
                throw new IllegalArgumentException("Unknown type byte " + (type & 0xff) + " at byte " + (in.position() - 1));
        }
    }

    private static void putLittleEndian(ByteArrayOutputStream out, long bits, int width) {
        for (int shift = 0; shift < 8 * width; shift += 8) {
            out.write((int) (bits >>> shift));
        }
    }

    private static void putSize(ByteArrayOutputStream out, int size) {
        if (size < ONE_BYTE_LIMIT) {
            out.write(size);
        } else if (size <= 0xffff) {
            out.write(SIZE_16);
            putLittleEndian(out, size, 2);
        } else {
            out.write(SIZE_32);
            putLittleEndian(out, size, 4);
        }
    }

    private static void putBlob(ByteArrayOutputStream out, byte[] bytes) {
        putSize(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /** Zero bytes up to the next multiple of width from the start of the message. */
    private static void padTo(ByteArrayOutputStream out, int width) {
        while (out.size() % width != 0) {
            out.write(0);
        }
    }

    private static void startArray(ByteArrayOutputStream out, int type, int length, int width) {
        out.write(type);
        putSize(out, length);
        padTo(out, width);
    }

    private static int takeSize(ByteBuffer in) {
        if (!in.hasRemaining()) {
            throw new IllegalArgumentException("Message ends where a size should start (byte " + in.position() + ")");
        }
        int first = in.get() & 0xff;
        if (first == SIZE_16) {
            return in.getShort() & 0xffff;
        }
        return first == SIZE_32 ? in.getInt() : first;
    }

    private static byte[] takeBlob(ByteBuffer in) {
        byte[] bytes = new byte[takeSize(in)];
        in.get(bytes);
        return bytes;
    }

    /** Skips the zero bytes up to the next multiple of width from the start of the message. */
    private static void skipTo(ByteBuffer in, int width) {
        int past = in.position() % width;
        if (past != 0) {
            in.position(in.position() + width - past);
        }
    }
}
