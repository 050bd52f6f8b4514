package crypto.ntru;

import crypto.params.NtruKeyParameters;

import org.bouncycastle.util.Arrays;

public final class NtruPublicKeyParameters extends NtruKeyParameters {
  public final byte[] keyBytes;

  public NtruPublicKeyParameters(NtruParameterSet ntruParameterSet, byte[] keyBytes) {
    super(false, ntruParameterSet);

    // Copied so that later changes to the caller's array do not alter this key.
    this.keyBytes = Arrays.clone(keyBytes);
  }
}
