/*
 * Fixed-length SHA-3 built on the library Keccak sponge: the constructor accepts only 224, 256,
 * 384 or 512 bits, and doFinal pads, squeezes the output and resets.
 */
package app.digest;

import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.digests.KeccakDigest;

import util.HashCombiner;

public final class Sha3Digest extends KeccakDigest {
    public Sha3Digest(int bitLength) {
        super(checkBitLength(bitLength), CryptoServicePurpose.ANY);
    }

    // Rejects lengths other than the four SHA-3 sizes before the parent is built.
    private static int checkBitLength(int bitLength) {
        if (bitLength != 224 && bitLength != 256 && bitLength != 384 && bitLength != 512) {
            throw new IllegalArgumentException(HashCombiner.join(bitLength, "'bitLength' ", " not supported for SHA-3"));
        }
        return bitLength;
    }

    @Override
    public final int doFinal(byte[] out, int offset) {
        // Appends the two SHA-3 domain bits before squeezing, so output differs from plain Keccak
        // of the same size.
        absorbBits(2, 2);
        squeeze(out, offset, this.fixedOutputLength);
        reset();
        return getDigestSize();
    }

    @Override
    public final String getAlgorithmName() {
        // For example, 256 gives "SHA3-256".
        return "SHA3-" + this.fixedOutputLength;
    }
}
