package hashing;

/**
 * protoc's hash step for one present field: (hash * 37 + fieldNumber) * 53, with the two
 * multipliers passed in as the generated hashCode() methods write them.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(int hash, int fieldMultiplier, int fieldNumber, int valueMultiplier) {
        return (hash * fieldMultiplier + fieldNumber) * valueMultiplier;
    }
}
