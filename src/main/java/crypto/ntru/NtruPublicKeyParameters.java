/*
 * Holds NTRU public key bytes as a Bouncy Castle asymmetric key parameter.
 */
package crypto.ntru;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import org.bouncycastle.util.Arrays;

public final class NtruPublicKeyParameters extends AsymmetricKeyParameter {
  public final byte[] keyBytes;

  public NtruPublicKeyParameters(NtruParameterSet ntruParameterSet, byte[] keyBytes) {
    // false marks this as a public key.
    super(false);

    // The bytes are copied, so the caller's array can be reused.
    this.keyBytes = Arrays.clone(keyBytes);
  }
}
