/*
 * Holds two shared BinaryField constants, zero and one, each built once from a BigInteger.
 */
package gardetec;

import java.math.BigInteger;

public abstract class BinaryFieldConstants {

    public static final BinaryField zero = new BinaryField(BigInteger.valueOf(2));

    public static final BinaryField one = new BinaryField(BigInteger.valueOf(3));
}
