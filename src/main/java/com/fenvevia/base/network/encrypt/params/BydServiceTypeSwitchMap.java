/*
 * Builds a table from BydServiceType ordinals to case numbers 1 to 6, for use by a switch over
 * that enum. Each constant's slot is filled in its own try block. If a constant is missing from
 * the enum at runtime, only that slot stays 0 and the class still loads. Any constant not listed
 * also maps to 0, which matches no numbered case.
 */
package com.fenvevia.base.network.encrypt.params;

import com.fenvevia.base.network.encrypt.retrofit.BydServiceType;

public abstract class BydServiceTypeSwitchMap {
    public static final int[] $SwitchMap$com$byd$base$network$encrypt$retrofit$BydServiceType;

    static {
        // Sized from the runtime enum, so every ordinal has a slot even if constants are added
        // later.
        int[] map = new int[BydServiceType.values().length];
        try {
            map[BydServiceType.CLOUD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BydServiceType.LOG_UPLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BydServiceType.NEO_CLOUD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[BydServiceType.FANS_CLUB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[BydServiceType.CHAT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[BydServiceType.CHAT_UPLOAD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$byd$base$network$encrypt$retrofit$BydServiceType = map;
    }
}
