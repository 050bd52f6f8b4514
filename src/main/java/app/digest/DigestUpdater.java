package app.digest;

import java.security.MessageDigest;

/** Adds a keyed value to a message digest. */
public interface DigestUpdater {
    void updateDigestWithKey(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
