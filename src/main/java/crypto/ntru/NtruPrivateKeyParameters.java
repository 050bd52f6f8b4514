/*
 * Holds NTRU private key bytes as a Bouncy Castle asymmetric key parameter.
 */
package crypto.ntru;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import org.bouncycastle.util.Arrays;

public final class NtruPrivateKeyParameters extends AsymmetricKeyParameter {
  public final byte[] keyBytes;

  public NtruPrivateKeyParameters(NtruParameterSet ntruParameterSet, byte[] keyBytes) {
    super(true);

    // Copies the input so later changes by the caller do not alter the stored key.
    this.keyBytes = Arrays.clone(keyBytes);
  }

  public byte[] getEncoded() {
    // Each call returns a fresh copy.
    return Arrays.clone(keyBytes);
  }
}
