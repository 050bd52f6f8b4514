// Stand-in for the vendor's white-box AES library (com.wbsk.CryptoTool, native, served by no registry). The key tables
// its callers hand over are hidden values: this stand-in leaves them unused and encrypts with plain AES/CBC under its
// own key, the app's setting white_box_key (hex). It follows the callers' byte conventions: the input is the data in
// their byte encoding, ended by a zero byte (they append 256 spare bytes); a decryption returns as many bytes as the
// cipher text, the data followed by its padding, whose count byte is in the same encoding so that their
// decode-and-trim step removes it.
package com.wbsk;

import android.app.ActivityThread;
import android.content.Context;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoTool {
    private CryptoTool() {
    }

    public static byte[] laesEncryptByteArr(byte[] input, String whiteBoxKey, byte[] iv) {
        int length = 0;
        while (length < input.length && input[length] != 0) {
            length++;
        }
        int pad = 16 - length % 16;
        byte[] data = Arrays.copyOf(input, length + pad);
        Arrays.fill(data, length, data.length, encode(pad));
        return run(Cipher.ENCRYPT_MODE, data, iv);
    }

    public static byte[] laesDecryptByteArr(byte[] input, String whiteBoxKey, byte[] iv) {
        return run(Cipher.DECRYPT_MODE, input, iv);
    }

    private static byte[] run(int mode, byte[] data, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(mode, new SecretKeySpec(hex(setting()), "AES"), new IvParameterSpec(Arrays.copyOf(iv, 16)));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The callers' byte encoding: within each nibble, bits 0,1,2,3 move to 3,2,0,1 (low) and 7,6,4,5 (high). */
    private static byte encode(int value) {
        int[] to = {3, 2, 0, 1, 7, 6, 4, 5};
        int out = 0;
        for (int bit = 0; bit < 8; bit++) {
            if ((value >> bit & 1) != 0) {
                out |= 1 << to[bit];
            }
        }
        return (byte) out;
    }

    private static String setting() {
        Context context = ActivityThread.currentApplication();
        return context.getString(context.getResources().getIdentifier("white_box_key", "string", context.getPackageName()));
    }

    private static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
