package digest;

import java.security.MessageDigest;

/** A MessageDigest as the digest that DeviceInfo2.createDigest hands out. */
public final class DigestAdapter {
    public final MessageDigest digest;

    public DigestAdapter(MessageDigest digest) {
        this.digest = digest;
    }
}
