package com.fenvevia.dlc.cloud;

/**
 * protoc's hash step for one present field: (hash * 37 + fieldNumber) * 53, with the two
 * multipliers passed in as the generated hashCode() methods write them.
 */
public final class ProtoHashUtil {
    private ProtoHashUtil() {
    }

    public static final class HashHelper {
        private HashHelper() {
        }

        public static int hashStep(int hash, int fieldMultiplier, int fieldNumber, int valueMultiplier) {
            return (hash * fieldMultiplier + fieldNumber) * valueMultiplier;
        }

        public static int hashField(int hash, int fieldMultiplier, int fieldNumber, int valueMultiplier) {
            return hashStep(hash, fieldMultiplier, fieldNumber, valueMultiplier);
        }
    }
}
