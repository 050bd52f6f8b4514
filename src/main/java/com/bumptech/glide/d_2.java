package com.bumptech.glide;

import com.fenvevia.aeri.core.util.HexUtils;

import network.crypto.AesHexCrypto;

/**
 * The app's merged static helpers (not Glide's): the BLE heartbeat flag and the hex AES of the car's link data
 * (AES/CBC, zero IV, hex key and hex cipher text, as network.crypto.AesHexCrypto); and the base of a database
 * operation (app.sqlite's operations extend it).
 */
public abstract class d_2 {
    /** True while the car's BLE heartbeat is up. */
    public static boolean b;

    /** Logs an error with its cause under a tag. */
    public static void f(String tag, String message, Throwable e) {
        android.util.Log.e(tag, message, e);
    }

    /** Decrypts hex cipher text with a hex key; null for null input, "" when it does not decrypt. */
    public static String h(String text, String key) {
        return text == null ? null : new AesHexCrypto(key).decrypt(text);
    }

    public static byte[] y(String hex) {
        return HexUtils.hexToBytes(hex);
    }

    public static String k(byte[] bytes) {
        return HexUtils.bytesToHex(bytes);
    }

    /** The operation's method name. */
    public abstract String u();

    /** The operation's argument under a key. */
    public abstract Object r(String key);

    /** True when the operation names a transaction. */
    public abstract boolean x();

    /** True when the operation wants no result. */
    public boolean v() {
        return false;
    }

    /** Where the operation's result or error goes. */
    public abstract app.sqlite.ResultSink w();
}
