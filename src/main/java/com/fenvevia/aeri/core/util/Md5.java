/*
 * Turns text into an MD5 digest and bytes into lower-case hex; callers chain the two to get a hex
 * hash.
 */
package com.fenvevia.aeri.core.util;

import com.fenvevia.base.util.CommonUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import logging.Logger2;

/** MD5 digests. */
public final class Md5 {
    public static final Logger2 logger = CommonUtils.log.withTag("Md5");

    /** MD5 of the UTF-8 bytes of the text. */
    public static byte[] digest(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to throw.
            throw new IllegalStateException(e);
        }
    }

    /** Lower-case hex, two digits a byte. */
    public static String byteArrayToHexString(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking after the shift removes sign extension: byte 0xAB gives 'a' and then 'b'.
            out.append(Character.forDigit(b >> 4 & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return out.toString();
    }
}
