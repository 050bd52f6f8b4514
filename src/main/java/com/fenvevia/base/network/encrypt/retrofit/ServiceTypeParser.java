package com.fenvevia.base.network.encrypt.retrofit;

public final class ServiceTypeParser {
    /**
     * Returns the first BydServiceType, in declaration order, whose name() equals name, ignoring
     * case. Null, empty or unmatched input returns null.
     */
    public static BydServiceType fromName(String name) {
        BydServiceType type = null;
        if (name != null && name.length() != 0) {
            BydServiceType[] values = BydServiceType.values();
            int length = values.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                BydServiceType bydServiceType = values[index];
                if (bydServiceType.name().equalsIgnoreCase(name)) {
                    type = bydServiceType;
                    break;
                }
                index++;
            }
        }
        return type;
    }
}
