/*
 * Computes SHA-384 on top of LongDigest: reset loads the eight starting words and doFinal
 * finishes, emits the first six words as 48 bytes, then resets for reuse. copy and f move state
 * between instances through the LongDigest copy constructor and copyIn.
 */
package app.digest;

import org.bouncycastle.crypto.CryptoServicePurpose;

import app.tools.JsonFileUtils;

public final class Sha384Digest extends LongDigest {
    @Override
    public final String getAlgorithmName() {
        return "SHA-384";
    }

    @Override
    public final int getDigestSize() {
        return 48;
    }

    @Override
    public final int doFinal(int offset, byte[] out) {
        finish();
        // Words h0 to h5 go out 8 bytes apart from offset, 6 × 8 = 48 bytes, matching
        // getDigestSize; h6 and h7 are left out.
        org.bouncycastle.util.c_2.v(out, this.h0, offset);
        org.bouncycastle.util.c_2.v(out, this.h1, offset + 8);
        org.bouncycastle.util.c_2.v(out, this.h2, offset + 16);
        org.bouncycastle.util.c_2.v(out, this.h3, offset + 24);
        org.bouncycastle.util.c_2.v(out, this.h4, offset + 32);
        org.bouncycastle.util.c_2.v(out, this.h5, offset + 40);
        // Resetting after output readies the instance for a new message without a separate call.
        reset();
        return 48;
    }

    @Override
    public final void f(org.bouncycastle.util.d_2 other) {
        // Only another Sha384Digest is accepted; any other type fails the cast with
        // ClassCastException.
        copyIn((Sha384Digest) other);
    }

    @Override
    public final org.bouncycastle.util.d_2 copy() {
        Sha384Digest sha384Digest = new Sha384Digest(this);
        JsonFileUtils.applyStrength(256, sha384Digest);
        org.bouncycastle.crypto.f_2.a();
        return sha384Digest;
    }

    public Sha384Digest(LongDigest longDigest) {
        super(longDigest);
    }

    // Loads the SHA-384 initial hash values.
    @Override
    public final void reset() {
        // The parent reset runs first, so the values below replace whatever it leaves in h0 to h7.
        super.reset();
        this.h0 = -3766243637369397544L;
        this.h1 = 7105036623409894663L;
        this.h2 = -7973340178411365097L;
        this.h3 = 1526699215303891257L;
        this.h4 = 7436329637833083697L;
        this.h5 = -8163818279084223215L;
        this.h6 = -2662702644619276377L;
        this.h7 = 5167115440072839076L;
    }

    public Sha384Digest(CryptoServicePurpose cryptoServicePurpose) {
        super(cryptoServicePurpose);
    }
}
