package app.crypto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Shared key material. keyBuffer is always a fixed 16-byte array.
 */
public abstract class KeyConstants {
    public static final Charset charset;
    public static final byte[] keyBuffer;
    public static byte[] defaultKey;
    public static String appKey;
    public static String appId;
    public static String token;
    public static final String prefix;
    /** What the car's simple confirm frame carries once the key agreement holds (at most 12 bytes, one AES block with its TLV head). */
    public static final String PLAIN_TEXT = "LinkConfirm";

    static {
        // ISO-8859-1 maps each char from 0 to 255 to exactly one byte.
        charset = StandardCharsets.ISO_8859_1;
        keyBuffer = new byte[16];
        defaultKey = new byte[]{0};
        appKey = "";
        appId = "";
        token = "";
        prefix = "acmekechaixie";
    }
}
