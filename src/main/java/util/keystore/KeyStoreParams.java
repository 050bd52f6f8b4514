/*
 * Keystore load or store parameter that wraps a password protection object.
 */
package util.keystore;

import com.tencent.gaya.foundation.internal.i1;

import java.security.KeyStore;

public final class KeyStoreParams implements KeyStore.LoadStoreParameter {
    public final int mode;
    public final KeyStore.PasswordProtection protection;

    public KeyStoreParams(final KeyStore.PasswordProtection protection, final int mode) {
        this.mode = mode;
        this.protection = protection;
    }

    @Override
    public final KeyStore.ProtectionParameter getProtectionParameter() {
        // The protection is passed through i1.b for mode 0 and i1.a otherwise, again on each call,
        // so the result is never cached.
        switch (mode) {
            case 0:
                return i1.b(protection);
            default:
                return i1.a(protection);
        }
    }
}
