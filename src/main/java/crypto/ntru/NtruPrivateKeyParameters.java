package crypto.ntru;

import crypto.params.NtruKeyParameters;

import org.bouncycastle.util.Arrays;

public final class NtruPrivateKeyParameters extends NtruKeyParameters {
  public final byte[] keyBytes;

  public NtruPrivateKeyParameters(NtruParameterSet ntruParameterSet, byte[] keyBytes) {
    super(true, ntruParameterSet);

    // Copies are made on entry and in getEncoded, so neither the caller's array nor the returned
    // one aliases the stored bytes.
    this.keyBytes = Arrays.clone(keyBytes);
  }

  public byte[] getEncoded() {
    return Arrays.clone(keyBytes);
  }
}
