/*
 * Named, immutable parameter-set tokens for NTRU that hold only a name string and implement
 * CipherParameters, so they can be passed wherever Bouncy Castle accepts cipher parameters.
 */
package crypto.ntru;

public final class NtruParameterSet implements org.bouncycastle.crypto.CipherParameters {
  public static final NtruParameterSet HPS2048509 = new NtruParameterSet("ntruhps2048509");
  public static final NtruParameterSet HPS2048677 = new NtruParameterSet("ntruhps2048677");
  public static final NtruParameterSet HPS4096821 = new NtruParameterSet("ntruhps4096821");
  public static final NtruParameterSet HPS40961229 = new NtruParameterSet("ntruhps40961229");
  public static final NtruParameterSet HRSS701 = new NtruParameterSet("ntruhrss701");
  public static final NtruParameterSet HRSS1373 = new NtruParameterSet("ntruhrss1373");

  /**
   * The constructor is public and applies no validation, so any string, including null, can become
   * a name.
   */
  public final String name;

  public NtruParameterSet(String name) {
    this.name = name;
  }
}
