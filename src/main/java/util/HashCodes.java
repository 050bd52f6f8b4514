package util;

/**
 * protoc's hash step for one present field: (hash * 37 + fieldNumber) * 53, with the two
 * multipliers passed in as the generated hashCode() methods write them.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int mix(int hash, int fieldMultiplier, int fieldNumber, int valueMultiplier) {
        return (hash * fieldMultiplier + fieldNumber) * valueMultiplier;
    }
}
